// BarAPI stand-in.
package me.confuser.barapi;

import org.bukkit.entity.*;

public class BarAPI {
	public static void setMessage(Player player, String message, int seconds) {
		// Prints the message instead of showing a countdown bar to the player.
		System.out.println("Bar: " + message + " " + seconds);
	}
}
