// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    /**
     * Checks presence only: unlike the game, wrong-typed values (say a number as text) aren't
     * rejected with JsonSyntaxException.
     */
    private static JsonElement require(JsonObject obj, String key) {
        if (obj.has(key)) return obj.get(key);
        throw new JsonSyntaxException("Missing " + key);
    }

    public static String m_13805_(JsonElement e, String name) { return e.getAsString(); }
    public static String m_13906_(JsonObject obj, String key) { return require(obj, key).getAsString(); }
    public static int m_13927_(JsonObject obj, String key) { return require(obj, key).getAsInt(); }
    public static long m_13921_(JsonObject obj, String key) { return require(obj, key).getAsLong(); }
    public static float m_13915_(JsonObject obj, String key) { return require(obj, key).getAsFloat(); }
    public static double m_144784_(JsonObject obj, String key) { return require(obj, key).getAsDouble(); }
    public static JsonObject m_13930_(JsonObject obj, String key) { return require(obj, key).getAsJsonObject(); }
    public static JsonArray m_13933_(JsonObject obj, String key) { return require(obj, key).getAsJsonArray(); }
}
