// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.openapi.project.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.*;
public class SymbolUtil {
  public static Symbol findConstantByFQN(Project project, FQN fqn, Object context) {
    return FQNCache.getInstance(project).read(project).get(fqn.getFullPath());
  }
  public static Symbol findConstantByFQN(Project project, Object types, FQN fqn, Object context) {
    // Ignores types, which the plugin uses to filter matches.
    return findConstantByFQN(project, fqn, context);
  }
}
