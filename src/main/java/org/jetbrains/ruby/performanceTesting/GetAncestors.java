/*
 * Script command %rubyGetAncestors: inside one read action it resolves the constant named by the
 * fqn option, counts the list returned by getAncestorsCaching, and posts that count with the
 * elapsed milliseconds as a message tied to this script line. The callback is completed inside the
 * action, so the result has already been reported when the promise is returned.
 */
package org.jetbrains.ruby.performanceTesting;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.ui.playback.PlaybackContext;
import com.intellij.openapi.util.ActionCallback;
import com.jetbrains.performancePlugin.utils.ActionCallbackProfilerStopper;
import com.sampullara.cli.Argument;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Types;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.SymbolUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util.SymbolHierarchy;

/**
 * Reports the count of ancestors of the constant named by the fqn option, and the time.
 */
public class GetAncestors extends RubyAbstractCommand<GetAncestors.Options> {
  public GetAncestors(@NotNull String text, int line) {
    super(text, line, "%rubyGetAncestors", new Options(), false);
  }

  @NotNull
  @Override
  protected Promise<Object> _execute(@NotNull PlaybackContext context) {
    ActionCallback actionCallback = new ActionCallbackProfilerStopper();
    ApplicationManager.getApplication().runReadAction(() -> {
      String fqn = getOptions().fqn;
      long time = System.currentTimeMillis();
      Symbol symbol = SymbolUtil.findConstantByFQN(context.getProject(), Types.MODULE_OR_CLASS_OR_CONSTANT,
                                                   FQN.Builder.create(Collections.singletonList(fqn), false), null);
      // The count is the plain size of the returned list, with no filtering; the test expects 3
      // for Dog in its zoo.rb sample.
      int count = SymbolHierarchy.getAncestorsCaching(symbol, null).size();
      context.message(String.format("Got %d ancestors for %s with %dms", count, fqn, System.currentTimeMillis() - time), getLine());
      actionCallback.setDone();
    });
    return Promises.toPromise(actionCallback);
  }

  /**
   * Filled from the command text, so "-fqn Dog" sets fqn to Dog.
   */
  public static class Options {
    @Argument
    public String fqn;
  }
}
