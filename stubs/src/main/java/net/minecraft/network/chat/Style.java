// Stand-in for Minecraft 1.20.1's Style: colour and formats.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

/**
 * Has no equals here, so styles compare by identity, unlike Minecraft's Style, which compares its
 * fields.
 */
public final class Style {
    public static final Style f_131099_ = new Style(null, EnumSet.noneOf(ChatFormatting.class));
    private final Integer color;
    private final Set<ChatFormatting> formats;

    private Style(Integer color, Set<ChatFormatting> formats) {
        this.color = color;
        this.formats = formats;
    }

    public Style m_178520_(int rgb) {
        return new Style(rgb, formats);
    }

    public Style m_131152_(ChatFormatting... formatting) {
        Set<ChatFormatting> set = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        Integer newColor = color;
        for (ChatFormatting f : formatting) {
            if (f.m_126664_()) {
                set.add(f);
            } else {
                newColor = f.m_126665_();
            }
        }
        return new Style(newColor, set);
    }

}
