/*
 * Script command %rubyTypeInference: within one read action it walks every key of the Ruby
 * resolution index, resolves those that look like constants, and feeds each resolved type's
 * members to a counter. It then posts how many types resolved, how many members were visited and
 * the elapsed milliseconds, and completes the callback after the read action returns.
 */
package org.jetbrains.ruby.performanceTesting;

import com.intellij.openapi.application.ReadAction;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.playback.PlaybackContext;
import com.intellij.openapi.util.ActionCallback;
import com.intellij.openapi.util.text.StringUtil;
import com.jetbrains.performancePlugin.utils.ActionCallbackProfilerStopper;

import java.util.concurrent.atomic.LongAdder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.SymbolUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RTypeFactory;
import org.jetbrains.plugins.ruby.ruby.lang.psi.indexes.RubyResolutionIndex;

/**
 * Benchmark command: infers the type of every constant and walks its members.
 */
public class TypeInferenceBenchmark extends RubyAbstractCommand<TypeInferenceBenchmark.Options> {
  public TypeInferenceBenchmark(@NotNull String text, int line) {
    super(text, line, "%rubyTypeInference", new Options(), false);
  }

  @NotNull
  @Override
  protected Promise<Object> _execute(@NotNull PlaybackContext context) {
    Project project = context.getProject();
    ActionCallback actionCallback = new ActionCallbackProfilerStopper();
    ReadAction.run(() -> {
      long time = System.currentTimeMillis();
      int types = 0;
      // A LongAdder is used because the member callback is a lambda, which cannot increment a
      // local int such as types.
      LongAdder members = new LongAdder();
      for (String key : RubyResolutionIndex.getInstance().getAllKeys(project)) {
        FQN fqn = FQN.of(key);
        // Only keys whose short name starts with an uppercase letter are looked up; a lowercase
        // one, such as a method name, is skipped.
        if (!StringUtil.isCapitalized(fqn.getShortName())) continue;
        Symbol symbol = SymbolUtil.findConstantByFQN(project, fqn, null);
        // Unresolved keys are skipped and do not count as types.
        if (symbol == null) continue;
        RTypeFactory.createTypeBySymbol(symbol).processMembers(Symbol.Filter.ACCEPT_ALL, null, __ -> members.increment());
        types++;
      }
      context.message(String.format("Inferred %d types with %d members in %dms", types, members.intValue(),
                                    System.currentTimeMillis() - time), getLine());
    });
    actionCallback.setDone();
    return Promises.toPromise(actionCallback);
  }

  public static class Options {
  }
}
