// Stand-in.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache;
import com.intellij.openapi.project.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public class FQNCache {
  private Map<String, Symbol> symbols;
  public static FQNCache getInstance(Project project) { return project.getService(FQNCache.class, FQNCache::new); }
  public Map<String, Symbol> read(Project project) {
    if (symbols != null) return symbols;
    Map<String, Symbol> table = new LinkedHashMap<>();
    // Builds symbols by splitting .rb lines on class, module, def and include, unlike the plugin,
    // which resolves parsed Ruby.
    try (Stream<Path> files = Files.walk(Path.of(project.getBasePath()))) {
      for (Path file : files.filter(it -> it.toString().endsWith(".rb")).sorted().toList()) {
        Symbol last = new Symbol("");
        for (String line : Files.readAllLines(file)) {
          String[] word = line.trim().split("[\\s(;,]+");
          if (word.length < 2 || word[1].equals("<<")) continue;
          switch (word[0]) {
            case "def" -> last.methods.add(word[1]);
            case "include" -> last.parents.add(0, () -> table.get(word[1]));
            case "class", "module" -> {
              last = table.computeIfAbsent(word[1], Symbol::new);
              if (word.length > 3 && word[2].equals("<")) last.parents.add(() -> table.get(word[3]));
            }
          }
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return symbols = table;
  }
  public void clearEverything() { symbols = null; }
}
