/*
 * Shows the stored card settings as a vertical drag-and-drop list so the user can reorder cards.
 * onCreateView loads the list from CardManagmentController, wraps each model in a Pair keyed by
 * its list index and hands those pairs to a CardManagmentAdapter inside a DragListView. When a
 * drag ends at a new index, the listener renumbers the moved card and each card it passed over. It
 * saves just those cards through the controller, then reloads the settings and rebuilds the pairs
 * so the adapter shows the saved order. The two lists are fields shared between onCreateView and
 * the listener.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

public class Fragment_CardManagment extends Fragment
{
    private DragListView mDragListView;

    ArrayList<Pair<Integer, CardManagmentModel>> cardManagementModelArrayList;
    ArrayList<CardManagmentModel> cardManagementModelList;
    CardManagmentAdapter listAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_cardmanagment, container, false);

        Toast.makeText(getContext(), "Please drag the icon to change card position", Toast.LENGTH_LONG).show();

        // Pair keys are list indexes from 0 to n-1, not the stored position values.
        cardManagementModelArrayList    = new ArrayList<Pair<Integer, CardManagmentModel>>();

        cardManagementModelList         = CardManagmentController.with(getActivity()).retrieveCardManagmentSettings();

        for(int j=0;j<cardManagementModelList.size();j++)
        {
            System.out.println("Position:: "+cardManagementModelList.get(j).getPosition()+" Name:: "+cardManagementModelList.get(j).getName());
            cardManagementModelArrayList.add(new Pair<Integer, CardManagmentModel>(j, cardManagementModelList.get(j)));
        }

        mDragListView = (DragListView) rootView.findViewById(R.id.drag_list_view);
        mDragListView.getRecyclerView().setVerticalScrollBarEnabled(true);
        // The listener reads listAdapter, which is assigned further down; it only fires once a
        // drag happens, after onCreateView has set the adapter.
        mDragListView.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragStarted(int position) {
                Toast.makeText(mDragListView.getContext(), "Start - position: " + position, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition)
            {
                if (fromPosition != toPosition && fromPosition != toPosition)
                {
                    Toast.makeText(mDragListView.getContext(), "End - position: " + toPosition, Toast.LENGTH_SHORT).show();
                    CardManagmentController.with(getActivity());
                    // fromPosition and toPosition are list indexes used to pick models from
                    // cardManagementModelList, while each position value written is that model's
                    // stored position shifted by one.
                    CardManagmentModel cardManagementModel = cardManagementModelList.get(fromPosition);
                    ArrayList<CardManagmentModel> updatedPositions = new ArrayList<CardManagmentModel>();
                    System.out.println("Form Position:: "+fromPosition+" Activity Name::"+cardManagementModel.getName());
                    System.out.println("Start Position:: "+cardManagementModel.getPosition());
                    cardManagementModel.setPosition(toPosition);
                    updatedPositions.add(cardManagementModel);
                    // Moving up, for example from 3 to 1: the card at index 3 gets position 1, and
                    // the cards at indexes 1 and 2 each move one place down (position + 1).
                    if(toPosition<fromPosition)
                    {
                        for(int i=toPosition;i<fromPosition;i++)
                        {
                            cardManagementModel = cardManagementModelList.get(i);
                            cardManagementModel.setPosition(cardManagementModel.getPosition()+1);
                            updatedPositions.add(cardManagementModel);
                        }
                    }
                    // Moving down, for example from 1 to 3: the moved card gets 3, and the cards
                    // at indexes 2 and 3 each move one place up (position - 1); the loop starts
                    // after fromPosition because that card was already set.
                    if(toPosition>fromPosition)
                    {
                        for(int i=fromPosition+1;i<=toPosition;i++)
                        {
                            cardManagementModel = cardManagementModelList.get(i);
                            cardManagementModel.setPosition(cardManagementModel.getPosition()-1);
                            updatedPositions.add(cardManagementModel);
                        }
                    }
                    System.out.println("Updated Position:: "+cardManagementModel.getPosition());
                    // Only the changed models are written; every other card keeps its stored
                    // position.
                    CardManagmentController.with(getActivity()).insertCardManagementArrayList(updatedPositions);

                    cardManagementModelList.clear();
                    // Reloading from the controller, rather than reordering in memory, makes the
                    // list and the Pair keys match what was just saved.
                    cardManagementModelList         = CardManagmentController.with(getActivity()).retrieveCardManagmentSettings();
                    cardManagementModelArrayList.clear();

                    for(int j=0;j<cardManagementModelList.size();j++) {
                        System.out.println("Position:: "+cardManagementModelList.get(j).getPosition()+" Name:: "+cardManagementModelList.get(j).getName());
                        cardManagementModelArrayList.add(new Pair<Integer, CardManagmentModel>(j, cardManagementModelList.get(j)));

                    }
                    listAdapter.setItemList(cardManagementModelArrayList);
                }
            }
        });
        mDragListView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new CardManagmentAdapter(cardManagementModelArrayList, R.layout.cardmanagmentadapter, R.id.image, false, getActivity());
        mDragListView.setAdapter(listAdapter, true);
        // Dragging is locked to the vertical axis.
        mDragListView.setCanDragHorizontally(false);
        // Uses the list_item layout as the floating view while dragging.
        mDragListView.setCustomDragItem(new MyDragItem(getContext(), R.layout.list_item));

        return rootView;
    }

    private static class MyDragItem extends DragItem
    {
        public MyDragItem(Context context, int layoutId)
        {
            super(context, layoutId);
        }

        @Override
        public void onBindDragView(View clickedView, View dragView)
        {
            // Only logs; nothing from clickedView is copied into dragView here.
            System.out.println("**** On Bind Drag View ****");
        }
    }
}
