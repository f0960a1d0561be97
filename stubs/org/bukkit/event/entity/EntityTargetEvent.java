// Stand-in for the server's EntityTargetEvent.
package org.bukkit.event.entity;

public class EntityTargetEvent {

	public enum TargetReason {
	}
}
