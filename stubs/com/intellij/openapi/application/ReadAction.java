// Stand-in.
package com.intellij.openapi.application;
public class ReadAction {
  /**
   * Runs without a read lock, unlike the platform.
   */
  public static void run(Runnable action) { action.run(); }
}
