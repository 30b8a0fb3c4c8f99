// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {



    private static JsonElement require(JsonObject obj, String key, String expected) {
        if (obj.has(key)) return obj.get(key);
        throw new JsonSyntaxException("Missing " + key + ", expected to find " + expected);
    }

    private static String typeOf(JsonElement e) {
        String s = String.valueOf(e);
        if (s.length() > 10) s = s.substring(0, 10) + "...";
        if (e == null) return "null (missing)";
        if (e.isJsonNull()) return "NULL";
        if (e.isJsonArray()) return "an array (" + s + ")";
        if (e.isJsonObject()) return "an object (" + s + ")";
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) return "a number (" + s + ")";
            if (p.isBoolean()) return "a boolean (" + s + ")";
        }
        return s;
    }

    public static String m_13805_(JsonElement e, String name) {
        if (e != null && e.isJsonPrimitive()) return e.getAsString();
        throw new JsonSyntaxException("Expected " + name + " to be a string, was " + typeOf(e));
    }

    public static String m_13906_(JsonObject obj, String key) {
        return m_13805_(require(obj, key, "a string"), key);
    }


    private static JsonPrimitive number(JsonElement e, String name, String expected) {
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e.getAsJsonPrimitive();
        throw new JsonSyntaxException("Expected " + name + " to be " + expected + ", was " + typeOf(e));
    }

    public static int m_13897_(JsonElement e, String name) {
        return number(e, name, "a Int").getAsInt();
    }

    public static int m_13927_(JsonObject obj, String key) {
        return m_13897_(require(obj, key, "a Int"), key);
    }


    public static long m_13903_(JsonElement e, String name) {
        return number(e, name, "a Long").getAsLong();
    }

    public static long m_13921_(JsonObject obj, String key) {
        return m_13903_(require(obj, key, "a Long"), key);
    }


    public static float m_13888_(JsonElement e, String name) {
        return number(e, name, "a Float").getAsFloat();
    }

    public static float m_13915_(JsonObject obj, String key) {
        return m_13888_(require(obj, key, "a Float"), key);
    }


    public static double m_144769_(JsonElement e, String name) {
        return number(e, name, "a Double").getAsDouble();
    }

    public static double m_144784_(JsonObject obj, String key) {
        return m_144769_(require(obj, key, "a Double"), key);
    }





    public static JsonObject m_13918_(JsonElement e, String name) {
        if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + typeOf(e));
    }

    public static JsonObject m_13930_(JsonObject obj, String key) {
        return m_13918_(require(obj, key, "a JsonObject"), key);
    }


    public static JsonArray m_13924_(JsonElement e, String name) {
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        throw new JsonSyntaxException("Expected " + name + " to be a JsonArray, was " + typeOf(e));
    }

    public static JsonArray m_13933_(JsonObject obj, String key) {
        return m_13924_(require(obj, key, "a JsonArray"), key);
    }

}
