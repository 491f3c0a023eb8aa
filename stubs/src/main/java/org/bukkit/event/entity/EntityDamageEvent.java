// Server stand-in.
package org.bukkit.event.entity;

public class EntityDamageEvent {
	public enum DamageCause { FALL, CONTACT }

	private final Object entity;
	private final DamageCause cause;
	public boolean cancelled;

	public EntityDamageEvent(Object entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	public Object getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
		// The printing is extra, since Bukkit only stores the flag.
		System.out.println("Damage cancelled: " + cancelled);
	}
}
