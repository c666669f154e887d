// Stand-in.
package com.jetbrains.performancePlugin.utils;
import com.intellij.openapi.util.*;
public class ActionCallbackProfilerStopper extends ActionCallback {}
