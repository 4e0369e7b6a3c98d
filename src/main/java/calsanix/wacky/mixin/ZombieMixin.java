/*
 * Mixin into the zombie that, after vanilla picks a zombie's starting equipment, gives it about a
 * ten percent chance of extra gear. Half of those zombies get a wonky hammer in the main hand and
 * the rest get enchanted wonky boots, each with its own drop chance.
 */
package calsanix.wacky.mixin;

import calsanix.wacky.index.WackyItems;

import java.util.Optional;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Zombie.class)
public abstract class ZombieMixin extends Monster {

    /**
     * Present only to satisfy the Monster constructor so the mixin class compiles.
     */
    public ZombieMixin(EntityType<? extends Zombie> entityType, Level world) {
        super(entityType, world);
    }

    @Unique
    private void randomlyGiveItem(RandomSource random) {
        // nextFloat is in [0, 1), so values above 0.9 give roughly a 10% chance.
        if (random.nextFloat() > 0.9) {
            random.nextInt(16);
            // An even split, so each item goes to about 5% of zombies.
            if (random.nextBoolean()) {
                setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(WackyItems.WONKY_HAMMER));
                // The hammer drops on death about two times in three.
                setDropChance(EquipmentSlot.MAINHAND, 0.67f);
            } else {
                ItemStack boots = new ItemStack(WackyItems.WONKY_BOOTS);
                // The boots are enchanted at level 15 using the same random source as the spawn.
                EnchantmentHelper.enchantItem(random, boots, 15, level().registryAccess(), Optional.empty());
                setItemSlot(EquipmentSlot.FEET, boots);
                setDropChance(EquipmentSlot.FEET, 0.6f);
            }
        }
    }

    /**
     * Injecting at the tail means this can replace a main-hand item or boots that vanilla has just
     * equipped.
     */
    @Inject(method = "populateDefaultEquipmentSlots", at = @At("TAIL"))
    protected void calsanix$equipWackyGear(RandomSource random, DifficultyInstance localDifficulty, CallbackInfo ci) {
        randomlyGiveItem(random);
    }
}
