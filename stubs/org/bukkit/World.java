// Stand-in for the server's World.
package org.bukkit;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

	private final String name;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	public final List<Map.Entry<Location, ItemStack>> droppedItems = new ArrayList<Map.Entry<Location, ItemStack>>();
	public final List<Sound> playedSounds = new ArrayList<Sound>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(new Location(this, x, y, z)));
	}

	/**
	 * Only records item and spot; Bukkit spawns an item entity, slightly offset at random, and
	 * returns it.
	 */
	public void dropItemNaturally(Location location, ItemStack item) {
		droppedItems.add(new SimpleEntry<Location, ItemStack>(location, item));
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		playedSounds.add(sound);
	}
}
