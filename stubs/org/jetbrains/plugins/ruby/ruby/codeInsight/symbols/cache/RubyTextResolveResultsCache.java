// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache;
import com.intellij.openapi.project.*;
public class RubyTextResolveResultsCache {
  public static RubyTextResolveResultsCache getInstance(Project project) { return new RubyTextResolveResultsCache(); }
  public void invalidate() {}
}
