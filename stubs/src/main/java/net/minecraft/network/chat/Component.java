// Stand-in for Minecraft 1.20.1's Component: only what the mod calls.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    static MutableComponent m_237119_() {
        return m_237113_("");
    }

    /** The plain text, translations resolved through the loaded language. */
    String getString();

    MutableComponent m_6881_();
}
