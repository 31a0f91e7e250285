// Stand-in for com.google.android.libraries.places.api.Places of the Places SDK for Android
// (the served versions lack initialize(Context, String), and Google's servers can't be reached here).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Sets up Places and makes clients. The stand-in's clients answer from a short list of places
 * held in this process, so the API key is not used.
 */
public final class Places {

    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
