// Stand-in for Minecraft's Text.
package net.minecraft;

import com.google.gson.Gson;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2561 {
    private static Map<String, String> language;
    private final String key;
    private final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0]); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

    // Resolved through every assets/*/lang/en_us.json on the classpath; an unknown key stays as the key.
    @SuppressWarnings("unchecked")
    public String getString() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL assets : Collections.list(class_2561.class.getClassLoader().getResources("assets"))) {
                    try (Stream<Path> files = Files.walk(Path.of(assets.toURI()), 3)) {
                        for (Path lang : (Iterable<Path>) files.filter(p -> p.endsWith("lang/en_us.json"))::iterator) language.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the lang files", e);
            }
        }
        // String.format applies any Java format specifier and throws on a malformed one, while the
        // game reads only %s, %n$s and %% in translations.
        return String.format(language.getOrDefault(key, key), args);
    }
}
