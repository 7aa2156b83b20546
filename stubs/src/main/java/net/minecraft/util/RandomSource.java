// Stand-in for Minecraft 1.20.1's RandomSource: java.util.Random underneath.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return m_216335_(new Random().nextLong());
    }

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public double m_188500_() {
                return random.nextDouble();
            }

            @Override
            public long m_188505_() {
                return random.nextLong();
            }
        };
    }

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    long m_188505_();
}
