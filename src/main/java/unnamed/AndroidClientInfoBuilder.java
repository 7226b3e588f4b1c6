/*
 * Mutable collector for the twelve AndroidClientInfo fields: callers set any subset through the
 * setters, in any order, and then call build. A field that is never set stays null and is passed
 * on as null, because build checks nothing.
 */
package unnamed;

public final class AndroidClientInfoBuilder {
    public String applicationBuild;
    public String country;
    public String device;
    public String fingerprint;
    public String hardware;
    public String locale;
    public String manufacturer;
    public String mccMnc;
    public String model;
    public String osBuild;
    public String product;
    public Integer sdkVersion;

    public final AndroidClientInfo build() {
        // Passes the fields in the constructor's positional order. The builder stays usable
        // afterwards: further setter calls and another build produce a separate instance, while
        // instances built earlier keep their values.
        return new AndroidClientInfo(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild);
    }

    public final void setApplicationBuild(String str) {
        this.applicationBuild = str;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final void setDevice(String str) {
        this.device = str;
    }

    public final void setFingerprint(String str) {
        this.fingerprint = str;
    }

    public final void setHardware(String str) {
        this.hardware = str;
    }

    public final void setLocale(String str) {
        this.locale = str;
    }

    public final void setManufacturer(String str) {
        this.manufacturer = str;
    }

    public final void setMccMnc(String str) {
        this.mccMnc = str;
    }

    public final void setModel(String str) {
        this.model = str;
    }

    public final void setOsBuild(String str) {
        this.osBuild = str;
    }

    public final void setProduct(String str) {
        this.product = str;
    }

    public final void setSdkVersion(Integer num) {
        this.sdkVersion = num;
    }
}
