/*
 * Adds icons for the two wonky items to the enchancement mod's stored-enchantment tooltip by
 * putting entries into its static TEXTURE_MAP once that class finishes static initialization.
 */
package calsanix.wacky.mixin.client;

import calsanix.wacky.WackyWeaponry;
import calsanix.wacky.index.WackyItems;

import java.util.Map;

import moriyashiine.enchancement.client.gui.tooltip.StoredEnchantmentsTooltipComponent;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(StoredEnchantmentsTooltipComponent.class)
public class StoredEnchantmentsTooltipComponentMixin {
	@Shadow
	@Final
	private static Map<class_1799, class_2960> TEXTURE_MAP;

	/**
	 * Injected at the tail of <clinit> so TEXTURE_MAP is already built; each key is a fresh stack
	 * from method_7854 mapped to a container/slot texture id.
	 */
	@Inject(method = "<clinit>", at = @At("TAIL"))
	private static void wacky$addIcons(CallbackInfo ci) {
		TEXTURE_MAP.put(WackyItems.WONKY_HAMMER.method_7854(), WackyWeaponry.id("container/slot/wonky_hammer"));
		TEXTURE_MAP.put(WackyItems.WONKY_BOOTS.method_7854(), WackyWeaponry.id("container/slot/wonky_boots"));
	}
}
