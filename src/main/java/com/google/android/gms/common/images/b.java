package com.google.android.gms.common.images;

/** Type of ImageManager's field f; nothing calls a member of it. */
class b {
}
