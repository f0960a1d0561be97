// Stand-in for the server's Block: its data is handed out as a copy.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Openable;
import org.bukkit.inventory.Inventory;

public class Block {

	private final Location location;
	private BlockData data = new BlockData(Material.AIR);
	final Inventory inventory = new Inventory();

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public Material getType() {
		return data.getMaterial();
	}

	public void setType(Material type) {
		// Only _DOOR materials get openable data here; Bukkit also gives it to trapdoors and fence
		// gates.
		data = type.name().endsWith("_DOOR") ? new Openable(type) : new BlockData(type);
	}

	public BlockData getBlockData() {
		return data.clone();
	}

	public void setBlockData(BlockData data) {
		this.data = data.clone();
	}

	public BlockState getState() {
		return getType() == Material.CHEST ? new Chest(this) : new BlockState(this);
	}
}
