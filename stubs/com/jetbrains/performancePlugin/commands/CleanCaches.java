// Stand-in.
package com.jetbrains.performancePlugin.commands;
import com.intellij.openapi.ui.playback.*;
import com.intellij.openapi.ui.playback.commands.*;
import com.intellij.openapi.util.*;
import com.intellij.psi.impl.source.resolve.*;
import org.jetbrains.concurrency.*;
public class CleanCaches extends AbstractCommand {
  public CleanCaches(String text, int line) { super(text, line, false); }
  protected Promise<Object> _execute(PlaybackContext context) {
    ResolveCache.getInstance(context.getProject()).clearCache(true);
    ActionCallback callback = new ActionCallback();
    callback.setDone();
    return callback;
  }
}
