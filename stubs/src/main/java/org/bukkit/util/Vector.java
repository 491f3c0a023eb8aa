// Server stand-in.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
	public Vector normalize() {
		double length = Math.sqrt(x * x + y * y + z * z);
		// Returns a new vector, whereas Bukkit normalizes in place.
		return new Vector(x / length, y / length, z / length);
	}
}
