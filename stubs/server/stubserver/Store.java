// Stand-in for the supervision platform server at Constant.baseurl (the RCFL service): its data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A generic in-memory store of named tables of JSON rows, seeded from the classpath resource rcfl-seed.json.
 * Every row has a string "ID"; new rows get the next free number.
 */
public class Store {
    static final String SEED = "rcfl-seed.json";
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    Store() {
        JsonObject seed = loadSeed();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (!table.getValue().isJsonArray()) continue;
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                add(table.getKey(), row.getAsJsonObject());
            }
        }
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/" + SEED)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    /** The live rows of a table (created empty when unknown). */
    public synchronized List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : all(table)) {
            if (test.test(row)) found.add(row);
        }
        return found;
    }

    public List<JsonObject> find(String table, String field, String value) {
        return where(table, row -> value != null && value.equals(str(row, field)));
    }

    public JsonObject one(String table, String field, String value) {
        List<JsonObject> found = find(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Stores the row, giving it an ID when it has none; returns it. */
    public synchronized JsonObject add(String table, JsonObject row) {
        if (str(row, "ID").isEmpty()) {
            row.addProperty("ID", String.valueOf(nextId++));
        } else {
            try {
                nextId = Math.max(nextId, Long.parseLong(str(row, "ID")) + 1);
            } catch (NumberFormatException ignored) {
            }
        }
        all(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, JsonObject row) {
        return all(table).remove(row);
    }

    /** A field as a string: "" when absent or null, the JSON text when not a primitive. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonArray array(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
