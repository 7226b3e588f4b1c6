/*
 * Immutable value object for an Android client: an SDK version and eleven device, build, locale
 * and carrier strings, any of which may be null. The constructor stores its arguments in a fixed
 * order. equals compares every field null-safely, and hashCode folds the same fields in the same
 * order with the multiplier 1000003, so equal instances also hash alike. toString lists every
 * field in that order inside braces, and AndroidClientInfoBuilder.build passes its fields in the
 * constructor's order.
 */
package unnamed;

public final class AndroidClientInfo extends AbstractMediaNode {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Arguments map by position: num is sdkVersion, then model, hardware, device, product,
     * osBuild, manufacturer, fingerprint, locale, country, mccMnc and applicationBuild. The
     * strings all share one type, so swapping two of them still compiles but stores the values in
     * the wrong fields. No argument is checked, so a null is kept as is.
     */
    public AndroidClientInfo(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.sdkVersion = num;
        this.model = str;
        this.hardware = str2;
        this.device = str3;
        this.product = str4;
        this.osBuild = str5;
        this.manufacturer = str6;
        this.fingerprint = str7;
        this.locale = str8;
        this.country = str9;
        this.mccMnc = str10;
        this.applicationBuild = str11;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips the field-by-field walk.
        if (obj == this) {
            return true;
        }
        // The argument is cast to AndroidClientInfo for each comparison. Each nested test treats
        // two nulls as equal and a null against a non-null as unequal, and the first field that
        // differs ends the walk with false.
        if (obj instanceof AbstractMediaNode) {
            AbstractMediaNode abstractMediaNode = (AbstractMediaNode) obj;
            Integer num = this.sdkVersion;
            if (num == null ? ((AndroidClientInfo) abstractMediaNode).sdkVersion == null : num.equals(((AndroidClientInfo) abstractMediaNode).sdkVersion)) {
                String str = this.model;
                if (str == null ? ((AndroidClientInfo) abstractMediaNode).model == null : str.equals(((AndroidClientInfo) abstractMediaNode).model)) {
                    String str2 = this.hardware;
                    if (str2 == null ? ((AndroidClientInfo) abstractMediaNode).hardware == null : str2.equals(((AndroidClientInfo) abstractMediaNode).hardware)) {
                        String str3 = this.device;
                        if (str3 == null ? ((AndroidClientInfo) abstractMediaNode).device == null : str3.equals(((AndroidClientInfo) abstractMediaNode).device)) {
                            String str4 = this.product;
                            if (str4 == null ? ((AndroidClientInfo) abstractMediaNode).product == null : str4.equals(((AndroidClientInfo) abstractMediaNode).product)) {
                                String str5 = this.osBuild;
                                if (str5 == null ? ((AndroidClientInfo) abstractMediaNode).osBuild == null : str5.equals(((AndroidClientInfo) abstractMediaNode).osBuild)) {
                                    String str6 = this.manufacturer;
                                    if (str6 == null ? ((AndroidClientInfo) abstractMediaNode).manufacturer == null : str6.equals(((AndroidClientInfo) abstractMediaNode).manufacturer)) {
                                        String str7 = this.fingerprint;
                                        if (str7 == null ? ((AndroidClientInfo) abstractMediaNode).fingerprint == null : str7.equals(((AndroidClientInfo) abstractMediaNode).fingerprint)) {
                                            String str8 = this.locale;
                                            if (str8 == null ? ((AndroidClientInfo) abstractMediaNode).locale == null : str8.equals(((AndroidClientInfo) abstractMediaNode).locale)) {
                                                String str9 = this.country;
                                                if (str9 == null ? ((AndroidClientInfo) abstractMediaNode).country == null : str9.equals(((AndroidClientInfo) abstractMediaNode).country)) {
                                                    String str10 = this.mccMnc;
                                                    if (str10 == null ? ((AndroidClientInfo) abstractMediaNode).mccMnc == null : str10.equals(((AndroidClientInfo) abstractMediaNode).mccMnc)) {
                                                        String str11 = this.applicationBuild;
                                                        String str12 = ((AndroidClientInfo) abstractMediaNode).applicationBuild;
                                                        // This is the last field, so its result is the
                                                        // result of the whole comparison; every earlier
                                                        // field has already matched.
                                                        if (str11 == null) {
                                                            return str12 == null;
                                                        }
                                                        return str11.equals(str12);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any field before applicationBuild differs.
            return false;
        }
        // Anything that is not an AbstractMediaNode, including null, is never equal.
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        // Fields are folded in the same order that equals checks them, and a null field
        // contributes 0.
        Integer num = this.sdkVersion;
        int hashCode = num == null ? 0 : num.hashCode();
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // wrapping on int overflow. The seed is the sdkVersion hash XOR 1000003, so with a null
        // sdkVersion the first value is 1000003 * 1000003 taken modulo 2^32.
        int i10 = (hashCode ^ 1000003) * 1000003;
        String str = this.model;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i11 = (i10 ^ i) * 1000003;
        String str2 = this.hardware;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i12 = (i11 ^ i2) * 1000003;
        String str3 = this.device;
        if (str3 == null) {
            i3 = 0;
        } else {
            i3 = str3.hashCode();
        }
        int i13 = (i12 ^ i3) * 1000003;
        String str4 = this.product;
        if (str4 == null) {
            i4 = 0;
        } else {
            i4 = str4.hashCode();
        }
        int i14 = (i13 ^ i4) * 1000003;
        String str5 = this.osBuild;
        if (str5 == null) {
            i5 = 0;
        } else {
            i5 = str5.hashCode();
        }
        int i15 = (i14 ^ i5) * 1000003;
        String str6 = this.manufacturer;
        if (str6 == null) {
            i6 = 0;
        } else {
            i6 = str6.hashCode();
        }
        int i16 = (i15 ^ i6) * 1000003;
        String str7 = this.fingerprint;
        if (str7 == null) {
            i7 = 0;
        } else {
            i7 = str7.hashCode();
        }
        int i17 = (i16 ^ i7) * 1000003;
        String str8 = this.locale;
        if (str8 == null) {
            i8 = 0;
        } else {
            i8 = str8.hashCode();
        }
        int i18 = (i17 ^ i8) * 1000003;
        String str9 = this.country;
        if (str9 == null) {
            i9 = 0;
        } else {
            i9 = str9.hashCode();
        }
        int i19 = (i18 ^ i9) * 1000003;
        String str10 = this.mccMnc;
        // The XOR operands are swapped here, which gives the same result because XOR is
        // commutative.
        int hashCode2 = ((str10 == null ? 0 : str10.hashCode()) ^ i19) * 1000003;
        String str11 = this.applicationBuild;
        // The last field is XORed in without a trailing multiply. So changing only
        // applicationBuild changes the hash by exactly the XOR of its old and new hashes.
        int hashCode3 = hashCode2 ^ (str11 != null ? str11.hashCode() : 0);
        return hashCode3;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null field as the word null, so a missing model shows as
        // model=null.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The last field and the closing brace are handed to MathUtils.appendValue, and its String
        // result is returned.
        return MathUtils.appendValue(sb, this.applicationBuild, "}");
    }
}
