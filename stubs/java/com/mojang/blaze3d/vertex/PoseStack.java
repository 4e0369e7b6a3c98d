// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() { poses.push(new Matrix4f()); }
	public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
	public void popPose() { poses.pop(); }
	/**
	 * Gives a bare matrix, while Minecraft gives a Pose here.
	 */
	public Matrix4f last() { return poses.peek(); }
	public void translate(double x, double y, double z) { last().translate((float) x, (float) y, (float) z); }
	public void scale(float x, float y, float z) { last().scale(x, y, z); }
	public void rotate(Quaternionfc rotation) { last().rotate(rotation); }
}
