/*
 * Looks up UI strings by key from per-language JSON tables bundled as classpath resources. Each
 * table is loaded lazily on first use and cached for the session. The active language comes from
 * ToolsConfig.lang through index(), and cycle() advances and persists it, so lookups after a cycle
 * use the new table without any reload.
 */
package com.belberex.gromtools.client;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Đa ngôn ngữ mod. Bảng chuỗi nằm ở assets/gromtools/i18n/<mã>.json
 * (vi mặc định, en, zh). Ngôn ngữ được lưu trong ToolsConfig.lang.
 */
public final class Lang {

    private Lang() {}

    public static final String[] CODES = {"vi", "en", "zh"};
    public static final String[] LABELS = {"Tiếng Việt", "English", "中文"};

    private static final Gson GSON = new Gson();
    /**
     * Cache keyed by language code. A missing or unreadable resource is cached as an empty map, so
     * a bad file is not read again in that session.
     */
    private static final Map<String, Map<String, String>> TABLES = new HashMap<>();

    private static Map<String, String> table(String code) {
        return TABLES.computeIfAbsent(code, c -> {
            Map<String, String> map = new HashMap<>();
            try (InputStream in = Lang.class.getResourceAsStream(
                    "/assets/gromtools/i18n/" + c + ".json")) {
                if (in != null) {
                    JsonObject json = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
                    if (json != null) {
                        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                            // Each value is read as a string. A nested object or array throws,
                            // which ends the loop and keeps only the entries read before it.
                            map.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return map;
        });
    }

    public static int index() {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals(ToolsConfig.lang)) return i;
        }
        // An unknown or null lang falls back to the first code, so the default language is shown.
        return 0;
    }

    /** Tra chuỗi: ngôn ngữ đang chọn → en → vi → trả về key nếu không tìm thấy. */
    public static String t(String key) {
        String v = table(CODES[index()]).get(key);
        if (v == null) v = table("en").get(key);
        if (v == null) v = table("vi").get(key);
        return v != null ? v : key;
    }

    public static String t(String key, Object... args) {
        try {
            // Locale.ROOT keeps number formatting the same in every language. A pattern that does
            // not fit the args, such as %d given a string, falls back to the unformatted text.
            return String.format(Locale.ROOT, t(key), args);
        } catch (Exception e) {
            return t(key);
        }
    }

    public static String label() {
        return LABELS[index()];
    }

    public static void cycle() {
        // The cycle wraps around: from the last code (index 2), the next index is (2 + 1) % 3 = 0.
        ToolsConfig.lang = CODES[(index() + 1) % CODES.length];
        ToolsConfig.save();
    }
}
