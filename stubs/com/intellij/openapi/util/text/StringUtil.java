// Stand-in.
package com.intellij.openapi.util.text;
public class StringUtil {
  public static boolean isCapitalized(String text) { return !text.isEmpty() && Character.isUpperCase(text.charAt(0)); }
}
