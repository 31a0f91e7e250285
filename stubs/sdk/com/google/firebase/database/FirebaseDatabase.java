// Stand-in for com.google.firebase.database.FirebaseDatabase of the Firebase Realtime Database SDK (not served here).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * A working realtime database held in memory in this process: one tree of maps and leaf values,
 * with value listeners. A listener is told the data at its location when it is added and after
 * every write that changes that data, on the main thread when there is a main Looper (otherwise at
 * once, on the writing thread).
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final Gson GSON = new Gson();

    /** The root of the tree: a map of children, or null while the database is empty. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * This stub returns one in-memory database shared by the whole process and needs no setup,
     * unlike Firebase, whose getInstance() throws IllegalStateException when no default
     * FirebaseApp has been initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, splitPath(path));
    }

    /**
     * Empty segments are skipped and every other key is taken as it stands, so a path with '.',
     * '#', '$', '[' or ']' is accepted in this stub, while Firebase throws a DatabaseException for
     * those characters.
     */
    static List<String> splitPath(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty())
                keys.add(key);
        }
        return keys;
    }

    void write(List<String> path, Object value) {
        Object converted = toTree(value);
        List<Registration> touched = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        List<Object> after = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (related(registration.path, path)) {
                    touched.add(registration);
                    before.add(read(registration.path));
                }
            }
            root = put(root, path, 0, converted);
            for (Registration registration : touched) {
                after.add(read(registration.path));
            }
        }
        for (int i = 0; i < touched.size(); i++) {
            if (!Objects.equals(before.get(i), after.get(i)))
                dispatch(touched.get(i).listener, new DataSnapshot(after.get(i)));
        }
    }

    void addListener(List<String> path, ValueEventListener listener) {
        Object current;
        synchronized (this) {
            registrations.add(new Registration(path, listener));
            current = read(path);
        }
        dispatch(listener, new DataSnapshot(current));
    }

    void readOnce(List<String> path, ValueEventListener listener) {
        Object current;
        synchronized (this) {
            current = read(path);
        }
        dispatch(listener, new DataSnapshot(current));
    }

    synchronized void removeListener(ValueEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    /** Whether one path lies on the other's way: equal, above or below. */
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    /** A copy of the data at the path, so a snapshot never sees later writes. */
    private Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    /** Returns the node with the value set at path[index..]; empty maps are dropped. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size())
            return value;
        Map<String, Object> children = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        String key = path.get(index);
        Object child = put(children.get(key), path, index + 1, value);
        if (child == null)
            children.remove(key);
        else
            children.put(key, child);
        return children.isEmpty() ? null : children;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map))
            return node;
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put(entry.getKey().toString(), copy(entry.getValue()));
        }
        return copy;
    }

    /** Brings a value to the stored form; see {@link DatabaseReference#setValue(Object)}. */
    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean)
            return value;
        if (value instanceof Number)
            return fromNumber((Number) value);
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toTree(entry.getValue());
                if (child != null)
                    map.put(entry.getKey().toString(), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toTree(item));
            }
            return list;
        }
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull())
            return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null)
                    map.put(entry.getKey(), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean())
            return primitive.getAsBoolean();
        if (primitive.isNumber())
            return fromNumber(primitive.getAsNumber());
        return primitive.getAsString();
    }

    private static Object fromNumber(Number number) {
        if (number instanceof Long || number instanceof Integer || number instanceof Short
                || number instanceof Byte)
            return number.longValue();
        double d = number.doubleValue();
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e18)
            return number.longValue();
        return d;
    }

    private static void dispatch(ValueEventListener listener, DataSnapshot snapshot) {
        // Firebase on Android always delivers listener events on the main thread; this stub does
        // so only when a main Looper exists, and otherwise calls the listener at once on the
        // writing thread.
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null)
            new Handler(mainLooper).post(() -> listener.onDataChange(snapshot));
        else
            listener.onDataChange(snapshot);
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
