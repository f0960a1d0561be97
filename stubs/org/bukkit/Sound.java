// Stand-in for the server's Sound.
package org.bukkit;

public enum Sound {
	BLOCK_IRON_DOOR_OPEN, BLOCK_WOODEN_DOOR_OPEN
}
