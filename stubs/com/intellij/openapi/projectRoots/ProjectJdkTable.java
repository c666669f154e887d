// Stand-in.
package com.intellij.openapi.projectRoots;
import java.io.*;
import java.nio.file.*;
public class ProjectJdkTable {
  public static ProjectJdkTable getInstance() { return new ProjectJdkTable(); }
  /**
   * Searches PATH for an executable, not the configured SDK table.
   */
  public Sdk findJdk(String name) {
    for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
      Path file = Path.of(dir, name);
      if (Files.isRegularFile(file) && Files.isExecutable(file)) return file::toString;
    }
    return null;
  }
}
