// Stand-in.
package org.jetbrains.concurrency;
import com.intellij.openapi.util.*;
public class Promises {
  /**
   * Returns the callback itself, whereas IntelliJ builds a separate promise.
   */
  public static Promise<Object> toPromise(ActionCallback callback) { return callback; }
}
