/*
 * Holds one status row's text, category id and row id; of the three, only the text can be read
 * back through a getter.
 */
package status.lovestatus;

public class Status {
    String text;
    int categoryId;

    int id;

    public String getText() {
        return text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

}
