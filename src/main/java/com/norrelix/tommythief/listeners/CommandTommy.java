/*
 * Spawns a Tommy mob where the player running the tommy command stands; when the sender is the
 * console, it gets a console message instead.
 */
package com.norrelix.tommythief.listeners;

import com.norrelix.tommythief.Main;
import com.norrelix.tommythief.mobs.Tommy;

import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTommy implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("tommy")) {
            if (!(sender instanceof Player)) {
                Main.postMessage("console cannot run this command");
                return true;
            }
            Player player = (Player) sender;
            Tommy tommy = new Tommy(player.getLocation(), "tommy");
            // The Tommy was built from the player's world, so this resolves that same world's
            // server handle, which the entity is added to.
            WorldServer world = tommy.getWorld().getWorld().getHandle();
            world.addEntity(tommy);
            return true;
        } else return false;
    }
}
