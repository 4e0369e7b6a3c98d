// Stand-in for strawberrylib.
package moriyashiine.strawberrylib.api.module;

import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;

public class SLibUtils {
	public static void playSound(Entity entity, SoundEvent sound) { playSound(entity, sound, 1, 1); }
	public static void playSound(Entity entity, SoundEvent sound, float volume, float pitch) { if (entity.level() instanceof ServerLevel level) level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), sound, volume, pitch); }
	public static void playAnchoredSound(Entity entity, SoundEvent sound) { playSound(entity, sound); }
	public static boolean isCrouching(Entity entity, boolean checkInput) { return entity.isShiftKeyDown(); }
}
