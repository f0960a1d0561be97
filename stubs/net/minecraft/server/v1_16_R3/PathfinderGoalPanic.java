// Stand-in for the server's PathfinderGoalPanic.
package net.minecraft.server.v1_16_R3;

public class PathfinderGoalPanic extends PathfinderGoal {

	public PathfinderGoalPanic(EntityCreature entity, double speed) {
	}
}
