// Stand-in for DataFixerUpper's MapCodec: decodes one field of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    private final Codec<A> field;

    public MapCodec(Codec<A> field) {
        this.field = field;
    }

    /** The getter is only for encoding, which the stand-in does not do. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(field);
    }
}
