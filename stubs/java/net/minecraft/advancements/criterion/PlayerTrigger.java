// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;

public class PlayerTrigger {
	/**
	 * Criterion conditions go unchecked here; Minecraft tests each listener's player predicate
	 * before awarding.
	 */
	public void trigger(ServerPlayer player) {
		String id = String.valueOf(BuiltInRegistries.TRIGGER_TYPES.getKey(this));
		for (AdvancementHolder advancement : player.level().getServer().getAdvancements().getAllAdvancements())
			advancement.value().criteria().forEach((name, criterion) -> { if (id.equals(criterion.trigger())) player.getAdvancements().award(advancement, name); });
	}
}
