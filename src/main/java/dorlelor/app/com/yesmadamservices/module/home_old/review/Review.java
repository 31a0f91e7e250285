package dorlelor.app.com.yesmadamservices.module.home_old.review;

import java.util.List;

/**
 * Response of customer-reviews: status, message and the reviews under "object".
 */
public class Review {

    private String status;
    private String message;
    private List<ObjectBean> object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectBean> getObject() {
        return object;
    }

    /**
     * One customer review of a professional. selected marks the review the carousel is
     * centred on; it is screen state, not part of the response.
     */
    public static class ObjectBean {

        private String name;
        private String beauticianName;
        private float rating;
        private String review;
        private transient boolean selected;

        public String getName() {
            return name;
        }

        public String getBeauticianName() {
            return beauticianName;
        }

        public float getRating() {
            return rating;
        }

        public String getReview() {
            return review;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
