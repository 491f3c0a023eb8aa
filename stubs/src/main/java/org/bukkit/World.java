// Server stand-in.
package org.bukkit;

public class World {
	public void playEffect(Location loc, Effect effect, int data) {
		// Prints the effect instead of showing it to players.
		System.out.println(effect + " at " + loc);
	}
}
