// Stand-in for the server's EntityTypes.
package net.minecraft.server.v1_16_R3;

public enum EntityTypes {
	PIGLIN_BRUTE, PLAYER
}
