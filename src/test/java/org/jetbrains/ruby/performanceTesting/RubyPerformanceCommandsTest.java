/*
 * Runs the Ruby commands on a temporary copy of example/project/zoo.rb. run builds the project and
 * context on first use, creates a command from RubyPerformanceCommands by its first word, waits
 * for it, and returns the latest message, in which every millisecond figure reads Tms.
 */
package org.jetbrains.ruby.performanceTesting;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.playback.PlaybackContext;

import java.nio.file.*;
import java.util.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class RubyPerformanceCommandsTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private final List<String> messages = new ArrayList<>();
  private Path zoo;
  private PlaybackContext context;

  private String run(String line) throws Exception {
    if (context == null) {
      // JUnit creates a new instance per test, so each test gets its own copy, which cleanCaches
      // can edit without touching the sample.
      zoo = Files.copy(Path.of("example/project/zoo.rb"), folder.getRoot().toPath().resolve("zoo.rb"));
      context = new PlaybackContext(new Project(zoo.getParent().toString())) {
        @Override
        public void message(String text, int line) {
          // For example "with 41ms" becomes "with Tms".
          messages.add(text.replaceAll("\\d+ms", "Tms"));
        }
      };
    }
    // A rejected command makes get() throw an ExecutionException whose cause carries the reject
    // message.
    new RubyPerformanceCommands().getCommands().get(line.split(" ")[0]).create(line, 1).execute(context).get();
    return messages.get(messages.size() - 1);
  }

  @Test
  public void lookupCommands() throws Exception {
    assertEquals("Got 3 for Dog with Tms", run("%rubyGetSymbolMembers -fqn Dog"));
    assertEquals("Got 0 for Cat with Tms", run("%rubyGetSymbolMembers -fqn Cat"));
    assertEquals("Got 3 ancestors for Dog with Tms", run("%rubyGetAncestors -fqn Dog"));
  }

  @Test
  public void typeInference() throws Exception {
    assertEquals("Inferred 3 types with 6 members in Tms", run("%rubyTypeInference"));
  }

  @Test
  public void ancestors() throws Exception {
    assertTrue(run("%rubyAncestors -clearCache").startsWith("total: "));
    // Compared as a set, so the order of the first three messages does not matter.
    assertEquals(Set.of("Walker 1 Tms", "Animal 2 Tms", "Dog 3 Tms"), Set.copyOf(messages.subList(0, 3)));
  }

  @Test
  public void selectRubyInterpreter() throws Exception {
    assertTrue(run("%selectRubyInterpreter -name ruby").matches("Selected /.+/ruby"));
    Exception e = assertThrows(Exception.class, () -> run("%selectRubyInterpreter -name nope"));
    assertEquals("No Ruby interpreter named nope", e.getCause().getMessage());
  }

  @Test
  public void cleanCaches() throws Exception {
    run("%rubyGetSymbolMembers -fqn Dog");
    Files.writeString(zoo, "def sit\n", StandardOpenOption.APPEND);
    // Expected to stay 3 after def sit is appended; only after %rubyCleanCaches does Dog count 4.
    assertEquals("Got 3 for Dog with Tms", run("%rubyGetSymbolMembers -fqn Dog"));
    run("%rubyCleanCaches");
    assertEquals("Got 4 for Dog with Tms", run("%rubyGetSymbolMembers -fqn Dog"));
  }
}
