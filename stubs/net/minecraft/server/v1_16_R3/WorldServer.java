// Stand-in for the server's WorldServer.
package net.minecraft.server.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;

public class WorldServer {

	private final CraftWorld world;
	private final List<Entity> entities = new ArrayList<Entity>();

	public WorldServer(CraftWorld world) {
		this.world = world;
	}

	public CraftWorld getWorld() {
		return world;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public boolean addEntity(Entity entity) {
		entities.add(entity);
		// Prints each added entity; the server's world prints nothing here.
		System.out.println(entity.getDisplayName().getText() + " was added to " + world.getName() + " at "
				+ entity.locX() + ", " + entity.locY() + ", " + entity.locZ());
		return true;
	}
}
