// Stand-in for the server's LivingEntity.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class LivingEntity {

	private final Map<Attribute, AttributeInstance> attributes = new EnumMap<Attribute, AttributeInstance>(Attribute.class);

	public AttributeInstance getAttribute(Attribute attribute) {
		// Never null here; Bukkit returns null for attributes the entity lacks.
		return attributes.computeIfAbsent(attribute, key -> new AttributeInstance());
	}
}
