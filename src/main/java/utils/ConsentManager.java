/*
 * Keeps one process-wide wrapper around the User Messaging Platform's ConsentInformation.
 * gatherConsent first requests an update of the consent information. If the update succeeds, it
 * loads and shows the consent form when one is required. Both the form's result and a failed
 * update go to the same listener method, with null on success or the FormError. canRequestAds and
 * isPrivacyOptionsRequired report the state the platform holds, so they reflect a completed
 * gathering only after its listener has run.
 */
package utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent to ads through the User Messaging Platform, once per process.
 */
public final class ConsentManager {
    private static ConsentManager instance;

    private final ConsentInformation consentInformation;

    private ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Synchronized, so two threads can't both create an instance. Only the context of the first
     * call is used; later calls ignore theirs.
     */
    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /**
     * Hears once that gathering ended; the error is null when it went well.
     */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        // Only REQUIRED gives true; every other status, including unknown, gives false.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Updates the consent state, shows the consent form if one is required, then tells the
     * listener.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        // The builder is used with no options set.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }
}
