package com.google.android.gms.b;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Sets the words given as NAME=HEX, runs the four steps once through MixingState, and prints every
 * word as NAME=HEX, one a line, in name order.
 */
public final class Example {
  public static void main(String[] args) throws Exception {
    MixingState state = new MixingState();
    for (String arg : args) {
      int eq = arg.indexOf('=');
      Field field = null;
      try {
        field = eq < 0 ? null : MixingState.class.getDeclaredField(arg.substring(0, eq));
      } catch (NoSuchFieldException e) {
        // handled below
      }
      String hex = eq < 0 ? "" : arg.substring(eq + 1);
      if (field == null || field.getType() != int.class || !hex.matches("[0-9a-fA-F]{1,8}")) {
        System.err.println(
            "usage: Example [NAME=HEX]...  (NAME a word of MixingState, HEX up to 8 hex digits)");
        System.exit(2);
      }
      field.setInt(state, (int) Long.parseLong(hex, 16));
    }
    state.mix(null, null);
    Field[] all = MixingState.class.getDeclaredFields();
    Arrays.sort(all, new Comparator<Field>() {
      @Override
      public int compare(Field x, Field y) {
        return x.getName().compareTo(y.getName());
      }
    });
    for (Field field : all) {
      if (field.getType() == int.class) {
        System.out.printf("%s=%08x%n", field.getName(), field.getInt(state));
      }
    }
  }
}
