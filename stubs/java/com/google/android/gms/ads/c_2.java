/*
 * Stand-in for the ad SDK's ad request and its builder, not the SDK itself: the request only
 * carries the test device.
 */
package com.google.android.gms.ads;

public class c_2 {
    final String testDevice;

    private c_2(String testDevice) {
        this.testDevice = testDevice;
    }

    public static class a {
        private String testDevice;

        /*keeps the test device*/
        public a b(String testDevice) {
            this.testDevice = testDevice;
            return this;
        }

        /*builds the request*/
        public c_2 a() {
            return new c_2(testDevice);
        }
    }
}
