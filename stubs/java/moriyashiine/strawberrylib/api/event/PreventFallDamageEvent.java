// Stand-in for strawberrylib.
package moriyashiine.strawberrylib.api.event;

import net.fabricmc.fabric.api.event.*;
import net.fabricmc.fabric.api.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public interface PreventFallDamageEvent {
	Event<PreventFallDamageEvent> EVENT = new Event<>(PreventFallDamageEvent.class, hs -> (level, entity, fallDistance, multiplier, source) -> {
		for (PreventFallDamageEvent h : hs) { TriState state = h.preventsFallDamage(level, entity, fallDistance, multiplier, source); if (state != TriState.DEFAULT) return state; }
		return TriState.DEFAULT;
	});

	TriState preventsFallDamage(Level level, LivingEntity entity, double fallDistance, float damageMultiplier, DamageSource source);
}
