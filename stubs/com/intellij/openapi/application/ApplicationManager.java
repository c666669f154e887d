// Stand-in.
package com.intellij.openapi.application;
public class ApplicationManager {
  /**
   * Returns a new object on each call, unlike the platform's single application.
   */
  public static Application getApplication() { return new Application(); }
}
