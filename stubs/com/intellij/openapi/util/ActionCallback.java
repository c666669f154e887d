// Stand-in.
package com.intellij.openapi.util;
import java.util.concurrent.*;
import org.jetbrains.concurrency.*;
/**
 * Unlike IntelliJ's ActionCallback, which is not a Future, this stub is a CompletableFuture.
 */
public class ActionCallback extends CompletableFuture<Object> implements Promise<Object> {
  public void setDone() { complete(null); }
  public void reject(String error) { completeExceptionally(new Exception(error)); }
}
