/*
 * Counts every member of the Ruby constant named by the fqn option and reports the count and the
 * elapsed time. The work runs in a read action wrapped with the current OpenTelemetry context, so
 * the getSymbolMembers span opened inside it joins the caller's trace. The count is also stored on
 * that span as the number attribute.
 */
package org.jetbrains.ruby.performanceTesting;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.ui.playback.PlaybackContext;
import com.intellij.openapi.util.ActionCallback;
import com.intellij.platform.diagnostic.telemetry.helpers.TraceUtil;
import com.jetbrains.performancePlugin.PerformanceTestSpan;
import com.jetbrains.performancePlugin.utils.ActionCallbackProfilerStopper;
import com.sampullara.cli.Argument;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Context;

import java.util.Collections;
import java.util.concurrent.atomic.LongAdder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Types;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.SymbolUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RTypeFactory;

public class GetSymbolMembers extends RubyAbstractCommand<GetSymbolMembers.Options> {
  public static final String PREFIX = "%rubyGetSymbolMembers";
  public static final String SPAN_NAME = "getSymbolMembers";

  public GetSymbolMembers(@NotNull String text, int line) {
    super(text, line, PREFIX, new Options(), false);
  }

  @NotNull
  @Override
  protected Promise<Object> _execute(@NotNull PlaybackContext context) {
    ActionCallback actionCallback = new ActionCallbackProfilerStopper();
    ApplicationManager.getApplication().runReadAction(Context.current().wrap(() -> {
      Options options = getOptions();

      TraceUtil.runWithSpanThrows(PerformanceTestSpan.TRACER.spanBuilder(SPAN_NAME), (Span span) -> {
        long time = System.currentTimeMillis();
        // The fqn option becomes a one-element FQN, so it is looked up as a single name. Timing
        // starts before this lookup, so the reported milliseconds include it.
        Symbol symbol = SymbolUtil.findConstantByFQN(context.getProject(), Types.MODULE_OR_CLASS_OR_CONSTANT,
                                                     FQN.Builder.create(Collections.singletonList(options.fqn), false), null);
        RType type = RTypeFactory.createTypeBySymbol(symbol);
        LongAdder counter = new LongAdder();
        // ACCEPT_ALL passes every member to the callback, which only increments the counter; the
        // attribute and the message both read the total through intValue.
        type.processMembers(Symbol.Filter.ACCEPT_ALL, null, __ -> counter.increment());
        span.setAttribute("number", counter.intValue());
        context.message(String.format("Got %d for %s with %dms", counter.intValue(), options.fqn, System.currentTimeMillis() - time),
                        getLine());
      });
      // The callback is marked done only after the span body returns, so the promise resolves once
      // counting and reporting are finished.
      actionCallback.setDone();
    }));

    return Promises.toPromise(actionCallback);
  }

  public static class Options {
    @Argument
    public String fqn;
  }
}
