// Stand-in for DataFixerUpper's Codec: a small JSON decoder, only what the mod and the stand-in use.
package com.mojang.serialization;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
    A decode(JsonElement json);

    /** This codec read from the named field of a JSON object. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(json -> decode(json.getAsJsonObject().get(name)));
    }
}
