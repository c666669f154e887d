// Stand-in.
package com.intellij.openapi.roots;
import com.intellij.openapi.project.*;
import com.intellij.openapi.projectRoots.*;
public class ProjectRootManager {
  public static ProjectRootManager getInstance(Project project) { return new ProjectRootManager(); }
  public void incModificationCount() {}
  /**
   * Ignores the SDK, unlike the platform.
   */
  public void setProjectSdk(Sdk sdk) {}
}
