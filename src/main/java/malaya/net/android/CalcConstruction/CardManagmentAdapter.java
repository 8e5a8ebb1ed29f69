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

    private static int mLayoutId;
    private static int mGrabHandleId;
    private static boolean mDragOnLongPress;
    Activity activity;

    public CardManagmentAdapter(ArrayList<Pair<Integer, CardManagmentModel>> list, int layoutId, int grabHandleId, boolean dragOnLongPress, Activity act) {
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        mDragOnLongPress = dragOnLongPress;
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
        final CardManagmentModel cardManagementModel = mItemList.get(position).second;

        holder.itemView.setTag(cardManagementModel.getName());

        if(cardManagementModel.getEnable() == 1)
        {
            holder.switchLayout.setChecked(true);
        }
        else
        {
            holder.switchLayout.setChecked(false);
        }

        //Card Name Setting ---------------------------------------------
        if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_boardfoot))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_boardfoot));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_logvolume))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_logvolume));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_concrete))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_concrete));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_asphalt))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_asphalt));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_drywall))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_drywall));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_carpet))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_carpet));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_tile))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_tile));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_paint))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_paint));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_airconditioning))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_airconditioning));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_ohm))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_ohm));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_diagonal))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_diagonal));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rectangle))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rectangle));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_square))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_square));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_dec2frac))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_dec2frac));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_righttriangle))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_righttriangle));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_circle))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_circle));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_deck))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_deck));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_roof))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_roof));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_lumberweight))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_lumberweight));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_mulch))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_mulch));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_seed))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_seed));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_aggregate))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_aggregate));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_fract2percent))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_fract2percent));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_feetinchcalc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_feetinchcalc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_laminate))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_laminate));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_laminatemetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_laminatemetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_fractioncalc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_fractioncalc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_angle))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_angle));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_power))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_power));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_paintmetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_paintmetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_carpetmetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_carpetmetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_firewood))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_firewood));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_firewoodmetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_firewoodmetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_stairs))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_stairs));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_stairsmetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_stairsmetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_polygon))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_polygon));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_crown))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_crown));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_circularslab))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_circularslab));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rafter))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rafter));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_speed))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_speed));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_deckbaluster))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_deckbaluster));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_btuchart))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_btuchart));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_paver))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_paver));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_pavermetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_pavermetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_woodfence))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_woodfence));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_waterflowrate))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_waterflowrate));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_plants))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_plants));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_dialpad))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_dialpad));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_sod))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_sod));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_voltagedrop))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_voltagedrop));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_bmi))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_bmi));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_bmimetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_bmimetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_cficalc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_cficalc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_cfrcalc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_cfrcalc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_energy))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_energy));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_torque))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_torque));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_force))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_force));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_liquid))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_liquid));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_pressure))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_pressure));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_flowrate))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_flowrate));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_brick))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_brick));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_diagonalfeetinch))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_diagonalfeetinch));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_wallframingext))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_wallframingext));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_wallframingint))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_wallframingint));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_tankrect))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_tankrect));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_tankrectmetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_tankrectmetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_tankcylindrical))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_tankcylindrical));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_fractsimplification))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_fractsimplification));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_heater))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_heater));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_tilemetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_tilemetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_notepad))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_notepad));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_mpg))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_mpg));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_mpgmetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_mpgmetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_wallpaper))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_wallpaper));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_wallpapermetric))) {
        holder.activityType.setText(activity.getResources().getString(R.string.menu_wallpapermetric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_weight))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_weight));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_worldclock))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_worldclock));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_boardfoot_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_boardfoot_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_aggregate_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_aggregate_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_asphalt_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_asphalt_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_discount))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_discount));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_ftmmath))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_ftmmath));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_arc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_arc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_concrete_steps))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_concrete_steps));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_concrete_steps_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_concrete_steps_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_concrete_curb_gutter))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_concrete_curb_gutter));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_concrete_curb_gutter_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_concrete_curb_gutter_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_golden_ratio))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_golden_ratio));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_recentcalcs))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_recentcalcs));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_speeddistancetime))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_speeddistancetime));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_distance))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_distance));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_density))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_density));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_bdftlnft))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_bdftlnft));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_shipping_density))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_shipping_density));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_currencyconv))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_currencyconv));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_shipping_density_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_shipping_density_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_date_duration))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_date_duration));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_tipcalc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_tipcalc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_sqftcalc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_sqftcalc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_cuftcalc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_cuftcalc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_sqftcuftcalc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_sqftcuftcalc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_basiccalc))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_basiccalc));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_loan))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_loan));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rainwater))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rainwater));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rainwater_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rainwater_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_oilmix))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_oilmix));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_oilmix_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_oilmix_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_mflux))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_mflux));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_temperature))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_temperature));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rvalue))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rvalue));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_graph))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_graph));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_resistor))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_resistor));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_resistor5))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_resistor5));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_slope))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_slope));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_pcb))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_pcb));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_roofpicth))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_roofpicth));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_blockfill))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_blockfill));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_excavation))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_excavation));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_excavation_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_excavation_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rafterlen_runrise))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rafterlen_runrise));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rafterlen_runrise_m))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rafterlen_runrise_m));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rafterlen_pitchrise))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rafterlen_pitchrise));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rafterlen_pitchrise_m))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rafterlen_pitchrise_m));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rafterlen_pitchrun))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rafterlen_pitchrun));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rafterlen_pitchrun_m))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rafterlen_pitchrun_m));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_computer))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_computer));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_time))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_time));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_timetracker))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_timetracker));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_oilpressuregradient))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_oilpressuregradient));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_oilhydrostaticpressure))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_oilhydrostaticpressure));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_oilpressure2mud))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_oilpressure2mud));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_oilsg))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_oilsg));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_eqcirculatingdensity))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_eqcirculatingdensity));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_maxmudweight))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_maxmudweight));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_annularvelocity))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_annularvelocity));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_hydraulichp))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_hydraulichp));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_formationtemp))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_formationtemp));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_pumpoutput))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_pumpoutput));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_buoyancy))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_buoyancy));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_deckboard))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_deckboard));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_spacing))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_spacing));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_spacing_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_spacing_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_dmstodeg))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_dmstodeg));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_resistanceconv))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_resistanceconv));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_wiresize))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_wiresize));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_voltagedrop12N24))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_voltagedrop12N24));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_rebarweight))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_rebarweight));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_traveltime))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_traveltime));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_metaldensity))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_metaldensity));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_concreteweight))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_concreteweight));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_concreteweight_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_concreteweight_metric));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_trapezoid))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_trapezoid));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_trapezoid_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_trapezoid_metric));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_offsetbender))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_offsetbender));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_offsetbender_ftin))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_offsetbender_ftin));
        }  else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_drillsize))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_drillsize));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_drywall_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_drywall_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_airconditioning_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_airconditioning_metric));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_345rule))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_345rule));
        } else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_345rule_metric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_345rule_metric));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_metalweight))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_metalweight));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_charge))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_charge));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_enthalpy))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_enthalpy));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_mower))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_mower));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_fuelconsumption))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_fuelconsumption));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_pressuretemp))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_pressuretemp));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_grade2degree))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_grade2degree));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_percentgradeftin))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_percentgradeftin));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_percentgrademetric))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_percentgrademetric));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_powerwash))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_powerwash));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_sinebar))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_sinebar));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_wrenchconv))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_wrenchconv));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_voltagedivider))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_voltagedivider));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_led_resistor))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_led_resistor));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_led_resistor_series))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_led_resistor_series));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_led_resistor_parallel))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_led_resistor_parallel));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_freq_wave_energy))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_freq_wave_energy));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_brick_mortar))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_brick_mortar));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_block_mortar))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_block_mortar));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_sandmix))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_sandmix));
        }else if(cardManagementModel.getName().contains(activity.getResources().getString(R.string.menu_concretehole))) {
            holder.activityType.setText(activity.getResources().getString(R.string.menu_concretehole));
        }

        //Image Setting -----------------------------------------
        if (cardManagementModel.getImage() != 0) {
            Glide.with(activity).load(cardManagementModel.getImage()).into(holder.imageView);
        }

        //Switch Setting For Enable and Disable Cards------------------------------------------------------------------------------------------------------
        holder.switchLayout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d(Tag,"Switch Changed Clicked");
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
    public long getItemId(int position) {
        return mItemList.get(position).first;
    }

    public static class ViewHolder extends DragItemAdapter.ViewHolder {
        public TextView activityType;
        public Switch switchLayout;
        public ImageView imageView;

        public ViewHolder(final View itemView) {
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
            return true;
        }

    }
}
