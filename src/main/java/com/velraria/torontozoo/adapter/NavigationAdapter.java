/*
 * Declares a class with no fields, constructors or methods.
 */
package com.velraria.torontozoo.adapter;

public class NavigationAdapter {
}
