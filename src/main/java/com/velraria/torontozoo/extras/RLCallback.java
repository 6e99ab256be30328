/*
 * Single-method callback through which the managers deliver asynchronous results, often null on
 * failure.
 */
package com.velraria.torontozoo.extras;

public interface RLCallback<T> {
    void callbackCall(T _value);
}
