// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util.*;
public class RTypeFactory {
  public static RType createTypeBySymbol(Symbol symbol) {
    return (filter, context, consumer) -> SymbolHierarchy.getAncestorsCaching(symbol, context)
      .forEach(it -> it.symbol().methods.stream().filter(filter).forEach(consumer));
  }
}
