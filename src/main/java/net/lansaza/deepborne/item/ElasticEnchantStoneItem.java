/*
 * Enchant stone item that passes DeepborneModEnchantments.ELASTIC and 10 to the EnchantStoneItem
 * constructor.
 */
package net.lansaza.deepborne.item;

import net.lansaza.deepborne.init.DeepborneModEnchantments;

public class ElasticEnchantStoneItem extends EnchantStoneItem {
	public ElasticEnchantStoneItem() {
		super(DeepborneModEnchantments.ELASTIC, 10);
	}
}
