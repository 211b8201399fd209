package com.google.android.gms.common;

/** Stand-in for Google Play services' exception when the services on the device need a repair or update. */
public class GooglePlayServicesRepairableException extends Exception {
}
