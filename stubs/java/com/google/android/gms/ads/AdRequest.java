/*
 * Stand-in for the ad SDK's ad request and its builder, not the SDK itself: the request only
 * carries the test device.
 */
package com.google.android.gms.ads;

public class AdRequest {
    final String testDevice;

    private AdRequest(String testDevice) {
        this.testDevice = testDevice;
    }

    public static class Builder {
        private String testDevice;

        /*keeps the test device*/
        public Builder addTestDevice(String testDevice) {
            this.testDevice = testDevice;
            return this;
        }

        /*builds the request*/
        public AdRequest build() {
            return new AdRequest(testDevice);
        }
    }
}
