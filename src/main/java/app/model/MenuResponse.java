/*
 * Gson model of the navigation menu: a list of categories, each holding its subcategories.
 * Subcategory can also be built from just a name and an id, and it is Parcelable.
 * SectionPresenterImpl matches subcategories by name against the menu it loads.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data structure for JSON similar to:
 * <code>
 * "menu": [
 *   {
 *     "categoryID": ...,
 *     "subcategories": [
 *       {
 *         "subCategoryArticles": ...,
 *         "subcategoryID": ...,
 *         "subcategoryName": ...,
 *         "subCategoryImage": ...
 *       },
 *       ...
 *     ]
 *   },
 *   ...
 * ]
 * </code>
 */
public class MenuResponse {


    /**
     * One menu category; its subcategory list is null when the JSON leaves the key out.
     */
    public class MenuCategory {
        @SerializedName("categoryID")
        private String categoryId;

        @SerializedName("subcategories")
        private List<Subcategory> subcategories;

        public String getCategoryId() {
            return categoryId;
        }

        public List<Subcategory> getSubcategories() {
            return subcategories;
        }
    }

    public static class Subcategory implements Parcelable {
        @SerializedName("subCategoryArticles")
        private String articles;

        @SerializedName("subcategoryID")
        private String id;

        @SerializedName("subcategoryName")
        private String name;

        @SerializedName("subCategoryImage")
        private String image;

        public String getId() {
            return id;
        }

        /**
         * No-argument constructor; fields not set stay null.
         */
        public Subcategory() {
        }

        /**
         * Built from a name and an id only, so articles and image stay null.
         */
        public Subcategory(String name, String id) {
            this.name = name;
            this.id = id;
        }

        /**
         * Equal only when both name and id match, case-sensitively. The direct name.equals and
         * id.equals calls require this instance's name and id to be non-null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Subcategory that = (Subcategory) o;

            if (!name.equals(that.name)) return false;
            return id.equals(that.id);

        }

        /**
         * Combines the name hash and the id hash with the multiplier 31, in step with equals, and
         * has the same non-null requirement.
         */
        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + id.hashCode();
            return result;
        }

        /**
         * The parcel order is name, id, articles, image, which differs from the declaration order;
         * writeToParcel must keep the same order.
         */
        protected Subcategory(Parcel in) {
            name = in.readString();
            id = in.readString();
            articles = in.readString();
            image = in.readString();
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the same value as getName.
         */
        public String getTitle() {
            return name;
        }

        public String getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(id);
            dest.writeString(articles);
            dest.writeString(image);
        }

        public static final Creator<Subcategory> CREATOR = new Creator<Subcategory>() {
            @Override
            public Subcategory createFromParcel(Parcel in) {
                return new Subcategory(in);
            }

            @Override
            public Subcategory[] newArray(int size) {
                return new Subcategory[size];
            }
        };
    }

    /**
     * The top-level "menu" array; it may be null when absent, and SectionPresenterImpl then treats
     * it as empty.
     */
    @SerializedName("menu")
    private List<MenuCategory> menu;

    public List<MenuCategory> getMenu() {
        return menu;
    }
}
