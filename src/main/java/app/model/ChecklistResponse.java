/*
 * Decodes a JSON "checklist" array in which each entry wraps one item under the key "elemento".
 * Each item carries a title, an id and a home flag, and items can be parcelled on their own.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ChecklistResponse {

    @SerializedName("checklist")
    private List<ChecklistEntry> checklist;

    /**
     * An inner, non-static class holding a single item.
     */
    public class ChecklistEntry {

        @SerializedName("elemento")
        private ChecklistItem element;

        public ChecklistItem getElement() {
            return element;
        }

    }

    public List<ChecklistEntry> getChecklist() {
        return checklist;
    }

    public static class ChecklistItem implements Parcelable {

        @SerializedName("titolo")
        private String title;
        @SerializedName("id")
        private String id;
        @SerializedName("home")
        private boolean home;

        /**
         * Items built in code always start with home set to true.
         */
        public ChecklistItem(String title, String id) {
            this.title = title;
            this.id = id;
            home = true;
        }

        /**
         * Reads title, id and home in the order writeToParcel writes them.
         */
        protected ChecklistItem(Parcel in) {
            title = in.readString();
            id = in.readString();
            home = in.readByte() != 0;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Compares only the id, through Objects.equals, so null ids are equal to each other and
         * title and home are ignored.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChecklistItem that = (ChecklistItem) o;
            return Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(id);
            dest.writeByte((byte) (home ? 1 : 0));
        }

        public static final Creator<ChecklistItem> CREATOR = new Creator<ChecklistItem>() {
            @Override
            public ChecklistItem createFromParcel(Parcel in) {
                return new ChecklistItem(in);
            }

            @Override
            public ChecklistItem[] newArray(int size) {
                return new ChecklistItem[size];
            }
        };
    }

}
