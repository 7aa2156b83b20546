// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record codec from field decoders.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.serialization.Codec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Codec<F> decoder;

    public RecordCodecBuilder(Codec<F> decoder) {
        this.decoder = decoder;
    }

    public static final class Mu<O> {
    }

    /**
     * The codec built here only decodes, whereas DataFixerUpper's record codecs also encode and
     * hand back their value or error wrapped in a DataResult.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
        return record.decoder;
    }

    public static final class Instance<O> implements Applicative<Mu<O>> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        @Override
        public <T, R> App<Mu<O>, R> map(Function<? super T, ? extends R> func, App<Mu<O>, T> value) {
            Codec<T> inner = ((RecordCodecBuilder<O, T>) value).decoder;
            return new RecordCodecBuilder<O, R>(json -> func.apply(inner.decode(json)));
        }
    }
}
