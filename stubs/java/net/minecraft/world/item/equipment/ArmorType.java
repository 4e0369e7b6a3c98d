// Stand-in for Minecraft.
package net.minecraft.world.item.equipment;

public enum ArmorType {
	/**
	 * Only boots exist here, unlike Minecraft, which also has helmet, chestplate, leggings and
	 * body.
	 */
	BOOTS(13);

	private final int unitDurability;

	ArmorType(int unitDurability) { this.unitDurability = unitDurability; }
	public int getDurability(int baseDurability) { return unitDurability * baseDurability; }
}
