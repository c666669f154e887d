// Stand-in.
package com.intellij.openapi.module;
public class Module {
  /**
   * Always null, even for a created service, unlike the platform.
   */
  public <T> T getServiceIfCreated(Class<T> type) { return null; }
}
