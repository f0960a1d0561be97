// Stand-in for the server's PathfinderGoalSelector.
package net.minecraft.server.v1_16_R3;

import java.util.LinkedHashSet;
import java.util.Set;

public class PathfinderGoalSelector {

	private Set<PathfinderGoal> d = new LinkedHashSet<PathfinderGoal>();

	/**
	 * Priority is ignored; the server wraps each goal with it.
	 */
	public void a(int priority, PathfinderGoal goal) {
		d.add(goal);
	}
}
