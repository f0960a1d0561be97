// Stand-in for the server's PathfinderGoalLookAtPlayer.
package net.minecraft.server.v1_16_R3;

public class PathfinderGoalLookAtPlayer extends PathfinderGoal {

	/**
	 * Arguments are ignored here; the server's goal uses them.
	 */
	public PathfinderGoalLookAtPlayer(EntityInsentient entity, Class<? extends EntityLiving> targetClass, float range) {
	}
}
