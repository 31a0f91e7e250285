package dorlelor.app.com.yesmadamservices.module.service.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GET /services/filter/{categoryId}: whether the category offers filtering and the
 * filter options.
 */
public class FilterModel {

    private Data object;

    public Data getObject() {
        return object;
    }

    public static class Data {
        @SerializedName(value = "isFilter", alternate = {"filter"})
        private boolean isFilter;
        private List<String> data;

        public boolean isIsFilter() {
            return isFilter;
        }

        public List<String> getData() {
            return data;
        }
    }
}
