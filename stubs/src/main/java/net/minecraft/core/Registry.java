// Stand-in for Minecraft 1.20.1's Registry: only what the mod calls.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    T m_7745_(ResourceLocation id);

    T m_6246_(ResourceKey<T> key);

    ResourceLocation m_7981_(T value);

    Set<ResourceLocation> m_6566_();

    Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
