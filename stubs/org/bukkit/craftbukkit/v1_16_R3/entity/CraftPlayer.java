// Stand-in for the server's CraftPlayer.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import net.minecraft.server.v1_16_R3.EntityHuman;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final EntityHuman handle;

	public CraftPlayer(EntityHuman handle) {
		this.handle = handle;
	}

	public EntityHuman getHandle() {
		return handle;
	}

	public Location getLocation() {
		return new Location(handle.getWorld().getWorld(), handle.locX(), handle.locY(), handle.locZ());
	}

	/**
	 * Prints to standard output; Bukkit sends the text to the player's chat.
	 */
	public void sendMessage(String message) {
		System.out.println("[to player] " + message);
	}
}
