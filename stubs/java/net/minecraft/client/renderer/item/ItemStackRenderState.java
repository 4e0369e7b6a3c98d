// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemStackRenderState {
	Identifier model;
	ItemDisplayContext displayContext;

	public boolean isEmpty() { return model == null; }
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) { collector.submitItem(poseStack, displayContext, light, overlay, outlineColor, model); }
}
