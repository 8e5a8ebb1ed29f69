package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// The rows of the All CALCULATORS list (name and image); filter() keeps the tools whose name contains the text
public class CustomToolAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<ToolsDS> allTools;
    private final ArrayList<ToolsDS> shown;

    public CustomToolAdapter(Activity activity, ArrayList<ToolsDS> tools) {
        this.activity = activity;
        this.allTools = new ArrayList<>(tools);
        this.shown = new ArrayList<>(tools);
    }

    public void filter(String text) {
        String lower = text.toLowerCase(Locale.getDefault());
        shown.clear();
        for (ToolsDS tool : allTools) {
            if (tool.getName().toLowerCase(Locale.getDefault()).contains(lower)) {
                shown.add(tool);
            }
        }
        notifyDataSetChanged();
    }

    public List<ToolsDS> getArrayList() {
        return shown;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public ToolsDS getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.tool_row, parent, false);
        }
        ToolsDS tool = shown.get(position);
        ((TextView) convertView.findViewById(R.id.toolName)).setText(tool.getName());
        ImageView image = (ImageView) convertView.findViewById(R.id.toolImage);
        if (tool.getImagename() != 0) {
            image.setImageResource(tool.getImagename());
        } else {
            image.setImageDrawable(null);
        }
        return convertView;
    }
}
