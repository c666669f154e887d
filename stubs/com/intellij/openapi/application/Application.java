// Stand-in.
package com.intellij.openapi.application;
public class Application {
  /**
   * Runs the action directly, with no lock, unlike the platform.
   */
  public void runReadAction(Runnable action) { action.run(); }
  public void runWriteAction(Runnable action) { action.run(); }
}
