package com.google.android.gms.b;

/**
 * One mixing step over a shared state; the arrays are handed on, and all input and output goes
 * through the state's words.
 */
interface MixingStep {
  void mix(byte[] input, byte[] output);
}
