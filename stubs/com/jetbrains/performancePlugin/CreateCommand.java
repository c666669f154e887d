// Stand-in.
package com.jetbrains.performancePlugin;
import com.intellij.openapi.ui.playback.commands.*;
public interface CreateCommand {
  AbstractCommand create(String text, int line);
}
