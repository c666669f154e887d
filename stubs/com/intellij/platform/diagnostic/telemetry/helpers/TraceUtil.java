// Stand-in.
package com.intellij.platform.diagnostic.telemetry.helpers;
import io.opentelemetry.api.trace.*;
import java.util.function.*;
public class TraceUtil {
  public static void runWithSpanThrows(SpanBuilder builder, Consumer<Span> action) {
    Span span = builder.startSpan();
    // If the action throws, this stub never ends the span, whereas IntelliJ's TraceUtil ends it in
    // a finally block.
    action.accept(span);
    span.end();
  }
}
