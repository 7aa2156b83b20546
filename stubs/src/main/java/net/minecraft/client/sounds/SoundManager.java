// Stand-in for Minecraft 1.20.1's SoundManager: no audio; remembers what was played and what still plays.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final List<SoundInstance> played = new ArrayList<>();
    private final List<SoundInstance> active = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        played.add(sound);
        active.add(sound);
    }

    public boolean m_120403_(SoundInstance sound) {
        return active.contains(sound);
    }

    public void m_120399_(SoundInstance sound) {
        active.remove(sound);
    }

    /** Ticks the tickable sounds and drops those that report stopped; a plain sound has no length here and ends on its first tick. */
    public void tick() {
        active.removeIf(sound -> {
            if (!(sound instanceof AbstractTickableSoundInstance tickable)) {
                return true;
            }
            tickable.m_7788_();
            return tickable.m_7801_();
        });
    }

    /** Every sound ever started, in order. */
    public List<SoundInstance> played() {
        return played;
    }

    /** The sounds playing now. */
    public List<SoundInstance> active() {
        return active;
    }
}
