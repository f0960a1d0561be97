// Stand-in for the server's EntityPiglinBrute.
package net.minecraft.server.v1_16_R3;

public class EntityPiglinBrute extends EntityCreature {

	private boolean immuneToZombification;

	public EntityPiglinBrute(EntityTypes type, WorldServer world) {
		super(type, world);
	}

	public boolean isImmuneToZombification() {
		return immuneToZombification;
	}

	public void setImmuneToZombification(boolean immune) {
		immuneToZombification = immune;
	}
}
