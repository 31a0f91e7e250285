// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest of the
// Places SDK for Android (Google's servers can't be reached here).
package com.google.android.libraries.places.api.net;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A place search: the text typed so far and the countries to search in.
 */
public class FindAutocompletePredictionsRequest {

    final String query;
    final List<String> countries;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.query = builder.query;
        this.countries = builder.countries;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link FindAutocompletePredictionsRequest}.
     */
    public static class Builder {

        private String query;
        private List<String> countries = Collections.emptyList();

        public Builder setCountries(String... countries) {
            this.countries = Arrays.asList(countries);
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
