// Stand-in.
package com.intellij.openapi.ui.playback.commands;
import com.intellij.openapi.ui.playback.*;
import org.jetbrains.concurrency.*;
public abstract class AbstractCommand {
  private final String text;
  private final int line;
  /**
   * Ignores executeInAwt, which the platform honours; commands run on the caller's thread.
   */
  public AbstractCommand(String text, int line, boolean executeInAwt) {
    this.text = text;
    this.line = line;
  }
  public String getText() { return text; }
  public int getLine() { return line; }
  protected abstract Promise<Object> _execute(PlaybackContext context);
  public Promise<Object> execute(PlaybackContext context) { return _execute(context); }
}
