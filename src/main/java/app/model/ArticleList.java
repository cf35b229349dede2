/*
 * Wraps the article list found under the JSON key "notizie" and exposes it through HasArticles. It
 * parcels the list as a typed list of Article.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleList implements Parcelable, HasArticles {
    @SerializedName("notizie")
    List<Article> articles;

    public ArticleList() {
    }

    protected ArticleList(Parcel in) {
        // Uses Article.CREATOR to read back what writeTypedList wrote in writeToParcel.
        articles = in.createTypedArrayList(Article.CREATOR);
    }

    @Override
    public List<Article> getArticles() {
        return articles;
    }

    /**
     * Replaces the list reference; the list itself is used as given.
     */
    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(articles);
    }

    public static final Creator<ArticleList> CREATOR = new Creator<ArticleList>() {
        @Override
        public ArticleList createFromParcel(Parcel in) {
            return new ArticleList(in);
        }

        @Override
        public ArticleList[] newArray(int size) {
            return new ArticleList[size];
        }
    };
}
