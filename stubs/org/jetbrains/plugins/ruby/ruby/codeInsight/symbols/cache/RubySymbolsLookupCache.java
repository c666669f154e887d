// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache;
import com.intellij.openapi.project.*;
public class RubySymbolsLookupCache {
  public static RubySymbolsLookupCache getInstance(Project project) { return new RubySymbolsLookupCache(); }
  public void clearEverything() {}
}
