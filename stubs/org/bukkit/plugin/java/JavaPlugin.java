// Stand-in for the server's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

public class JavaPlugin implements CommandExecutor {

	private CraftServer server;

	public final void init(CraftServer server) {
		this.server = server;
	}

	public final CraftServer getServer() {
		return server;
	}

	/**
	 * Returns any command by name; Bukkit returns only this plug-in's own commands.
	 */
	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
