// Stand-in for com.google.firebase.database.DatabaseReference of the Firebase Realtime Database SDK (not served here).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/**
 * One location (a '/'-separated path) in the in-memory database.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.splitPath(pathString));
        return new DatabaseReference(database, childPath);
    }

    /**
     * Replaces the data here. Strings, booleans, numbers and maps are stored as they are (whole
     * numbers as Long, others as Double); any other object is stored as the map of its fields.
     * Null removes the data.
     */
    public void setValue(Object value) {
        database.write(path, value);
    }

    /**
     * Adds a listener: it is told the current data here at once and again after every change.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /**
     * Tells the listener the current data here once, and not again.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.readOnce(path, listener);
    }

    /**
     * Stops telling the listener about changes, wherever it was added.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }
}
