// Stand-in for Minecraft 1.20.1's ChatFormatting: only what the mod calls.
package net.minecraft;

public enum ChatFormatting {
    YELLOW(0xFFFF55),
    ITALIC(null);

    private final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }

    public Integer m_126665_() {
        return color;
    }

    public boolean m_126664_() {
        return color == null;
    }
}
