// Stand-in for com.google.firebase.database.ValueEventListener of the Firebase Realtime Database SDK (not served here).
package com.google.firebase.database;

/**
 * Told of the data at a location: once with the current value when added, then on every change.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
