// Stand-in.
package org.jetbrains.plugins.ruby.rails.routes;
import com.intellij.openapi.module.Module;
public class RoutesParser {
  public static RoutesParser getInstance(Module module) { return new RoutesParser(); }
  public void cleanupForNextText() {}
}
