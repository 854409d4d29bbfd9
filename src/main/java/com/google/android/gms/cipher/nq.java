package com.google.android.gms.cipher;

/** Type of ImageManager's field g; nothing calls a member of it. */
public class nq {
}
