// Stand-in for the server's EntityLiving.
package net.minecraft.server.v1_16_R3;

import org.bukkit.entity.LivingEntity;

public class EntityLiving extends Entity {

	private final BehaviorController behaviorController = new BehaviorController();
	private final LivingEntity bukkitEntity = new LivingEntity();
	/**
	 * Starts at 0 here; the server's entity starts at its maximum health.
	 */
	private float health;

	public EntityLiving(EntityTypes type, WorldServer world) {
		super(type, world);
	}

	public BehaviorController getBehaviorController() {
		return behaviorController;
	}

	public LivingEntity getBukkitEntity() {
		return bukkitEntity;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}
}
