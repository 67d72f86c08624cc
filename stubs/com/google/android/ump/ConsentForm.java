// Stand-in for the User Messaging Platform's ConsentForm: only its dismissed listener is used (see
// UserMessagingPlatform).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
