/*
 * Per-player stomp combo keyed by UUID, with the game time of the last hit. Each registerStomp
 * adds one, and the eighth resets the count, fires the stomp chain criterion and grants every
 * remaining criterion of the wacky_plumber advancement. A sweep at the end of each server tick
 * drops combos idle for more than RESET_TICKS.
 */
package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class StompComboCounter {

    private static final Map<UUID, Integer> COMBO = new HashMap<>();
    private static final Map<UUID, Long> LAST_HIT_TIME = new HashMap<>();

    /**
     * 40 ticks is two seconds at the normal 20 ticks per second.
     */
    private static final int RESET_TICKS = 40;
    private static final int REQUIRED_CHAIN = 8;

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(StompComboCounter::tick);
    }

    public static int getCombo(ServerPlayer player) {
        return COMBO.getOrDefault(player.getUUID(), 0);
    }

    public static void registerStomp(ServerPlayer player) {
        UUID id = player.getUUID();
        int newCombo = COMBO.getOrDefault(id, 0) + 1;
        COMBO.put(id, newCombo);
        LAST_HIT_TIME.put(id, player.level().getGameTime());

        if (newCombo >= REQUIRED_CHAIN) {
            // Resetting to zero means the next stomp starts a new chain at 1.
            COMBO.put(id, 0);

            WackyCriteria.STOMP_CHAIN.trigger(player);

            var server = Objects.requireNonNull(player.level().getServer());
            var advancement = server.getAdvancements().get(WackyWeaponry.id("adventure/wacky_plumber"));

            if (advancement != null) {
                var progress = player.getAdvancements().getOrStartProgress(advancement);
                // Awarding each remaining criterion completes the advancement whatever its
                // criteria are. If the advancement is not found, only the criterion trigger fires.
                for (var criterion : progress.getRemainingCriteria()) player.getAdvancements().award(advancement, criterion);
            }
        }
    }

    private static void tick(MinecraftServer server) {
        long time = server.overworld().getGameTime();
        COMBO.keySet().removeIf(id -> {
            Long last = LAST_HIT_TIME.get(id);
            // Worked: a last hit at time 100 is dropped from time 141 on. Combos with no recorded
            // time are kept.
            if (last != null && time - last > RESET_TICKS) {
                LAST_HIT_TIME.remove(id);
                return true;
            }
            return false;
        });
    }
}
