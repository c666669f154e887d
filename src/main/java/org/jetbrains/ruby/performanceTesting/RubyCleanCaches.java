/*
 * Script command that first runs the platform CleanCaches command with the same text and line,
 * then the Ruby-specific clearCaches, and returns a promise that is already resolved.
 */
package org.jetbrains.ruby.performanceTesting;

import com.intellij.openapi.ui.playback.PlaybackContext;
import com.intellij.openapi.util.ActionCallback;
import com.jetbrains.performancePlugin.commands.CleanCaches;
import com.jetbrains.performancePlugin.utils.ActionCallbackProfilerStopper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;

public final class RubyCleanCaches extends RubyAbstractCommand<RubyCleanCaches.Options> {
  public static final String PREFIX = "%rubyCleanCaches";

  public RubyCleanCaches(@NotNull String text, int line) {
    super(text, line, PREFIX, new Options(), false);
  }

  @NotNull
  @Override
  protected Promise<Object> _execute(@NotNull PlaybackContext context) {
    new CleanCaches(getText(), getLine()).execute(context);
    ActionCallback actionCallback = new ActionCallbackProfilerStopper();
    clearCaches(context.getProject());
    actionCallback.setDone();
    return Promises.toPromise(actionCallback);
  }

  /**
   * Has no fields, so nothing is parsed into it; it only fills the generic options type of the
   * base class.
   */
  public static class Options {
  }
}
