// Stand-in.
package com.intellij.openapi.project;
import java.util.*;
import java.util.function.*;
/**
 * A class here; the platform's Project is an interface.
 */
public class Project {
  private final String basePath;
  private final Map<Class<?>, Object> services = new HashMap<>();
  public Project(String basePath) { this.basePath = basePath; }
  public String getBasePath() { return basePath; }
  public <T> T getService(Class<T> type, Supplier<T> create) { return type.cast(services.computeIfAbsent(type, it -> create.get())); }
  public <T> T getServiceIfCreated(Class<T> type) { return type.cast(services.get(type)); }
}
