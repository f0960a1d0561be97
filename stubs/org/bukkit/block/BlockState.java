// Stand-in for the server's BlockState.
package org.bukkit.block;

import org.bukkit.block.data.BlockData;

public class BlockState {

	protected final Block block;
	private final BlockData data;

	public BlockState(Block block) {
		this.block = block;
		this.data = block.getBlockData();
	}

	/**
	 * Always true; Bukkit returns false if the block's type changed.
	 */
	public boolean update() {
		block.setBlockData(data);
		return true;
	}
}
