// Stand-in for the server's Attribute.
package org.bukkit.attribute;

public enum Attribute {
	GENERIC_MOVEMENT_SPEED, GENERIC_ATTACK_DAMAGE, GENERIC_FOLLOW_RANGE
}
