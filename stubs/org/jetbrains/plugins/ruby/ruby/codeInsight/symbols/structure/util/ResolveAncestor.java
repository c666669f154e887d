// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public record ResolveAncestor(Symbol symbol) {}
