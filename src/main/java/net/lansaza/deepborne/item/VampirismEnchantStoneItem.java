/*
 * Enchant stone for the vampirism enchantment, which hands 10 to the shared stone base.
 */
package net.lansaza.deepborne.item;

import net.lansaza.deepborne.init.DeepborneModEnchantments;

public class VampirismEnchantStoneItem extends EnchantStoneItem {
	public VampirismEnchantStoneItem() {
		super(DeepborneModEnchantments.VAMPIRISM, 10);
	}
}
