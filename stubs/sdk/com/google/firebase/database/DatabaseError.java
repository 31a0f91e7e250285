// Stand-in for com.google.firebase.database.DatabaseError of the Firebase Realtime Database SDK (not served here).
package com.google.firebase.database;

/**
 * Why a listener was cancelled. The in-memory database never cancels one, so it makes none.
 */
public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message + " (code " + code + ")";
    }
}
