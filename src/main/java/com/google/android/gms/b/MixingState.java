package com.google.android.gms.b;

/**
 * The shared state: the int words that the mixing steps read and write in place. It owns its four
 * steps and runs them in order.
 */
final class MixingState {
  int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB,
      aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ,
      aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax,
      ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU,
      bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs,
      bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci,
      cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l,
      m, n, o, p, q, r, s, t, u, v, w, x, y, z;

  private final MixingStep[] steps = {
    new jq(this, (byte) 0), new jr(this, (byte) 0), new jv(this, (byte) 0), new jw(this, (byte) 0)
  };

  /** Runs jq, jr, jv and jw once, in that order, handing both arrays on to each. */
  void mix(byte[] input, byte[] output) {
    for (MixingStep step : steps) {
      step.mix(input, output);
    }
  }
}
