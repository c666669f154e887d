// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols;
public enum Types { MODULE_OR_CLASS_OR_CONSTANT }
