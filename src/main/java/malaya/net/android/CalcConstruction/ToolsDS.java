package malaya.net.android.CalcConstruction;

// One row of the All CALCULATORS list: the tool's name and its image (a drawable id, 0 for none)
public class ToolsDS {
    private String name;
    private int imagename;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImagename() {
        return imagename;
    }

    public void setImagename(int imagename) {
        this.imagename = imagename;
    }
}
