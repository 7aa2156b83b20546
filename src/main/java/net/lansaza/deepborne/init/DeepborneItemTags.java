/*
 * Declares one item tag key, deepborne:aberrations, so code can test items against whatever the
 * tag's data files list.
 */
package net.lansaza.deepborne.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class DeepborneItemTags {

	public static final TagKey<Item> ABERRATIONS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("deepborne", "aberrations"));

}
