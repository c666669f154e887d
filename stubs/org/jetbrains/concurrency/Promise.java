// Stand-in.
package org.jetbrains.concurrency;
import java.util.concurrent.*;
/**
 * Extends Future here, unlike IntelliJ's Promise interface.
 */
public interface Promise<T> extends Future<T> {}
