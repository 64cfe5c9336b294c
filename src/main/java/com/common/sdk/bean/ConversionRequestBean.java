/*
 * Write-only request body for a conversion report. The caller sets event_type and a Context, whose
 * Device holds the Android ID and whose Ad holds the callback. There are no getters, so only
 * reflection-based serialization reads the values.
 */
package com.common.sdk.bean;

/**
 * The conversion body {"event_type":..,"context":{"device":{"android_id":..},"ad":{"callback":..}}}.
 */
public class ConversionRequestBean {
    private String event_type;
    private Context context;

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Device and Ad are separate nested objects, so each must be created and attached with
     * setDevice or setAd; one left unattached stays null.
     */
    public static class Context {
        private Device device;
        private Ad ad;

        public void setDevice(Device device) {
            this.device = device;
        }

        public void setAd(Ad ad) {
            this.ad = ad;
        }

        public static class Device {
            private String android_id;

            public void setAndroid_id(String android_id) {
                this.android_id = android_id;
            }
        }

        public static class Ad {
            private String callback;

            public void setCallback(String callback) {
                this.callback = callback;
            }
        }
    }
}
