// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
public class TypeInferenceContext {
  public void clear() {}
}
