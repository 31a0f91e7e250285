package dorlelor.app.com.yesmadamservices.module.addressOld;

import java.util.List;

/**
 * Google reverse-geocode response as parsed by GeoCodeUtils. Field names match the JSON keys of
 * the geocoding web service (results, formatted_address, place_id, address_components, geometry,
 * location, long_name, types), so Gson needs no renames.
 */
public class GeoCodedAddress {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One geocoding match: its formatted text, place id, coordinates, types and address parts.
     */
    public static class ResultsBean {

        private String formatted_address;
        private String place_id;
        private GeometryBean geometry;
        private List<String> types;
        private List<AddressComponentsBean> address_components;

        public String getFormatted_address() {
            return formatted_address;
        }

        public String getPlace_id() {
            return place_id;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public List<String> getTypes() {
            return types;
        }

        public List<AddressComponentsBean> getAddress_components() {
            return address_components;
        }

        public static class GeometryBean {

            private LocationBean location;

            public LocationBean getLocation() {
                return location;
            }

            public static class LocationBean {

                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }

        /**
         * One address part, e.g. long_name "Delhi" with types ["locality", "political"].
         */
        public static class AddressComponentsBean {

            private String long_name;
            private List<String> types;

            public String getLong_name() {
                return long_name;
            }

            public List<String> getTypes() {
                return types;
            }
        }
    }
}
