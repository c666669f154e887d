/*
 * Script command %selectRubyInterpreter: looks up an SDK by the name option. If one is found, it
 * becomes the project SDK in a write action and its home path is reported. If none is found, the
 * callback is rejected, so the returned promise fails with "No Ruby interpreter named <name>".
 * Unlike the other Ruby commands here, it passes true as the last constructor argument.
 */
package org.jetbrains.ruby.performanceTesting;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.projectRoots.ProjectJdkTable;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.roots.ProjectRootManager;
import com.intellij.openapi.ui.playback.PlaybackContext;
import com.intellij.openapi.util.ActionCallback;
import com.jetbrains.performancePlugin.utils.ActionCallbackProfilerStopper;
import com.sampullara.cli.Argument;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;

/**
 * Makes the Ruby interpreter named by the name option the project's SDK.
 */
public class SelectRubyInterpreterCommand extends RubyAbstractCommand<SelectRubyInterpreterCommand.Options> {
  public SelectRubyInterpreterCommand(@NotNull String text, int line) {
    super(text, line, "%selectRubyInterpreter", new Options(), true);
  }

  @NotNull
  @Override
  protected Promise<Object> _execute(@NotNull PlaybackContext context) {
    ActionCallback actionCallback = new ActionCallbackProfilerStopper();
    Sdk sdk = ProjectJdkTable.getInstance().findJdk(getOptions().name);
    if (sdk == null) {
      actionCallback.reject("No Ruby interpreter named " + getOptions().name);
    }
    else {
      // Changing the project SDK alters the project model, which the platform allows only inside a
      // write action.
      ApplicationManager.getApplication().runWriteAction(() -> ProjectRootManager.getInstance(context.getProject()).setProjectSdk(sdk));
      context.message("Selected " + sdk.getHomePath(), getLine());
      actionCallback.setDone();
    }
    return Promises.toPromise(actionCallback);
  }

  public static class Options {
    @Argument
    public String name;
  }
}
