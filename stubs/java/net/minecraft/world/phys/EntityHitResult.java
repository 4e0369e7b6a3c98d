// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.world.entity.*;

public class EntityHitResult {
	private final Entity entity;

	/**
	 * Unlike Minecraft, this stub stores no hit location; there the entity's position becomes the
	 * location.
	 */
	public EntityHitResult(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
}
