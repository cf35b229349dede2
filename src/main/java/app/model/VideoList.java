/*
 * Same shape as ArticleList, but decodes its items from the JSON key "video". Each video is an
 * Article, exposed through HasArticles.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoList implements Parcelable, HasArticles {
    @SerializedName("video")
    List<Article> videos;

    public VideoList() {
    }

    protected VideoList(Parcel in) {
        // Uses Article.CREATOR to read back what writeTypedList wrote in writeToParcel.
        videos = in.createTypedArrayList(Article.CREATOR);
    }

    @Override
    public List<Article> getArticles() {
        return videos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(videos);
    }

    public static final Creator<VideoList> CREATOR = new Creator<VideoList>() {
        @Override
        public VideoList createFromParcel(Parcel in) {
            return new VideoList(in);
        }

        @Override
        public VideoList[] newArray(int size) {
            return new VideoList[size];
        }
    };
}
