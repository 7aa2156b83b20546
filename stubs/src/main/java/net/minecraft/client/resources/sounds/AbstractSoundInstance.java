// Stand-in for Minecraft 1.20.1's AbstractSoundInstance: the settings of one sound; nothing is heard.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    private final SoundSource source;
    protected float f_119573_ = 1.0F;
    protected float f_119574_ = 1.0F;
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;

    /**
     * The random source goes unused; the game keeps it to sample the sound's volume and pitch.
     */
    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        this.location = sound.m_11660_();
        this.source = source;
    }

    @Override
    public ResourceLocation location() {
        return location;
    }

    public SoundSource source() {
        return source;
    }

    public float volume() {
        return f_119573_;
    }

    public float pitch() {
        return f_119574_;
    }

    public boolean looping() {
        return f_119578_;
    }

    public SoundInstance.Attenuation attenuation() {
        return f_119580_;
    }
}
