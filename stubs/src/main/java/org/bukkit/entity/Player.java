// Server stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	public Set<String> permissions = new HashSet<>();
	public Location location = new Location(0, 64, 0, 0);
	private final PlayerInventory inventory = new PlayerInventory();

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public ItemStack getItemInHand() {
		return inventory.isEmpty() ? null : inventory.get(0);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return new World();
	}

	public Location getLocation() {
		return location;
	}

	public Location getEyeLocation() {
		return new Location(location.x, location.y + 1.62, location.z, location.pitch);
	}

	public void teleport(Location to) {
		location = to;
		// Prints the target, whereas Bukkit's teleport returns a boolean and prints nothing.
		System.out.println("Teleported to " + to);
	}
}
