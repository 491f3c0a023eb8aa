// Server stand-in.
package org.bukkit;

/**
 * Holds six constants, unlike Bukkit's full material list.
 */
public enum Material { AIR, STONE, STICK, BLAZE_ROD, GOLD_INGOT, ENDER_PEARL }
