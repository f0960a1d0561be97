// Stand-in for the server's NavigationAbstract.
package net.minecraft.server.v1_16_R3;

public class NavigationAbstract {

	private Vec3D destination;

	/**
	 * Always true here; the server returns false when no path is found.
	 */
	public boolean a(double x, double y, double z, double speed) {
		destination = new Vec3D(x, y, z);
		return true;
	}

	public boolean m() {
		return destination == null;
	}

	public Vec3D getDestination() {
		return destination;
	}
}
