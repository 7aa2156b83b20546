// Stand-in for Minecraft 1.20.1's RegistryAccess: only what the mod calls.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
        // An unknown key gets a new empty registry; the game throws.
        return BuiltInRegistries.registry(key);
    }
}
