// Stand-in for the server's EntityHuman.
package net.minecraft.server.v1_16_R3;

public class EntityHuman extends EntityLiving {

	public EntityHuman(WorldServer world) {
		super(EntityTypes.PLAYER, world);
	}
}
