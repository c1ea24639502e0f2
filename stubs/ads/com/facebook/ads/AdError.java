// Stand-in for Facebook Audience Network's AdError: no ad network here; carries the "No fill" message
// a load ends with unless AdSettings.fill is on.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
