// Stand-in for the server's EntityCreature.
package net.minecraft.server.v1_16_R3;

public class EntityCreature extends EntityInsentient {

	public EntityCreature(EntityTypes type, WorldServer world) {
		super(type, world);
	}
}
