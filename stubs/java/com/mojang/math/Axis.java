// Stand-in for Minecraft.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	/**
	 * Only XP is defined; Minecraft defines other axes too.
	 */
	Axis XP = angle -> new Quaternionf().rotationX(angle);

	Quaternionf rotation(float radians);
	default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
