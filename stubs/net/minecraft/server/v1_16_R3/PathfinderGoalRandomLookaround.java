// Stand-in for the server's PathfinderGoalRandomLookaround.
package net.minecraft.server.v1_16_R3;

public class PathfinderGoalRandomLookaround extends PathfinderGoal {

	public PathfinderGoalRandomLookaround(EntityInsentient entity) {
	}
}
