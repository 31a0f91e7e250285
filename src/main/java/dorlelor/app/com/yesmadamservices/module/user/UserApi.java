package dorlelor.app.com.yesmadamservices.module.user;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the user endpoints (OTP verification, resend OTP, profile read, update and photo,
 * WhatsApp opt-in). After OTP verification, message carries the auth token; otherwise it is text
 * to show. The user arrives under "object" (also read from "user").
 */
public class UserApi {

    private String status;
    private String message;
    @SerializedName(value = "object", alternate = {"user"})
    private User user;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    /**
     * The signed-in user's profile. dob is yyyy-MM-dd; message is the text shared when referring
     * friends and reference_id the user's own refer code; freshorrepeat is true for a first-time
     * customer; httpPath is the profile photo URL.
     */
    public static class User {

        private String user_id;
        private String name;
        private String mobile;
        private String gender;
        private String email;
        private String dob;
        private String matrimonyStatus;
        private String anniversaryDate;
        private boolean whatsAppOptIn;
        private String mediaSource;
        private String message;
        private String reference_id;
        private boolean freshorrepeat;
        private String httpPath;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGender() {
            return gender;
        }

        public String getEmail() {
            return email;
        }

        public String getDob() {
            return dob;
        }

        public String getMatrimonyStatus() {
            return matrimonyStatus;
        }

        public String getAnniversaryDate() {
            return anniversaryDate;
        }

        public boolean getWhatsAppOptIn() {
            return whatsAppOptIn;
        }

        public String getMediaSource() {
            return mediaSource;
        }

        public String getMessage() {
            return message;
        }

        public String getReference_id() {
            return reference_id;
        }

        public boolean getFreshorrepeat() {
            return freshorrepeat;
        }

        public String getHttpPath() {
            return httpPath;
        }
    }
}
