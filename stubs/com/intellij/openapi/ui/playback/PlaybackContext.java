// Stand-in.
package com.intellij.openapi.ui.playback;
import com.intellij.openapi.project.*;
public class PlaybackContext {
  private final Project project;
  public PlaybackContext(Project project) { this.project = project; }
  public Project getProject() { return project; }
  public void message(String text, int line) { System.out.println(line + ": " + text); }
}
