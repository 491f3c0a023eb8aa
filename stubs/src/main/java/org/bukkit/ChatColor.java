// Server stand-in.
package org.bukkit;

public enum ChatColor {
	GREEN, RED;

	public String toString() {
		return this == RED ? "\u00a7c" : "\u00a7a";
	}
}
