package com.google.android.gms.common;

/** Stand-in for a Google Play services checked exception, under the name that gameadzonesdk catches it by. */
public class g_2 extends Exception {
}
