// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import java.util.*;
import java.util.function.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util.*;
public class Symbol {
  public interface Filter extends Predicate<String> {
    Filter ACCEPT_ALL = method -> true;
  }
  private final String name;
  public final List<Supplier<Symbol>> parents = new ArrayList<>();
  public final List<String> methods = new ArrayList<>();
  public List<ResolveAncestor> ancestors;
  public Symbol(String name) { this.name = name; }
  public FQN getFQNWithNesting() { return FQN.of(name); }
}
