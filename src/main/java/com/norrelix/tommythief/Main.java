/*
 * Bukkit plugin entry point: on enable it registers the tommy command and the event listeners, and
 * it offers static helpers for the first world, the nether world and blue console messages. Every
 * static helper goes through the instance set in onEnable, so they work only between onEnable and
 * onDisable.
 */
package com.norrelix.tommythief;

import com.norrelix.tommythief.listeners.CommandTommy;
import com.norrelix.tommythief.listeners.Listeners;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {
	
    /**
     * Set in onEnable and cleared to null in onDisable; each static helper reads it on every call.
     */
    private static Main instance;
    
    public static Main getInstance() {
        return Main.instance;
    }
    
    public static World getWorld() {
        return Main.getInstance().getServer().getWorlds().get(0);
    }
    
    public static World getNetherWorld() {
        // Bukkit returns null here when no world with this name is loaded.
        return Main.getInstance().getServer().getWorld("world_nether");
    }
    
    public static void postMessage(final String message) {
        Main.getInstance().getServer().getConsoleSender().sendMessage(ChatColor.BLUE + message);
    }
    
    public static void postMessage(final Double value) {
        Main.getInstance().getServer().getConsoleSender().sendMessage(ChatColor.BLUE + value.toString());
    }

    public static void postMessage(final Integer value) {
        Main.getInstance().getServer().getConsoleSender().sendMessage(ChatColor.BLUE + value.toString());
    }
    
    public static void postMessage(final boolean value) {
        Main.getInstance().getServer().getConsoleSender().sendMessage(ChatColor.BLUE + Boolean.toString(value));
    }
    
    public void onEnable() {
        // Assigned before the command and listeners are set up, so anything they run can reach the
        // static helpers.
        Main.instance = this;
        this.getCommand("tommy").setExecutor(new CommandTommy());
        this.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[TommyMod]: Plugin is enabled!");
        try {
            this.getServer().getPluginManager().registerEvents(new Listeners(), this);
        }
        catch (Exception e) {
            // A failure here is only printed; the plugin stays enabled and the command still
            // works.
            e.printStackTrace();
        }
    }
    
    public void onDisable() {
        this.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[TommyMod]: Plugin is disabled!");
        Main.instance = null;
    }
    
    public static void main(final String[] args) {
    }
}
