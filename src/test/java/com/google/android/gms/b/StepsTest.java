/*
 * Checks the four mixing steps through reflection over MixingState's int words, always taken in
 * name order. Each step runs alone on a fixed filled state, and the test compares the result to a
 * digest and to some relations between words. MixingState's own mix is compared with running the
 * steps by hand. Each step is also checked to work bit by bit: a start in which every word is all
 * ones or all zeros, following one bit of a random start, must give that same bit of the full
 * result, spread over the word.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import org.junit.Test;

public class StepsTest {
  /** MixingState's int words, in name order. */
  private static final List<Field> WORDS = new ArrayList<Field>();

  static {
    for (Field field : MixingState.class.getDeclaredFields()) {
      if (field.getType() == int.class) {
        WORDS.add(field);
      }
    }
    // getDeclaredFields returns fields in no fixed order, so this sort is what fixes word indexes
    // for words, state, filled and digest, and so the expected digests.
    Collections.sort(WORDS, new Comparator<Field>() {
      @Override
      public int compare(Field x, Field y) {
        return x.getName().compareTo(y.getName());
      }
    });
  }

  private static int[] words(MixingState state) throws Exception {
    int[] values = new int[WORDS.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = WORDS.get(i).getInt(state);
    }
    return values;
  }

  private static MixingState state(int[] values) throws Exception {
    MixingState state = new MixingState();
    for (int i = 0; i < values.length; i++) {
      WORDS.get(i).setInt(state, values[i]);
    }
    return state;
  }

  /** The fixed filled state: word i, in name order, holds (i + 1) * 0x9E3779B9. */
  private static MixingState filled() throws Exception {
    int[] values = new int[WORDS.size()];
    for (int i = 0; i < values.length; i++) {
      // The product wraps as int: word 0 holds 0x9E3779B9, and word 1 holds 0x13C6EF372 cut to
      // 0x3C6EF372.
      values[i] = (i + 1) * 0x9E3779B9;
    }
    return state(values);
  }

  /** One value over all words, taken in name order. */
  private static int digest(MixingState state) throws Exception {
    int h = 0;
    for (int value : words(state)) {
      // Overflow wraps, so the digest depends on every word and on their order; the expected
      // constants hold only for the current set of words.
      h = 31 * h + value;
    }
    return h;
  }

  private static MixingStep[] steps(MixingState state) {
    return new MixingStep[] {
      new jq(state, (byte) 0), new jr(state, (byte) 0), new jv(state, (byte) 0), new jw(state, (byte) 0)
    };
  }

  @Test
  public void jqMixesTheFilledState() throws Exception {
    MixingState s = filled();
    new jq(s, (byte) 0).mix(null, null);
    // A digest of all words after jq alone, followed by relations between single words that jq
    // leaves in place.
    assertEquals(-1927779490, digest(s));
    assertEquals(s.bv, s.bt);
    assertEquals(s.W, s.bo);
  }

  @Test
  public void jrMixesTheFilledState() throws Exception {
    MixingState s = filled();
    new jr(s, (byte) 0).mix(null, null);
    assertEquals(2019239365, digest(s));
    assertEquals(s.bV | s.af, s.bA);
  }

  @Test
  public void jvMixesTheFilledState() throws Exception {
    MixingState s = filled();
    new jv(s, (byte) 0).mix(null, null);
    assertEquals(897944435, digest(s));
    assertEquals(s.e ^ (s.A & ~s.cz), s.cv);
    assertEquals(s.Q & ~(s.cE ^ (s.A & s.Y)), s.bI);
  }

  @Test
  public void jwMixesTheFilledState() throws Exception {
    MixingState s = filled();
    new jw(s, (byte) 0).mix(null, null);
    assertEquals(-1541500853, digest(s));
    assertEquals(~s.S, s.ce);
    assertEquals(~s.bs, s.cl);
    assertEquals(~s.bu, s.cs);
    assertEquals(~s.am, s.aE);
    assertEquals(~s.aI, s.cw);
  }

  @Test
  public void stateRunsJqJrJvJwInOrder() throws Exception {
    MixingState byState = filled();
    // Both runs start from equal filled states and fresh 16-byte arrays, so any difference can
    // come only from how the steps are driven.
    byState.mix(new byte[16], new byte[16]);
    MixingState byHand = filled();
    for (MixingStep step : steps(byHand)) {
      step.mix(new byte[16], new byte[16]);
    }
    assertArrayEquals(words(byHand), words(byState));
  }

  @Test
  public void eachBitPositionRunsOnItsOwn() throws Exception {
    Random random = new Random(7);
    int[] start = new int[WORDS.size()];
    for (int i = 0; i < start.length; i++) {
      start[i] = random.nextInt();
    }
    // n picks jq, jr, jv or jw, following the array order in steps.
    for (int n = 0; n < 4; n++) {
      MixingState whole = state(start);
      steps(whole)[n].mix(null, null);
      int[] result = words(whole);
      for (int k = 0; k < Integer.SIZE; k++) {
        int[] spread = new int[start.length];
        for (int i = 0; i < start.length; i++) {
          // Spreads bit k over the whole word: a 1 gives -(1), which is 0xFFFFFFFF, and a 0 gives
          // 0.
          spread[i] = -((start[i] >>> k) & 1);
        }
        MixingState bit = state(spread);
        steps(bit)[n].mix(null, null);
        int[] bitResult = words(bit);
        for (int i = 0; i < result.length; i++) {
          // This holds only if every output bit at position k comes from input bits at position k,
          // as with AND, OR, XOR and NOT; carries or shifts would break it.
          assertEquals("step " + n + ", bit " + k + ", word " + WORDS.get(i).getName(),
              -((result[i] >>> k) & 1), bitResult[i]);
        }
      }
    }
  }
}
