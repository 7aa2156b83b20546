/*
 * Enchant stone item that passes DeepborneModEnchantments.GLUTTONY and 10 to the EnchantStoneItem
 * constructor.
 */
package net.lansaza.deepborne.item;

import net.lansaza.deepborne.init.DeepborneModEnchantments;

public class GluttonyEnchantStoneItem extends EnchantStoneItem {
	public GluttonyEnchantStoneItem() {
		super(DeepborneModEnchantments.GLUTTONY, 10);
	}
}
