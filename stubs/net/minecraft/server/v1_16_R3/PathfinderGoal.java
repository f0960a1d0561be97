// Stand-in for the server's PathfinderGoal: a goal that never starts unless a() says so.
package net.minecraft.server.v1_16_R3;

import java.util.EnumSet;

public abstract class PathfinderGoal {

	public enum Type {
		MOVE, LOOK
	}

	/**
	 * Abstract in the server; here it defaults to false.
	 */
	public boolean a() {
		return false;
	}

	public void a(EnumSet<Type> flags) {
	}
}
