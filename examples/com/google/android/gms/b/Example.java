package com.google.android.gms.b;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Sets the words given as NAME=HEX, runs the four steps once through MixingState, and prints every
 * word as NAME=HEX, one a line, in name order.
 */
public final class Example {
  public static void main(String[] args) throws Exception {
    MixingState state = new MixingState();
    List<Field> fields = new ArrayList<Field>();
    List<Integer> values = new ArrayList<Integer>();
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
      fields.add(field);
      values.add((int) Long.parseLong(hex, 16));
    }
    for (int i = 0; i < fields.size(); i++) {
      fields.get(i).setInt(state, values.get(i));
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
