package dorlelor.app.com.yesmadamservices.module.service.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GET /userapi/implicit-feedbacks: the quick feedback choices, under "object".
 */
public class FeedbackOptionsApi {

    @SerializedName("object")
    private List<Option> options;

    /**
     * Null when the response carries no list.
     */
    public List<Option> getOptions() {
        return options;
    }

    /**
     * One choice: the code sent back with the feedback and the text shown. selected is screen
     * state.
     */
    public static class Option {
        private String code;
        private String feedback;
        private boolean selected;

        public String getCode() {
            return code;
        }

        public String getFeedback() {
            return feedback;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
