// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface AttackEntityCallback {
	Event<AttackEntityCallback> EVENT = new Event<>(AttackEntityCallback.class, hs -> (player, level, hand, entity, hit) -> {
		for (AttackEntityCallback h : hs) { InteractionResult result = h.interact(player, level, hand, entity, hit); if (result != InteractionResult.PASS) return result; }
		return InteractionResult.PASS;
	});

	InteractionResult interact(Player player, Level level, InteractionHand hand, Entity entity, EntityHitResult hitResult);
}
