/*
 * Pathfinder goal that lets a mob open a closed oak door beside it. a() probes the four blocks
 * around the mob at its feet level and keeps the first closed oak door in door. c() opens that
 * stored door, plays an opening sound at it and writes the new state back to the world.
 */
package com.norrelix.tommythief.mobs;

import java.util.ArrayList;
import java.util.EnumSet;

import net.minecraft.server.v1_16_R3.EntityInsentient;
import net.minecraft.server.v1_16_R3.PathfinderGoal;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Openable;

public class PathfinderGoalOpenDoor extends PathfinderGoal{
	
	private final EntityInsentient entity;
	/**
	 * Written only by a() when it finds a door and never cleared, so c() relies on a() having just
	 * returned true.
	 */
	private Block door;
	
	public PathfinderGoalOpenDoor(final EntityInsentient entity) {
        this.entity = entity;
        this.a(EnumSet.of(Type.MOVE, Type.LOOK));
    }
	
	// Active when a closed oak door is directly next to the entity on the X or Z axis
	public boolean a() {
		boolean active = false;
		
		double cx = entity.locX();
		double cy = entity.locY();
		double cz = entity.locZ();
		
		ArrayList<Location> sides = new ArrayList<Location>();
		
		// Offsets are whole blocks from the exact position: a mob at 10.5, 64, 20.5 probes x 9.5
		// and 11.5, then z 19.5 and 21.5, all at y 64.
		Location left  = new Location(entity.getWorld().getWorld(), cx - 1, cy, cz);
		Location right = new Location(entity.getWorld().getWorld(), cx + 1, cy, cz);
		Location in    = new Location(entity.getWorld().getWorld(), cx, cy, cz - 1);
		Location out   = new Location(entity.getWorld().getWorld(), cx, cy, cz + 1);
		
		sides.add(left);
		sides.add(right);
		sides.add(in);
		sides.add(out);
		
		// Sides are checked left, right, in, out; the first closed door found wins and is kept for c().
		for(Location side: sides) {
			Block block = side.getBlock();
			
			// The Openable cast is reached only after the material check, because && stops on a
			// block that is not an oak door.
			if(block.getType() == Material.OAK_DOOR && !((Openable) block.getBlockData()).isOpen()) {
				active = true;
				door = block;
				break;
			}
		}
		
		return active;
    }
	
	public void c() {
		BlockData blockData = door.getBlockData();
		Openable openable = (Openable) blockData;
		
		openable.setOpen(true);
		
		if (blockData.getMaterial() == Material.IRON_DOOR)
		{
			entity.getWorld().getWorld().playSound(door.getLocation(), Sound.BLOCK_IRON_DOOR_OPEN, 1.0F, 1.0F);
		}
		else
		{
			entity.getWorld().getWorld().playSound(door.getLocation(), Sound.BLOCK_WOODEN_DOOR_OPEN, 1.0F, 1.0F);
		}
		
		// The open state reaches the world through this write of blockData back to the block.
		door.setBlockData(blockData);
		door.getState().update();
	}
}
