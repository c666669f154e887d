// Stand-in.
package com.intellij.openapi.module;
import com.intellij.openapi.project.*;
public class ModuleManager {
  public static ModuleManager getInstance(Project project) { return new ModuleManager(); }
  /**
   * Always one new empty module, not the project's modules.
   */
  public Module[] getModules() { return new Module[] {new Module()}; }
}
