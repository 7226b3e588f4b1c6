package unnamed;

/**
 * A licence the licences screen lists beside the libraries it finds itself: the component's name,
 * a line on what it is for, the licence's address and the component's website.
 */
public final class LicenseInfo {
    public final String name;
    public final String description;
    public final String licenseUrl;
    public final String website;

    public LicenseInfo(String name, String description, String licenseUrl, String website) {
        this.name = name;
        this.description = description;
        this.licenseUrl = licenseUrl;
        this.website = website;
    }
}
