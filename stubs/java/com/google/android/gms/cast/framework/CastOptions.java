// Stand-in for the Cast SDK's CastOptions (play-services-cast-framework, not served): the options
// that the app's CastOptionsProvider gives its Cast context. Only the members the app calls.
package com.google.android.gms.cast.framework;

public final class CastOptions {
    private final String receiverApplicationId;

    private CastOptions(String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
    }

    /** The receiver application that sessions launch on the device. */
    public String getReceiverApplicationId() {
        return this.receiverApplicationId;
    }

    public static final class Builder {
        private String receiverApplicationId = "";

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(this.receiverApplicationId);
        }
    }
}
