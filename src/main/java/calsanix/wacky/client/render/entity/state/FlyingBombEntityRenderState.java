/*
 * Per-frame data the bomb renderer fills in extractRenderState and reads in submit: the item
 * model, the spin angle in degrees and the packed light.
 */
package calsanix.wacky.client.render.entity.state;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

@Environment(EnvType.CLIENT)
public class FlyingBombEntityRenderState extends EntityRenderState {
	public final ItemStackRenderState itemRenderState = new ItemStackRenderState();
	public float rotation;
	public int brightness;
}
