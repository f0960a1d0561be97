// Stand-in for the server's Entity.
package net.minecraft.server.v1_16_R3;

public class Entity {

	private final WorldServer world;
	private double x, y, z;
	private ChatComponentText customName;
	private boolean customNameVisible;

	public Entity(EntityTypes type, WorldServer world) {
		this.world = world;
	}

	public WorldServer getWorld() {
		return world;
	}

	public double locX() {
		return x;
	}

	public double locY() {
		return y;
	}

	public double locZ() {
		return z;
	}

	public Vec3D getPositionVector() {
		return new Vec3D(x, y, z);
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double h(Entity entity) {
		return (x - entity.x) * (x - entity.x) + (y - entity.y) * (y - entity.y) + (z - entity.z) * (z - entity.z);
	}

	public ChatComponentText getCustomName() {
		return customName;
	}

	public void setCustomName(ChatComponentText name) {
		customName = name;
	}

	public boolean getCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	/**
	 * Null when no name is set here; the server falls back to the entity type's name.
	 */
	public ChatComponentText getDisplayName() {
		return customName;
	}
}
