// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import org.joml.*;

/** No renderer here: submissions are recorded. */
public class SubmitNodeCollector {
	public final List<ItemSubmit> submissions = new ArrayList<>();

	public void submitItem(PoseStack pose, ItemDisplayContext context, int light, int overlay, int outlineColor, Identifier model) {
		submissions.add(new ItemSubmit(new Matrix4f(pose.last()), context, light, overlay, outlineColor, model));
	}

	public record ItemSubmit(Matrix4f pose, ItemDisplayContext displayContext, int light, int overlay, int outlineColor, Identifier model) {}
}
