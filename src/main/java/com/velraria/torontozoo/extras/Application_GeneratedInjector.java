/*
 * Declares injectApplication, which takes the Application instance to inject into.
 */
package com.velraria.torontozoo.extras;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
