// Stand-in.
package org.jetbrains.plugins.ruby.rails;
public class InflectorService {
  public void clearCaches() {}
}
