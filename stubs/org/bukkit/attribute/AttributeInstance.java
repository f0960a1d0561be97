// Stand-in for the server's AttributeInstance.
package org.bukkit.attribute;

public class AttributeInstance {

	private double baseValue;

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double value) {
		baseValue = value;
	}
}
