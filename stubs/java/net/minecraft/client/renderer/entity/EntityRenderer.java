// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected EntityRenderer(EntityRendererProvider.Context context) {}
	public abstract S createRenderState();
	public final S createRenderState(T entity, float partialTick) { S state = createRenderState(); extractRenderState(entity, state, partialTick); return state; }
	/**
	 * Fills only the height here; Minecraft also copies position, width and more.
	 */
	public void extractRenderState(T entity, S state, float partialTick) { state.boundingBoxHeight = entity.getBbHeight(); }
	/** No name tags or shadows here. */
	public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {}
	public final int getPackedLightCoords(T entity, float partialTick) { return getBlockLightLevel(entity, BlockPos.containing(entity.position())) << 4 | 15 << 20; }
	/** No light engine here: no block light, open sky. */
	protected int getBlockLightLevel(T entity, BlockPos pos) { return 0; }
}
