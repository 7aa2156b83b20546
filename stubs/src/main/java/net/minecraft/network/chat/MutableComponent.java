// Stand-in for Minecraft 1.20.1's MutableComponent: literal or translatable text with siblings and a style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getString() {
        // Language.m_128107_() must already hold the language the text should resolve through;
        // only text and siblings are joined, style is never used.
        StringBuilder out = new StringBuilder(key != null ? Language.m_128107_().m_6834_(key) : text);
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, key);
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        this.style = style.m_131152_(formats);
        return this;
    }

    /**
     * Gives the plain text here, unlike Minecraft's component, which prints a debug form of its
     * contents, siblings and style.
     */
    @Override
    public String toString() {
        return getString();
    }
}
