// Stand-in for com.truecaller.android.sdk.TrueProfile of the Truecaller SDK (not served here).
package com.truecaller.android.sdk;

import java.util.Locale;

/**
 * The user's profile as Truecaller shares it, with the signed payload the backend checks.
 */
public class TrueProfile {

    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String gender;
    public String email;
    public String avatarUrl;
    public String companyName;
    public String jobTitle;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
    public String requestNonce;
    public String verificationMode;
    public String accessToken;
    public boolean isTrueName;
    public boolean isAmbassador;
    public boolean isSimChanged;
    public boolean isBusiness;
    public long verificationTimestamp;
    public Locale userLocale;
}
