// Stand-in.
package com.jetbrains.performancePlugin;
import io.opentelemetry.api.*;
import io.opentelemetry.api.trace.*;
public class PerformanceTestSpan {
  public static final Tracer TRACER = GlobalOpenTelemetry.getTracer("performancePlugin");
}
