// Stand-in.
package org.jetbrains.plugins.ruby.rails.database;
public class MigrationParser {
  public void cleanupForNextTest() {}
}
