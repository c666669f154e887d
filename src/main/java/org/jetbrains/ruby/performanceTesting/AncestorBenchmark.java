/*
 * Times ancestor resolution for every indexed Ruby constant inside one read action and reports the
 * slowest cases. _execute collects names from the resolution index and resolves each one to a
 * constant symbol. It can wipe the Ruby caches first through the inherited clearCaches, then times
 * SymbolHierarchy.getAncestorsCaching and keeps a ResultLine per symbol. After the loop it sends
 * the ten slowest lines and the overall elapsed milliseconds as messages, and it returns a promise
 * that is already resolved.
 */
package org.jetbrains.ruby.performanceTesting;

import com.intellij.openapi.application.ReadAction;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.playback.PlaybackContext;
import com.intellij.openapi.util.ActionCallback;
import com.intellij.openapi.util.text.StringUtil;
import com.jetbrains.performancePlugin.utils.ActionCallbackProfilerStopper;
import com.sampullara.cli.Argument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.SymbolUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util.ResolveAncestor;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util.SymbolHierarchy;
import org.jetbrains.plugins.ruby.ruby.lang.psi.indexes.RubyResolutionIndex;

public class AncestorBenchmark extends RubyAbstractCommand<AncestorBenchmark.Options> {
  public static final String PREFIX = "%rubyAncestors";

  public AncestorBenchmark(@NotNull String text, int line) {
    super(text, line, PREFIX, new Options(), false);
  }

  @NotNull
  @Override
  protected Promise<Object> _execute(@NotNull PlaybackContext context) {
    Project project = context.getProject();
    ActionCallback actionCallback = new ActionCallbackProfilerStopper();

    ReadAction.run(() -> {
      int step = 0;
      List<ResultLine> results = new ArrayList<>();
      // Only keys whose short name starts with an uppercase letter are kept, so lowercase index
      // keys are never timed.
      Collection<FQN> constantFQNs = RubyResolutionIndex.getInstance().getAllKeys(project).stream()
        .map(FQN::of)
        .filter(it -> StringUtil.isCapitalized(it.getShortName()))
        .toList();
      // size counts every kept name, but step counts only names that resolved to a symbol, so the
      // last progress message can show a step below size.
      int size = constantFQNs.size();
      long totalTime = System.currentTimeMillis();
      for (FQN fqn : constantFQNs) {
        Symbol symbol = SymbolUtil.findConstantByFQN(project, fqn, null);
        if (symbol == null) continue;
        // Caches are cleared before the timestamp is taken, so with clearCache set each
        // measurement starts from empty caches but leaves out the cost of clearing them.
        if (getOptions().clearCache) clearCaches(context.getProject());
        long time = System.currentTimeMillis();
        List<ResolveAncestor> ancestors = SymbolHierarchy.getAncestorsCaching(symbol, null);
        results.add(new ResultLine(symbol, ancestors, System.currentTimeMillis() - time));

        step++;
        if (step % 100 == 0) {
          context.message("(" + step + "/" + size + ")", getLine());
        }
      }

      // The sort is ascending by millis and the loop starts at size minus ten: with 250 results it
      // prints indices 240 to 249, the ten slowest, and with fewer than ten results it prints all
      // of them.
      results.sort(Comparator.comparing(it -> it.millis()));
      for (int i = Math.max(0, results.size() - 10); i < results.size(); i++) {
        context.message(String.format("%s %d %dms",
                                      results.get(i).symbol().getFQNWithNesting().getFullPath(),
                                      results.get(i).ancestors().size(),
                                      results.get(i).millis()), getLine());
      }
      // totalTime covers the whole loop in milliseconds, including symbol lookup and any cache
      // clearing, not just the sum of the per-symbol times.
      context.message("total: " + (System.currentTimeMillis() - totalTime), getLine());
    });
    actionCallback.setDone();

    return Promises.toPromise(actionCallback);
  }

  public static class Options {
    @Argument
    public boolean clearCache;
  }

  private record ResultLine(Symbol symbol, List<ResolveAncestor> ancestors, long millis) {
  }
}
