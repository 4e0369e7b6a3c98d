/*
 * A hammer item that, while held by an entity with infinite materials, blocks breaking blocks, and
 * whose melee hits use the mod's own damage type, with the holder as the source.
 */
package calsanix.wacky.item;

import calsanix.wacky.WackyWeaponry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class WonkyHammerItem extends Item {

    public WonkyHammerItem(Item.Properties settings) {
        super(settings);
    }

    @Override
    public boolean canDestroyBlock(ItemStack stack, BlockState state, Level world, BlockPos pos, LivingEntity user) {
        // Holders without infinite materials mine normally with it.
        return !user.hasInfiniteMaterials();
    }

    @Nullable
    @Override
    public DamageSource getItemDamageSource(LivingEntity user) {
        // Uses getOrThrow, so an unregistered damage type throws here instead of returning null.
        return new DamageSource(user.level().registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(WackyWeaponry.WONK), user);
    }
}
