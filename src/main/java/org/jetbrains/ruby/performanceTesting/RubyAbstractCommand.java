/*
 * Base for the Ruby playback commands: it fills a command-specific options object from the script
 * text and offers a shared routine that drops Ruby resolve and inference caches. Subclasses pass
 * their prefix and a fresh options instance to the constructor and read the parsed values through
 * getOptions while executing.
 */
package org.jetbrains.ruby.performanceTesting;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.roots.ProjectRootManager;
import com.intellij.openapi.ui.playback.commands.AbstractCommand;
import com.intellij.psi.impl.source.resolve.ResolveCache;
import com.sampullara.cli.Args;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.rails.InflectorService;
import org.jetbrains.plugins.ruby.rails.database.MigrationParser;
import org.jetbrains.plugins.ruby.rails.routes.RoutesParser;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache.FQNCache;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache.FileRequireCache;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache.RubySymbolsLookupCache;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.cache.RubyTextResolveResultsCache;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.TypeInferenceContext;

public abstract class RubyAbstractCommand<T> extends AbstractCommand {
  @NotNull private final T myOptions;

  public RubyAbstractCommand(@NotNull String text,
                             int line,
                             @NotNull String commandName,
                             @NotNull T options,
                             boolean executeInAwt) {
    super(text, line, executeInAwt);
    // Arguments are parsed only when the text begins with the prefix. For the text "%rubyX a b"
    // the rest is trimmed and split on single spaces into a and b; any other text leaves the
    // options with their field defaults.
    if (text.startsWith(commandName)) {
      Args.parse(options, text.substring(commandName.length()).trim().split(" "));
    }
    myOptions = options;
  }

  @NotNull
  public T getOptions() {
    return myOptions;
  }

  protected void clearCaches(@NotNull Project project) {
    // Bumping the project roots modification count makes cached values that depend on that count
    // stale, in addition to the explicit clears below.
    ProjectRootManager.getInstance(project).incModificationCount();
    ResolveCache.getInstance(project).clearCache(true);
    FileRequireCache.getInstance(project).clearCache(true);
    FQNCache.getInstance(project).clearEverything();
    RubySymbolsLookupCache.getInstance(project).clearEverything();
    RubyTextResolveResultsCache.getInstance(project).invalidate();
    // getServiceIfCreated returns null for services that were never created, so these clears skip
    // such services instead of creating them just to empty them; RoutesParser, by contrast, is
    // fetched with getInstance for every module.
    TypeInferenceContext inferenceContext = project.getServiceIfCreated(TypeInferenceContext.class);
    if (inferenceContext != null) {
      inferenceContext.clear();
    }
    for (Module module : ModuleManager.getInstance(project).getModules()) {
      RoutesParser.getInstance(module).cleanupForNextText();
      MigrationParser migrationParser = module.getServiceIfCreated(MigrationParser.class);
      if (migrationParser != null) {
        migrationParser.cleanupForNextTest();
      }
      InflectorService inflectorService = module.getServiceIfCreated(InflectorService.class);
      if (inflectorService != null) {
        inflectorService.clearCaches();
      }
    }
  }
}
