/*
 * Shows a draggable list of cards, each row with a name, an image and an on/off switch, on top of
 * the DragItemAdapter drag-list library. Each list item is a pair whose first value is the row's
 * stable id and whose second is the card model. Flipping a row's switch sets that model's enable
 * flag to 1 or 0 and hands the model to CardManagmentController.
 */
package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.support.v4.util.Pair;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

public class CardManagmentAdapter extends DragItemAdapter<Pair<Integer, CardManagmentModel>, CardManagmentAdapter.ViewHolder> {

    private String Tag = CardManagmentAdapter.class.getName();

    /**
     * Static, so the nested ViewHolder can read these; the most recently built adapter's values
     * apply to every holder created afterwards.
     */
    private static int mLayoutId;
    private static int mGrabHandleId;
    private static boolean mDragOnLongPress;
    Activity activity;

    public CardManagmentAdapter(ArrayList<Pair<Integer, CardManagmentModel>> list, int layoutId, int grabHandleId, boolean dragOnLongPress, Activity act) {
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        mDragOnLongPress = dragOnLongPress;
        // Stable ids come from getUniqueItemId, so each pair's first value must be unique in the
        // list.
        setHasStableIds(true);
        setItemList(list);
        activity = act;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // mItemList is the library's copy of the list passed to setItemList; position indexes the
        // list's current order after any drags.
        final CardManagmentModel cardManagementModel = mItemList.get(position).second;

        holder.itemView.setTag(cardManagementModel.getName());

        // a recycled row still has the listener of the card it showed before; drop it before setChecked
        holder.switchLayout.setOnCheckedChangeListener(null);
        // Only the value 1 counts as enabled; 0 or any other value leaves the switch off.
        if(cardManagementModel.getEnable() == 1)
        {
            holder.switchLayout.setChecked(true);
        }
        else
        {
            holder.switchLayout.setChecked(false);
        }

        //Card Name Setting ---------------------------------------------
        holder.activityType.setText(cardManagementModel.getName());

        //Image Setting -----------------------------------------
        if (cardManagementModel.getImage() != 0) {
            // A nonzero image value is loaded directly; zero takes the else branch.
            Glide.with(activity).load(cardManagementModel.getImage()).into(holder.imageView);
        } else {
            // Loading a null model clears the image view, so a recycled row does not keep the
            // previous card's picture.
            Glide.with(activity).load((String) null).into(holder.imageView);
        }

        //Switch Setting For Enable and Disable Cards------------------------------------------------------------------------------------------------------
        holder.switchLayout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d(Tag,"Switch Changed Clicked");
                // The model captured here is the one bound at this moment, so toggling ON sets
                // enable to 1 on that card and sends it on immediately.
                if (isChecked) {
                    cardManagementModel.setEnable(1);
                    CardManagmentController.with(activity).insertCardManagementSettings(cardManagementModel);
                }
                else
                {
                    cardManagementModel.setEnable(0);
                    CardManagmentController.with(activity).insertCardManagementSettings(cardManagementModel);
                }
            }
        });
    }

    @Override
    public long getUniqueItemId(int position) {
        // The pair's first value becomes the row id, which keeps rows identified across
        // reordering.
        return mItemList.get(position).first;
    }

    public static class ViewHolder extends DragItemAdapter.ViewHolder {
        public TextView activityType;
        public Switch switchLayout;
        public ImageView imageView;

        public ViewHolder(final View itemView) {
            // The library uses the grab handle id and the long-press flag to decide how a drag
            // starts on this row.
            super(itemView, mGrabHandleId, mDragOnLongPress);
            activityType = (TextView) itemView.findViewById(R.id.activityType);
            switchLayout = (Switch) itemView.findViewById(R.id.Switch);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }

        @Override
        public void onItemClicked(View view) {
            Toast.makeText(view.getContext(), "Item clicked", Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean onItemLongClicked(View view) {
            Toast.makeText(view.getContext(), "Item long clicked", Toast.LENGTH_SHORT).show();
            // Returning true marks the long click as handled.
            return true;
        }

    }
}
