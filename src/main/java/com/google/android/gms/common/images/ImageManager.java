/*
 * Declares a final class holding only fields, among them an Android Context, an ExecutorService, a
 * Handler and three raw-typed maps.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.cipher.nq;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ImageManager {
	Context c;
	ExecutorService e;
	Handler d;
	nq g;
	Map h;
	Map i;
	Map j;
	b f;
	
	/**
	 * Both static fields are created once when the class initializes and are shared by every
	 * ImageManager instance.
	 */
	static HashSet b = new HashSet();
	static final Object a = new Object();
	
}
