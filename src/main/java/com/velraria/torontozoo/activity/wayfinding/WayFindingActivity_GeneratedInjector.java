/*
 * Declares the one method through which a WayFindingActivity instance receives its injected
 * dependencies.
 */
package com.velraria.torontozoo.activity.wayfinding;

public interface WayFindingActivity_GeneratedInjector {
  void injectWayFindingActivity(WayFindingActivity wayFindingActivity);
}
