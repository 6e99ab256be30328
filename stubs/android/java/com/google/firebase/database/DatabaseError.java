/*
 * Stand-in for an error of Firebase's realtime database (see FirebaseDatabase): why a read failed.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
