// Stand-in.
package com.intellij.psi.impl.source.resolve;
import com.intellij.openapi.project.*;
public class ResolveCache {
  public static ResolveCache getInstance(Project project) { return new ResolveCache(); }
  /**
   * Clears nothing, unlike the platform's resolve cache.
   */
  public void clearCache(boolean all) {}
}
