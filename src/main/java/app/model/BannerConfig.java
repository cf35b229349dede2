/*
 * Holds on/off switches and settings for ad banners and home-screen features, decoded from JSON.
 * The two heights arrive as strings and are parsed each time they are read. The shouldShow methods
 * need the enable flag and also usable content, so a flag that is on is not enough by itself.
 * Booleans are parcelled as single bytes.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BannerConfig implements Parcelable {

    @SerializedName("bannerFullscreenEnabled")
    private boolean bannerFullscreenEnabled;

    @SerializedName("bannerFooterEnabled")
    private boolean bannerFooterEnabled;

    @SerializedName("bannerHomeHeaderEnabled")
    private boolean bannerHomeHeaderEnabled;

    @SerializedName("bannerHomeHeaderUrl")
    private String bannerHomeHeaderUrl;

    @SerializedName("bannerHomeHeaderHeight")
    private String bannerHomeHeaderHeight;

    @SerializedName("jollyHomeBoxEnabled")
    private boolean jollyHomeBoxEnabled;

    @SerializedName("jollyHomeBoxUrl")
    private String jollyHomeBoxUrl;

    @SerializedName("jollyHomeBoxHeight")
    private String jollyHomeBoxHeight;

    @SerializedName("playerHomeEnabled")
    private boolean playerHomeEnabled;

    public BannerConfig() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; the booleans come back as
     * nonzero bytes.
     */
    protected BannerConfig(Parcel in) {
        bannerFullscreenEnabled = in.readByte() != 0;
        bannerFooterEnabled = in.readByte() != 0;
        bannerHomeHeaderEnabled = in.readByte() != 0;
        bannerHomeHeaderUrl = in.readString();
        bannerHomeHeaderHeight = in.readString();
        jollyHomeBoxEnabled = in.readByte() != 0;
        jollyHomeBoxUrl = in.readString();
        jollyHomeBoxHeight = in.readString();
        playerHomeEnabled = in.readByte() != 0;
    }

    /**
     * Parses the height only if it is non-empty and made only of digits, so "120" gives 120 while
     * "12px", "-5" or null give 0.
     */
    public int getBannerHomeHeaderHeight() {
        if (!TextUtils.isEmpty(bannerHomeHeaderHeight) && TextUtils.isDigitsOnly(bannerHomeHeaderHeight)) {
            return Integer.parseInt(bannerHomeHeaderHeight);
        }
        return 0;
    }

    public String getBannerHomeHeaderUrl() {
        return bannerHomeHeaderUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The same parsing rule as the header height: a digit-only string is parsed, and anything else
     * gives 0.
     */
    public int getJollyHomeBoxHeight() {
        if (!TextUtils.isEmpty(jollyHomeBoxHeight) && TextUtils.isDigitsOnly(jollyHomeBoxHeight)) {
            return Integer.parseInt(jollyHomeBoxHeight);
        }
        return 0;
    }

    public String getJollyHomeBoxUrl() {
        return jollyHomeBoxUrl;
    }

    public boolean isBannerFooterEnabled() {
        return bannerFooterEnabled;
    }

    public boolean isBannerFullscreenEnabled() {
        return bannerFullscreenEnabled;
    }

    /**
     * All three must hold: the flag is on, a URL is present and the parsed height is above zero.
     * For example, an enabled header with height "0" stays hidden.
     */
    public boolean shouldShowBannerHomeHeader() {
        return bannerHomeHeaderEnabled
                && !TextUtils.isEmpty(bannerHomeHeaderUrl)
                && getBannerHomeHeaderHeight() > 0;
    }

    /**
     * Needs the flag to be on and a non-empty height that parses to more than zero.
     */
    public boolean shouldShowJollyHomeBox() {
        return jollyHomeBoxEnabled
                && !TextUtils.isEmpty(jollyHomeBoxHeight)
                && getJollyHomeBoxHeight() > 0;
    }

    public boolean isPlayerHomeEnabled() {
        return playerHomeEnabled;
    }

    /**
     * The home list reloads on resume together with the home player, which it pauses and resumes.
     */
    public boolean shouldReloadOnResume() {
        return playerHomeEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (bannerFullscreenEnabled ? 1 : 0));
        dest.writeByte((byte) (bannerFooterEnabled ? 1 : 0));
        dest.writeByte((byte) (bannerHomeHeaderEnabled ? 1 : 0));
        dest.writeString(bannerHomeHeaderUrl);
        dest.writeString(bannerHomeHeaderHeight);
        dest.writeByte((byte) (jollyHomeBoxEnabled ? 1 : 0));
        dest.writeString(jollyHomeBoxUrl);
        dest.writeString(jollyHomeBoxHeight);
        dest.writeByte((byte) (playerHomeEnabled ? 1 : 0));
    }

    public static final Creator<BannerConfig> CREATOR = new Creator<BannerConfig>() {
        @Override
        public BannerConfig createFromParcel(Parcel in) {
            return new BannerConfig(in);
        }

        @Override
        public BannerConfig[] newArray(int size) {
            return new BannerConfig[size];
        }
    };
}
