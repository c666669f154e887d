// Stand-in.
package com.jetbrains.performancePlugin;
import java.util.*;
public interface CommandProvider {
  Map<String, CreateCommand> getCommands();
}
