// Stand-in for the server's RandomPositionGenerator.
package net.minecraft.server.v1_16_R3;

import java.util.Random;

public class RandomPositionGenerator {

	private static final Random random = new Random();

	/**
	 * Always gives a point here; the server's can return null.
	 */
	public static Vec3D a(EntityCreature entity, int horizontal, int vertical, Vec3D position) {
		return new Vec3D(position.x + random.nextInt(2 * horizontal + 1) - horizontal,
				position.y + random.nextInt(2 * vertical + 1) - vertical,
				position.z + random.nextInt(2 * horizontal + 1) - horizontal);
	}
}
