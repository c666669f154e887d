// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache;
import com.intellij.openapi.project.*;
public class FileRequireCache {
  public static FileRequireCache getInstance(Project project) { return new FileRequireCache(); }
  public void clearCache(boolean all) {}
}
