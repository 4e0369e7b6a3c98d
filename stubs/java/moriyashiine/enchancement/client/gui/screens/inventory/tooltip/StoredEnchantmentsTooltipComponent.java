// Stand-in for enchancement.
package moriyashiine.enchancement.client.gui.screens.inventory.tooltip;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class StoredEnchantmentsTooltipComponent {
	public static final Map<Item, Identifier> ICONS = new LinkedHashMap<>();

	public static void addIcon(Item item, Identifier icon) { ICONS.put(item, icon); }
}
