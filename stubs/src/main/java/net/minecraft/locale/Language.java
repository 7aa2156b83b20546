// Stand-in for Minecraft 1.20.1's Language: the en_us table loaded from the mod's lang file.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> table = new HashMap<>();

    public static Language m_128107_() {
        return INSTANCE;
    }

    public String m_6834_(String key) {
        return table.getOrDefault(key, key);
    }

    /** Stand-in only: adds every assets/deepborne/lang/en_us.json on the class path to the table. */
    public static void load(ClassLoader loader) {
        try {
            for (URL url : Collections.list(loader.getResources("assets/deepborne/lang/en_us.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> INSTANCE.table.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
