// Server stand-in.
package org.bukkit.scheduler;

import org.bukkit.*;

public abstract class BukkitRunnable implements Runnable {
	public long delay, period;

	public void runTaskTimer(Object plugin, long delay, long period) {
		this.delay = delay;
		this.period = period;
		Bukkit.getServer().tasks.add(this);
	}

	public void cancel() {
		// Unscheduled tasks cancel silently, whereas Bukkit throws.
		Bukkit.getServer().tasks.remove(this);
	}
}
