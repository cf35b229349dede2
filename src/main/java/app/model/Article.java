/*
 * Models one news or video item that Gson fills from the JSON keys in the annotations and that
 * Android passes between components as a Parcelable. Equality and hashing use the item id alone,
 * while compareTo orders newest first and puts undated items last. The category name drives four
 * classification checks, and exactly one of them is true for any article: TG, blog, video link, or
 * plain news. getImageUri supplies bundled placeholder images for some items that arrive without
 * an image.
 */
package app.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ramanet.retekalabria.R;

import java.util.Date;
import java.util.List;

public class Article implements Comparable<Article>, Parcelable {
    @SerializedName("itemID")
    private String itemId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("body")
    private String body;
    @SerializedName("categoryID")
    private String categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("subCategoryID")
    private String subCategoryId;
    @SerializedName("subCategoryName")
    private String subCategoryName;
    @SerializedName("url")
    private String url;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("video")
    private String video;
    @SerializedName("author")
    private String author;
    @SerializedName("type")
    private String type;
    @SerializedName("img")
    private String image;
    @SerializedName("photo")
    private List<String> photos;
    @SerializedName("tag")
    private List<String> tags;
    @SerializedName("pubDate")
    private Date pubDate;

    /**
     * Has no SerializedName key, but the parcel carries it alongside the JSON-backed fields.
     */
    private boolean read;

    public Article() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field in one method without the other shifts every later value into the wrong field.
     */
    protected Article(Parcel in) {
        itemId = in.readString();
        title = in.readString();
        description = in.readString();
        body = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        subCategoryId = in.readString();
        subCategoryName = in.readString();
        url = in.readString();
        shareUrl = in.readString();
        video = in.readString();
        author = in.readString();
        type = in.readString();
        image = in.readString();
        photos = in.createStringArrayList();
        tags = in.createStringArrayList();
        long time = in.readLong();
        // writeToParcel stores -1 for a missing date, so that value is turned back into null here.
        pubDate = time == -1 ? null : new Date(time);
        read = in.readByte() != 0;
    }

    /**
     * Only the ids are compared, and two null ids count as equal, so a refreshed copy of the same
     * item equals the old one even if its title or body changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Article article = (Article) o;

        return itemId != null ? itemId.equals(article.itemId) : article.itemId == null;

    }

    public String getId() {
        return itemId;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, in step with equals; a null id hashes to 0.
        return itemId != null ? itemId.hashCode() : 0;
    }

    /**
     * The date comparison is negated so that later dates sort first: if this article is newer,
     * Date.compareTo gives 1 and the result becomes -1. A null argument sorts before this article.
     */
    @Override
    public int compareTo(Article another) {
        if (this == another){
            return 0;
        }
        if (another == null){
            return 1;
        }
        // An article without a date sorts after the dated ones.
        if (getPubDate() == null || another.getPubDate() == null){
            return getPubDate() == another.getPubDate() ? 0 : getPubDate() == null ? 1 : -1;
        }
        return getPubDate().compareTo(another.getPubDate()) *-1;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean hasImage() {
        return !TextUtils.isEmpty(image);
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public boolean hasPhotos() {
        return photos != null && photos.size() > 0;
    }

    public boolean hasTags() {
        return tags != null && tags.size() > 0;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasVideo() {
        return !TextUtils.isEmpty(getVideo());
    }

    public String getVideo() {
        return video;
    }

    /**
     * Matches "BLOG" in any case, unless the category is already one of the TG names.
     */
    public boolean isBlog() {
        return !isTg() && "BLOG".equalsIgnoreCase(getCategoryName());
    }

    /**
     * The fallback class: not TG, not blog and no video.
     */
    public boolean isNews() {
        return !isTg() && !isVideoLink() && !isBlog();
    }

    /**
     * For example, a "Sport" item with a non-empty video field is a video link, and isNews is then
     * false for it.
     */
    public boolean isVideoLink() {
        return !isTg() && !isBlog() && hasVideo();
    }

    /**
     * Matches "TG" or "VIDEO TG" ignoring case; a null category name matches neither, because
     * equalsIgnoreCase returns false for null.
     */
    public boolean isTg() {
        return "TG".equalsIgnoreCase(getCategoryName()) || "VIDEO TG".equalsIgnoreCase(getCategoryName());
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor, and both must change
     * together. A null date is written as -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(body);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(subCategoryId);
        dest.writeString(subCategoryName);
        dest.writeString(url);
        dest.writeString(shareUrl);
        dest.writeString(video);
        dest.writeString(author);
        dest.writeString(type);
        dest.writeString(image);
        dest.writeStringList(photos);
        dest.writeStringList(tags);
        dest.writeLong(pubDate != null ? pubDate.getTime() : -1);
        dest.writeByte((byte) (read ? 1 : 0));
    }

    /**
     * Html.fromHtml turns any markup in the title into styled text.
     */
    public Spanned getSpannedTitle() {
        return Html.fromHtml(getTitle());
    }

    /**
     * A present image is returned as is. With no image, category "8" items whose subcategory id
     * matches one of three fixed ids get a res-scheme URI whose path is the numeric drawable
     * resource id.
     */
    public String getImageUri() {
        if (!hasImage()) {
            // No image, load default cover depending on category
            if ("8".equals(getCategoryId())) {
                // A fixed subcategory id that is compared literally.
                if ("dcfeeab7-8d42-4650-a9a5-97e8bad01c24".equals(getSubCategoryId())) {
                    // Video TG
                    return new Uri.Builder().scheme("res")
                            .path(String.valueOf(R.drawable.video_tg_placeholder)).build().toString();
                } else {
                    if ("69".equals(getSubCategoryId())) {
                        // Meteo
                        return new Uri.Builder().scheme("res")
                                .path(String.valueOf(R.drawable.meteo_placeholder)).build().toString();

                    } else if ("70".equals(getSubCategoryId())) {
                        // Oroscopo
                        return new Uri.Builder().scheme("res")
                                .path(String.valueOf(R.drawable.oroscopo_placeholder)).build().toString();

                    }
                }
            }
        }
        // Reached when an image exists, and also when no placeholder rule matched, so the empty or
        // null image value can be returned.
        return image;
    }

    /**
     * Rebuilds articles through the Parcel constructor, as Parcelable requires.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
