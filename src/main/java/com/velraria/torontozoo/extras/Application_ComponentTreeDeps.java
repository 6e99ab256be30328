/*
 * Empty final class with no members; nothing in it runs.
 */
package com.velraria.torontozoo.extras;

public final class Application_ComponentTreeDeps {
}
