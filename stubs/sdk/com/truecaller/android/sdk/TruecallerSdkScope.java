// Stand-in for com.truecaller.android.sdk.TruecallerSdkScope of the Truecaller SDK (not served here).
package com.truecaller.android.sdk;

import android.content.Context;

/**
 * The settings a Truecaller sign-in is started with: the callback and how the consent screen would
 * look. The stand-in shows no consent screen, so only the callback is kept.
 */
public class TruecallerSdkScope {

    public static final int CONSENT_MODE_BOTTOMSHEET = 128;
    public static final int LOGIN_TEXT_PREFIX_TO_GET_STARTED = 0;
    public static final int LOGIN_TEXT_SUFFIX_PLEASE_VERIFY_MOBILE_NO = 0;
    public static final int CTA_TEXT_PREFIX_USE = 0;
    public static final int BUTTON_SHAPE_ROUNDED = 1024;
    public static final int FOOTER_TYPE_CONTINUE = 2;
    public static final int SDK_CONSENT_TITLE_LOG_IN = 0;
    public static final int SDK_OPTION_WITHOUT_OTP = 16;

    final ITrueCallback callback;

    private TruecallerSdkScope(Builder builder) {
        this.callback = builder.callback;
    }

    /**
     * Collects the scope's settings; each look-and-feel setter is accepted and has nothing to
     * change in the stand-in.
     */
    public static class Builder {

        private final ITrueCallback callback;

        public Builder(Context context, ITrueCallback callback) {
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            return this;
        }

        public Builder buttonColor(int buttonColor) {
            return this;
        }

        public Builder buttonTextColor(int buttonTextColor) {
            return this;
        }

        public Builder loginTextPrefix(int loginTextPrefix) {
            return this;
        }

        public Builder loginTextSuffix(int loginTextSuffix) {
            return this;
        }

        public Builder ctaTextPrefix(int ctaTextPrefix) {
            return this;
        }

        public Builder buttonShapeOptions(int buttonShapeOptions) {
            return this;
        }

        public Builder privacyPolicyUrl(String privacyPolicyUrl) {
            return this;
        }

        public Builder termsOfServiceUrl(String termsOfServiceUrl) {
            return this;
        }

        public Builder footerType(int footerType) {
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            return this;
        }

        public Builder sdkOptions(int sdkOptions) {
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
