/*
 * Draws the bomb entity as its held item model spinning about the X axis. extractRenderState
 * copies per-frame data into the render state: spin angle, packed light and the resolved item
 * model. submit then draws from that state alone. The scale and lit options come from the full
 * constructor; the one-argument form used for registration means scale 1 and normal lighting.
 */
package calsanix.wacky.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import calsanix.wacky.client.render.entity.state.FlyingBombEntityRenderState;
import calsanix.wacky.entity.WackyBombEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;

@Environment(EnvType.CLIENT)
public class FlyingBombEntityRenderer extends EntityRenderer<WackyBombEntity, FlyingBombEntityRenderState> {
	private final ItemModelResolver itemModelResolver;
	private final float scale;
	private final boolean lit;

	public FlyingBombEntityRenderer(EntityRendererProvider.Context ctx, float scale, boolean lit) {
		super(ctx);
		itemModelResolver = ctx.getItemModelResolver();
		this.scale = scale;
		this.lit = lit;
	}

	public FlyingBombEntityRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0f, false);
	}

	@Override
	protected int getBlockLightLevel(WackyBombEntity entity, BlockPos pos) {
		// When lit, block light is forced to 15 so the bomb glows regardless of its surroundings.
		return lit ? 15 : super.getBlockLightLevel(entity, pos);
	}

	@Override
	public void
	submit(FlyingBombEntityRenderState state, PoseStack matrices, SubmitNodeCollector submitNodeCollector, CameraRenderState
		camera) {
		// The push and pop keep this scale, lift and spin out of what super.submit draws
		// afterwards.
		matrices.pushPose();
		matrices.scale(this.scale, this.scale, this.scale);
		// Lifts the pivot to half the box height so the item spins about its middle, 0.4 for the
		// 0.8-tall bomb. Because the scale is applied first, this lift is scaled too.
		matrices.translate(0.0, state.boundingBoxHeight * 0.5F, 0.0);
		matrices.rotate(Axis.XP.rotationDegrees(state.rotation));

		if (!state.itemRenderState.isEmpty()) {
			state.itemRenderState.submit(matrices, submitNodeCollector, state.brightness, OverlayTexture.NO_OVERLAY, 0);
		}

		matrices.popPose();
		super.submit(state, matrices, submitNodeCollector, camera);
	}

	@Override
	public FlyingBombEntityRenderState createRenderState() {
		return new FlyingBombEntityRenderState();
	}

	@Override
	public void extractRenderState(WackyBombEntity entity, FlyingBombEntityRenderState state, float tickProgress) {
		super.extractRenderState(entity, state, tickProgress);
		// Spins 20 degrees per tick. Adding the partial tick keeps the rotation smooth between
		// ticks, so at tick 9 and progress 0.5 the angle is 190.
		state.rotation = (entity.tickCount + tickProgress) * 20.0f;
		state.brightness = getPackedLightCoords(entity, tickProgress);
		// Resolves the entity's item in the fixed display context into the state for submit to
		// draw.
		itemModelResolver.updateForNonLiving(state.itemRenderState, entity.getItem(), ItemDisplayContext.FIXED, entity);
	}
}
