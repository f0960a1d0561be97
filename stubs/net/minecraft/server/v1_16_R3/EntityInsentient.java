// Stand-in for the server's EntityInsentient: its constructor calls initPathfinder().
package net.minecraft.server.v1_16_R3;

import org.bukkit.event.entity.EntityTargetEvent;

public class EntityInsentient extends EntityLiving {

	public final PathfinderGoalSelector goalSelector = new PathfinderGoalSelector();
	public final PathfinderGoalSelector targetSelector = new PathfinderGoalSelector();
	private final NavigationAbstract navigation = new NavigationAbstract();
	private EntityLiving goalTarget;
	private boolean persistent;

	public EntityInsentient(EntityTypes type, WorldServer world) {
		super(type, world);
		initPathfinder();
	}

	protected void initPathfinder() {
	}

	public EntityLiving getGoalTarget() {
		return goalTarget;
	}

	/**
	 * Ignores reason and fireEvent and returns true; the server can fire a cancellable target
	 * event.
	 */
	public boolean setGoalTarget(EntityLiving entity, EntityTargetEvent.TargetReason reason, boolean fireEvent) {
		goalTarget = entity;
		return true;
	}

	public NavigationAbstract getNavigation() {
		return navigation;
	}

	public boolean isPersistent() {
		return persistent;
	}

	public void setPersistent() {
		persistent = true;
	}
}
