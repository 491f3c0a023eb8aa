// Server stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

public record ShapedRecipe(ItemStack result) {
	/**
	 * Shape and ingredients are dropped.
	 */
	public void shape(String... rows) {}

	public void setIngredient(char key, Material material) {}
}
