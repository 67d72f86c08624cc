/*
 * Immutable record of one promoted app: three strings for its code, name and package, and five
 * ints for icon, name, description and two banners. Equality and hashing both cover all eight
 * fields. Two records built from the same values therefore compare equal and produce the same
 * hash.
 */
package app.ads;

import app.work.StringFormatter;

public class LocalAppData {
    public final String adCode;
    public final String adName;
    public final String adPackageName;
    public final int appIcon;
    public final int appName;
    public final int appDescription;
    public final int appSmallBanner;
    public final int appBigBanner;

    public LocalAppData(
            String adCode, String adName, String adPackageName, int appIcon,
            int appName, int appDescription, int appSmallBanner, int appBigBanner
    ) {
        this.adCode = adCode;
        this.adName = adName;
        this.adPackageName = adPackageName;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appDescription = appDescription;
        this.appSmallBanner = appSmallBanner;
        this.appBigBanner = appBigBanner;
    }

    /** The app's icon and name, as the promoted-app card (app.screens.SettingsContentLambda) reads them. */
    public final int getIconRes() {
        return appIcon;
    }

    /**
     * Returns the string adName, not the int appName field.
     */
    public final String getName() {
        return adName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalAppData)) return false;

        LocalAppData otherData = (LocalAppData) other;

        if (!this.adCode.equals(otherData.adCode)) return false;
        if (!this.adName.equals(otherData.adName)) return false;
        if (!this.adPackageName.equals(otherData.adPackageName)) return false;

        if (this.appIcon != otherData.appIcon) return false;
        if (this.appName != otherData.appName) return false;

        if (this.appDescription != otherData.appDescription) return false;
        if (this.appSmallBanner != otherData.appSmallBanner) return false;

        return this.appBigBanner == otherData.appBigBanner;
    }

    @Override
    public final int hashCode() {
        // Starts from adCode's hash times 31, then folds in the other two strings and the next
        // four ints through StringFormatter with multiplier 31. Finally it adds
        // Integer.hashCode(appBigBanner), which is the int itself; for appBigBanner 5, the last
        // step adds 5.
        int hash = this.adCode.hashCode() * 31;
        hash = StringFormatter.mixString(hash, 31, this.adName);
        hash = StringFormatter.mixString(hash, 31, this.adPackageName);
        hash = StringFormatter.mixInt(this.appIcon, hash, 31);
        hash = StringFormatter.mixInt(this.appName, hash, 31);
        hash = StringFormatter.mixInt(this.appDescription, hash, 31);
        hash = StringFormatter.mixInt(this.appSmallBanner, hash, 31);

        return hash + Integer.hashCode(this.appBigBanner);
    }

    @Override
    public final String toString() {
        // Builds "LocalAppData(adCode=..., ..., appBigBanner=" and hands the builder, appBigBanner
        // and the closing parenthesis to StringFormatter to finish.
        return StringFormatter.finishToString(
                new StringBuilder("LocalAppData(adCode=").append(this.adCode)
                        .append(", adName=").append(this.adName)
                        .append(", adPackageName=").append(this.adPackageName)
                        .append(", appIcon=").append(this.appIcon)
                        .append(", appName=").append(this.appName)
                        .append(", appDescription=").append(this.appDescription)
                        .append(", appSmallBanner=").append(this.appSmallBanner)
                        .append(", appBigBanner="),
                this.appBigBanner, ")"
        );
    }
}
