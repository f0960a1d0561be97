// Stand-in for the server's Inventory.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] contents = new ItemStack[27];

	public ItemStack[] getContents() {
		ItemStack[] copy = new ItemStack[contents.length];
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] != null) copy[slot] = new ItemStack(contents[slot].getType(), contents[slot].getAmount());
		}
		return copy;
	}

	/**
	 * Puts each stack in the first empty slot, never merging; Bukkit merges stacks and returns
	 * leftovers.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = 0;
			while (contents[slot] != null) slot++;
			contents[slot] = item;
		}
	}

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int slot = 0; slot < contents.length && left > 0; slot++) {
				if (contents[slot] == null || contents[slot].getType() != item.getType()) continue;
				int taken = Math.min(left, contents[slot].getAmount());
				left -= taken;
				contents[slot] = taken == contents[slot].getAmount() ? null : new ItemStack(item.getType(), contents[slot].getAmount() - taken);
			}
		}
	}
}
