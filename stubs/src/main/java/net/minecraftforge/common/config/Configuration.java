// Stand-in for Forge's Configuration: a plain text file of "# comment", "[category]" and "name=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class Configuration {
    private final File file;
    private final Map<String, String> categoryComments = new HashMap<>();
    /** Per category, in the order first seen: each property's {comment, value}. */
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
        // A missing file stays missing until save, unlike Forge, whose load creates it empty.
        if (!file.exists()) {
            return;
        }
        try {
            String category = "";
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    category = line.substring(1, line.length() - 1).trim();
                } else if (!line.startsWith("#") && eq > 0) {
                    category(category).put(line.substring(0, eq).trim(), new String[] {null, line.substring(eq + 1).trim()});
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Map<String, String[]> category(String name) {
        return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category);
        categoryComments.put(category, comment);
    }

    /** The stored value when it parses, else the default, which is then stored. */
    private <T> T get(String name, String category, T def, String comment, Function<String, T> parse) {
        String[] property = category(category).computeIfAbsent(name, k -> new String[2]);
        property[0] = comment;
        try {
            return parse.apply(property[1]);
        } catch (RuntimeException e) {
            property[1] = String.valueOf(def);
            return def;
        }
    }

    public int getInt(String name, String category, int def, int min, int max, String comment) {
        return Math.max(min, Math.min(max, get(name, category, def, comment, Integer::valueOf)));
    }

    public float getFloat(String name, String category, float def, float min, float max, String comment) {
        return Math.max(min, Math.min(max, get(name, category, def, comment, Float::valueOf)));
    }

    public boolean getBoolean(String name, String category, boolean def, String comment) {
        return get(name, category, def, comment, s -> {
            if (!s.equals("true") && !s.equals("false")) {
                throw new IllegalArgumentException(s);
            }
            return Boolean.valueOf(s);
        });
    }

    /**
     * Writes [category] headers and untyped name=value lines, unlike Forge, which writes typed
     * entries inside braced categories.
     */
    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (Map.Entry<String, Map<String, String[]>> category : categories.entrySet()) {
                comment(out, categoryComments.get(category.getKey()));
                out.println("[" + category.getKey() + "]");
                for (Map.Entry<String, String[]> property : category.getValue().entrySet()) {
                    comment(out, property.getValue()[0]);
                    out.println(property.getKey() + "=" + property.getValue()[1]);
                }
                out.println();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void comment(PrintWriter out, String comment) {
        if (comment != null) {
            out.println("# " + comment);
        }
    }
}
