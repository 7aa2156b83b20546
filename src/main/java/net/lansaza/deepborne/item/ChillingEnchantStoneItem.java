/*
 * Enchant stone item that passes DeepborneModEnchantments.CHILLING and 10 to the EnchantStoneItem
 * constructor.
 */
package net.lansaza.deepborne.item;

import net.lansaza.deepborne.init.DeepborneModEnchantments;

public class ChillingEnchantStoneItem extends EnchantStoneItem {
	public ChillingEnchantStoneItem() {
		super(DeepborneModEnchantments.CHILLING, 10);
	}
}
