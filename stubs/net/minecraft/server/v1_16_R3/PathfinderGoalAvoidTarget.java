// Stand-in for the server's PathfinderGoalAvoidTarget.
package net.minecraft.server.v1_16_R3;

public class PathfinderGoalAvoidTarget<T extends EntityLiving> extends PathfinderGoal {

	/**
	 * Arguments are ignored here; the server's goal uses them.
	 */
	public PathfinderGoalAvoidTarget(EntityCreature entity, Class<T> avoidClass, float distance, double walkSpeed, double sprintSpeed) {
	}
}
