/*
 * Declares an event listener that has no handler methods.
 */
package com.norrelix.tommythief.listeners;

import org.bukkit.event.Listener;

public class Listeners implements Listener {
}
