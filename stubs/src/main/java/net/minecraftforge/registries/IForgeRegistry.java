// Stand-in for Forge 47's IForgeRegistry: only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * Forge's interface declares many more methods.
 */
public interface IForgeRegistry<T> {
    ResourceKey<? extends Registry<T>> getRegistryKey();
}
