/*
 * Registers the Ruby playback commands by mapping each script prefix to the constructor that
 * builds the command from its text and line.
 */
package org.jetbrains.ruby.performanceTesting;

import com.jetbrains.performancePlugin.CommandProvider;
import com.jetbrains.performancePlugin.CreateCommand;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

final class RubyPerformanceCommands implements CommandProvider {
  @Override
  public @NotNull Map<String, CreateCommand> getCommands() {
    // Map.of rejects duplicate keys, so two entries sharing a prefix would throw when getCommands
    // is called.
    return Map.of(
      GetSymbolMembers.PREFIX, GetSymbolMembers::new,
      "%rubyGetAncestors", GetAncestors::new,
      "%rubyTypeInference", TypeInferenceBenchmark::new,
      AncestorBenchmark.PREFIX, AncestorBenchmark::new,
      "%selectRubyInterpreter", SelectRubyInterpreterCommand::new,
      RubyCleanCaches.PREFIX, RubyCleanCaches::new
    );
  }
}
