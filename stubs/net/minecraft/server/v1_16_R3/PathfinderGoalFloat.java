// Stand-in for the server's PathfinderGoalFloat.
package net.minecraft.server.v1_16_R3;

public class PathfinderGoalFloat extends PathfinderGoal {

	public PathfinderGoalFloat(EntityInsentient entity) {
	}
}
