// Server stand-in: one flat world, stone below y 64; facing +z, pitch in degrees down.
package org.bukkit;

import org.bukkit.block.*;
import org.bukkit.util.*;

public class Location {
	public double x, y, z;
	public float pitch;

	public Location(double x, double y, double z, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.pitch = pitch;
	}

	public Vector getDirection() {
		double p = Math.toRadians(pitch);
		return new Vector(0, -Math.sin(p), Math.cos(p));
	}

	public Location add(Vector v) {
		x += v.x();
		y += v.y();
		z += v.z();
		return this;
	}

	public Location subtract(Vector v) {
		return add(new Vector(-v.x(), -v.y(), -v.z()));
	}

	public Block getBlock() {
		return new Block(y < 64 ? Material.STONE : Material.AIR);
	}

	public String toString() {
		// Bukkit's Location.toString lists world, coordinates, pitch and yaw, while this prints
		// only floored x y z.
		return (int) Math.floor(x) + " " + (int) Math.floor(y) + " " + (int) Math.floor(z);
	}
}
