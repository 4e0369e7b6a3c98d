// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemModelResolver {
	public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Entity entity) {
		state.displayContext = context;
		state.model = null;
		Identifier item = stack.isEmpty() ? null : BuiltInRegistries.ITEM.getKey(stack.getItem());
		// Keeps only a model id from the item's assets JSON; Minecraft builds the whole item
		// model.
		if (item != null) Optional.ofNullable(ResourceManager.listResources("assets", "items").get(item)).ifPresent(json -> state.model = Identifier.parse(json.getAsJsonObject().getAsJsonObject("model").get("model").getAsString()));
	}
}
