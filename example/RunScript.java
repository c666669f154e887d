// The host's part: runs a script on a folder of .rb files.
import com.intellij.openapi.project.*;
import com.intellij.openapi.ui.playback.*;
import com.jetbrains.performancePlugin.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

/**
 * Runs the script file args[1] against a project rooted at args[0]. The command provider class is
 * named in the bundled plugin.xml and built reflectively, with setAccessible allowing a non-public
 * constructor. Each non-blank line picks a factory by its first word, gets its 1-based line
 * number, and is executed and awaited in turn. The first failure prints line, text and message (an
 * ExecutionException's cause) to stderr and exits with status 1.
 */
public class RunScript {
  public static void main(String[] args) throws Exception {
    String xml = new String(RunScript.class.getResourceAsStream("/META-INF/plugin.xml").readAllBytes());
    Constructor<?> constructor = Class.forName(xml.replaceAll("(?s).*<commandProvider implementation=\"([^\"]+).*", "$1"))
      .getDeclaredConstructor();
    constructor.setAccessible(true);
    Map<String, CreateCommand> commands = ((CommandProvider) constructor.newInstance()).getCommands();
    PlaybackContext context = new PlaybackContext(new Project(args[0]));
    List<String> lines = Files.readAllLines(Path.of(args[1]));
    for (int i = 1; i <= lines.size(); i++) {
      String line = lines.get(i - 1).trim();
      if (line.isEmpty()) continue;
      try {
        Optional.ofNullable(commands.get(line.split(" ")[0])).orElseThrow(() -> new Exception("unknown command"))
          .create(line, i).execute(context).get();
      } catch (Exception e) {
        System.err.println(i + ": " + line + ": " + (e instanceof ExecutionException ? e.getCause() : e).getMessage());
        System.exit(1);
      }
    }
  }
}
