// Server stand-in.
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String node);

	void sendMessage(String message);
}
