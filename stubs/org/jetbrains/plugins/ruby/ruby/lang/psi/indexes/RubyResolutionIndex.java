// Stand-in.
package org.jetbrains.plugins.ruby.ruby.lang.psi.indexes;
import com.intellij.openapi.project.*;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache.*;
public class RubyResolutionIndex {
  public static RubyResolutionIndex getInstance() { return new RubyResolutionIndex(); }
  public Collection<String> getAllKeys(Project project) {
    List<String> keys = new ArrayList<>();
    FQNCache.getInstance(project).read(project).forEach((name, symbol) -> {
      keys.add(name);
      symbol.methods.forEach(method -> keys.add(name + "::" + method));
    });
    return keys;
  }
}
