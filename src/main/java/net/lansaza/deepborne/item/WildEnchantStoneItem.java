/*
 * Enchant stone for the wild enchantment, which hands 10 to the shared base.
 */
package net.lansaza.deepborne.item;

import net.lansaza.deepborne.init.DeepborneModEnchantments;

public class WildEnchantStoneItem extends EnchantStoneItem {
	public WildEnchantStoneItem() {
		super(DeepborneModEnchantments.WILD, 10);
	}
}
