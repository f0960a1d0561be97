/*
 * Copies the server's online players into a new list that callers may change.
 */
package com.norrelix.tommythief;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Utils {
	
	public static List<Player> getAllPlayers() {
		return new ArrayList<Player>(Main.getInstance().getServer().getOnlinePlayers());
	}
}
