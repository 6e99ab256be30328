package com.velraria.torontozoo.model;

/**
 * A service alert of the property, as the in-app messaging database keeps it.
 */
public class ServiceAlert {

    private String title;
    private String body;

    /**
     * When the alert was posted, in epoch milliseconds.
     */
    private long timestamp;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
