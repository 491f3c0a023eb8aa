// Server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.block.*;

/**
 * Holds only the player and action, with no clicked block, item or cancelling, unlike Bukkit's
 * event.
 */
public record PlayerInteractEvent(Player getPlayer, Action getAction) {}
