// Stand-in for strawberrylib.
package moriyashiine.strawberrylib.api.event;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public interface AfterDamageIncludingDeathEvent {
	Event<AfterDamageIncludingDeathEvent> EVENT = new Event<>(AfterDamageIncludingDeathEvent.class, hs -> (entity, source, base, taken, blocked) -> { for (AfterDamageIncludingDeathEvent h : hs) h.afterDamage(entity, source, base, taken, blocked); });

	void afterDamage(LivingEntity entity, DamageSource source, float baseDamageTaken, float damageTaken, boolean blocked);
}
