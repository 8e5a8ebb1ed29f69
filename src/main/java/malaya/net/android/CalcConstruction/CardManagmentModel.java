/*
 * Realm record for one card: an id, an enable flag, an image value, a name and a sort position,
 * read and written by CardManagmentController.
 */
package malaya.net.android.CalcConstruction;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CardManagmentModel extends RealmObject{


    /**
     * The id is the primary key, so insertOrUpdate replaces the row with the same id.
     */
    @PrimaryKey

    private int id;
    /**
     * The controller queries treat only enable == 1 as shown.
     */
    private int enable;
    private int image;
    private String name;
    private int position;

    public int getId() {
        return id;

    }

    public void setId(int id) {

        this.id = id;
    }

    public int getEnable() {

        return enable;
    }

    public void setEnable(int enable) {

        this.enable = enable;
    }

    public int getImage() {

        return image;
    }

    public void setImage(int image) {

        this.image = image;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {

        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {

        this.position = position;
    }
}
