// Stand-in for the places-ktx extension awaitFindAutocompletePredictions (com.google.maps.android:places-ktx,
// not served here).
package com.google.android.libraries.places.ktx.api.net

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await

/**
 * Runs a place search and suspends until its answer is there.
 */
suspend fun PlacesClient.awaitFindAutocompletePredictions(
    request: FindAutocompletePredictionsRequest
): FindAutocompletePredictionsResponse = findAutocompletePredictions(request).await()
