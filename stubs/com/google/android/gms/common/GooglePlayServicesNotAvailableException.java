package com.google.android.gms.common;

/** Stand-in for Google Play services' exception when the services are missing on the device. */
public class GooglePlayServicesNotAvailableException extends Exception {
}
