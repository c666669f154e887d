// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public class SymbolHierarchy {
  public static List<ResolveAncestor> getAncestorsCaching(Symbol symbol, Object context) {
    if (symbol == null) return List.of();
    if (symbol.ancestors == null) {
      Set<Symbol> all = new LinkedHashSet<>(List.of(symbol));
      symbol.parents.forEach(parent -> getAncestorsCaching(parent.get(), context).forEach(it -> all.add(it.symbol())));
      symbol.ancestors = all.stream().map(ResolveAncestor::new).toList();
    }
    return symbol.ancestors;
  }
}
