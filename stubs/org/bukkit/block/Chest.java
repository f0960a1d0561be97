// Stand-in for the server's Chest.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {

	public Chest(Block block) {
		super(block);
	}

	public Inventory getInventory() {
		return block.inventory;
	}
}
