/*
 * Stand-in for Firebase's realtime database, which has no server here: the app only reads a path
 * once. The database is the given URL, read as the database's REST interface reads it
 * (GET <url>/<path>.json); here the backend stand-in serves it from its data.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase(url);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(url + "/" + path);
    }
}
