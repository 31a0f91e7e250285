// Stand-in for com.google.android.libraries.places.api.net.PlacesClient of the Places SDK for Android
// (Google's servers can't be reached here).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

import standin.places.KnownPlaces;

/**
 * Answers place searches from the short list in {@link KnownPlaces}: a place matches when its
 * name or address line contains the query, ignoring case. Every place in the list is in India,
 * the one country the app asks for.
 */
public class PlacesClient {

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (KnownPlaces.Place place : KnownPlaces.search(request.query)) {
            predictions.add(new AutocompletePrediction(place.placeId, place.name, place.addressLine()));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }
}
