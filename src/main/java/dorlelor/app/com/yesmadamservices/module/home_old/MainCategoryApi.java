/*
 * Models the main category response parsed by Gson. The JSON key object holds a list of
 * MainCategory entries, alongside the message, status code and status text. Each MainCategory
 * carries its name, images, sort order, flags such as product and all-India availability,
 * confirmation fields and an outbound link. Fields without @SerializedName use their own names as
 * JSON keys, so renaming a field stops Gson from filling it.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainCategoryApi {
    /**
     * Null when the response has no object key.
     */
    @SerializedName("object")
    private List<MainCategory> mainCategories;
    private String message;
    private int status_code;
    private String status;

    public List<MainCategory> getMainCategories() {
        return mainCategories;
    }

    public void setMainCategories(List<MainCategory> mainCategories) {
        this.mainCategories = mainCategories;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public static class MainCategory{

        /**
         * Read from the JSON key isProduct and false when that key is missing. Its setter is named
         * setProduct.
         */
        private boolean isProduct;
        private String m_image;
        /**
         * The confirmation fields and start_gap are typed Object, so Gson stores whatever JSON
         * arrives: a string, a number as Double, a boolean, a map or null. Callers must check the
         * runtime type before casting.
         */
        private Object confirmation_body;
        private boolean all_over_india;
        private Object confirmation_title;
        private Object is_confirmation_required;
        private String category;
        /**
         * Ints such as sort and id default to 0 when the JSON omits them.
         */
        private int sort;
        private int created_by;
        /**
         * Stored as a long, so numeric timestamps beyond the int range are read without overflow.
         */
        private long created_at;
        private Object start_gap;
        private String image;


        /**
         * status here is a boolean on each category, unlike the outer response's status, which is
         * a string.
         */
        private boolean status;
        private int id;
        /**
         * Has a getter but no setter, so only deserialization or code in this class sets it.
         */
        private String outboundUrl;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }


        public boolean isAll_over_india() {
            return all_over_india;
        }

        public void setAll_over_india(boolean all_over_india) {
            this.all_over_india = all_over_india;
        }

        public Object getConfirmation_title() {
            return confirmation_title;
        }

        public void setConfirmation_title(Object confirmation_title) {
            this.confirmation_title = confirmation_title;
        }

        public Object getConfirmation_body() {
            return confirmation_body;
        }

        public void setConfirmation_body(Object confirmation_body) {
            this.confirmation_body = confirmation_body;
        }




        public Object getIs_confirmation_required() {
            return is_confirmation_required;
        }

        public void setIs_confirmation_required(Object is_confirmation_required) {
            this.is_confirmation_required = is_confirmation_required;
        }

        public String getM_image() {
            return m_image;
        }

        public void setM_image(String m_image) {
            this.m_image = m_image;
        }



        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getCreated_by() {
            return created_by;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public Object getStart_gap() {
            return start_gap;
        }

        public void setStart_gap(Object start_gap) {
            this.start_gap = start_gap;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public boolean isProduct() {
            return isProduct;
        }

        public void setProduct(boolean product) {
            isProduct = product;
        }

        public String getOutboundUrl() {
            return outboundUrl;
        }
    }
}
