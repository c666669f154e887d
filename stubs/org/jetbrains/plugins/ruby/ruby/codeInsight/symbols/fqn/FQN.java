// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn;
public class FQN {
  private final String path;
  private FQN(String path) { this.path = path; }
  public static FQN of(String path) { return new FQN(path); }
  public String getShortName() { return path.substring(path.lastIndexOf(':') + 1); }
  public String getFullPath() { return path; }
  public static class Builder {
    public static FQN create(Iterable<String> path, boolean global) { return of(String.join("::", path)); }
  }
}
