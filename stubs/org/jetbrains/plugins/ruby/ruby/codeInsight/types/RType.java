// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import java.util.function.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public interface RType {
  void processMembers(Symbol.Filter filter, Object context, Consumer<String> consumer);
}
