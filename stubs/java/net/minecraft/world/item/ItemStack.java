// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; components = item == null ? new HashMap<>() : new HashMap<>(item.components); }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public void consume(int amount, LivingEntity entity) { if (entity == null || !entity.hasInfiniteMaterials()) count -= amount; }
	public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
	public <T> T getOrDefault(DataComponentType<T> type, T fallback) { T value = get(type); return value != null ? value : fallback; }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	public void enchant(Holder<Enchantment> enchantment, int level) {
		Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>(getOrDefault(DataComponents.ENCHANTMENTS, Map.of()));
		// Replaces any existing level here, even with a lower one, while Minecraft keeps the
		// higher and caps at 255.
		enchantments.put(enchantment, level);
		set(DataComponents.ENCHANTMENTS, enchantments);
	}
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return item.use(level, player, hand); }
	public ItemStack finishUsingItem(Level level, LivingEntity entity) { return item.finishUsingItem(this, level, entity); }
}
