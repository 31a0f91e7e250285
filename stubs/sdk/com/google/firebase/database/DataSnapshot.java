// Stand-in for com.google.firebase.database.DataSnapshot of the Firebase Realtime Database SDK (not served here).
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.Map;

/**
 * The data at one location at one moment: a leaf value (String, Boolean, Long, Double), a map of
 * children, or nothing. A snapshot is a copy and does not change later.
 */
public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The snapshot of a child location; a path with '/' goes several levels down. */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.splitPath(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }

    /** The value as stored: a leaf value, a Map of the children, or null when there is none. */
    public Object getValue() {
        return value;
    }

    /**
     * The value as the given class. A stored value of that class is returned as it is; any other
     * (a map of children, or a number of another type) is converted with Gson.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null)
            return null;
        if (valueType.isInstance(value))
            return valueType.cast(value);
        return GSON.fromJson(GSON.toJsonTree(value), valueType);
    }
}
