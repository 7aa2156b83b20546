// Stand-in for Minecraft 1.20.1's ChatFormatting: only what the mod calls.
package net.minecraft;

public enum ChatFormatting {
    BLACK(0x000000),
    GRAY(0xAAAAAA),
    RED(0xFF5555),
    GREEN(0x55FF55),
    AQUA(0x55FFFF),
    YELLOW(0xFFFF55),
    WHITE(0xFFFFFF),
    BOLD(null),
    ITALIC(null),
    RESET(null);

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
