package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Fragment_AllCalculators extends Fragment {
    TextView titleName1,titleName2,titleName3,titleName4,titleName5;
    TextView toolName1,toolName2,toolName3,toolName4,toolName5;
    ImageView bottomIcon1,bottomIcon2,bottomIcon3,bottomIcon4,bottomIcon5;
    CardView cardView1,cardView2,cardView3,cardView4,cardView5;
    RelativeLayout relativeLayoutCard1,relativeLayoutCard2,relativeLayoutCard3,relativeLayoutCard4,relativeLayoutCard5;

    ArrayList<CardManagmentModel> cardManagmentModelArrayList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allcalculators, container, false);

        int totalCards = CardManagmentController.with(getActivity()).totalCardsToDisplay();
        if (totalCards == 1) {

            System.out.println("**** 1 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            cardManagmentModelArrayList = CardManagmentController.with(getActivity()).retriveCardManagmentSingleLayout();

           view = inflater.inflate(R.layout.fragment_layout_a, container, false);
            cardView1 = (CardView) view.findViewById(R.id.cardViewFirst);
            bottomIcon1 = (ImageView) view.findViewById(R.id.bottomIcon1);
            titleName1 = (TextView) view.findViewById(R.id.titleName1);
            toolName1 = (TextView) view.findViewById(R.id.valueFirst1);
            relativeLayoutCard1 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            relativeLayoutCard1.setBackground(getResources().getDrawable(R.drawable.card1));
            setData();
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    navigateToOtherTools(cardManagmentModelArrayList.get(0).getName());
                }
            });

        }

        else if (totalCards == 2) {

            System.out.println("**** 2 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            cardManagmentModelArrayList = CardManagmentController.with(getActivity()).retrieveCardManagmentTwoLayouts();

            view = inflater.inflate(R.layout.fragment_layout_d, container, false);
            relativeLayoutCard1 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            relativeLayoutCard2 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard2);
            cardView1 = (CardView) view.findViewById(R.id.cardViewFirst);
            cardView2 = (CardView) view.findViewById(R.id.cardViewSecond);
            bottomIcon1 = (ImageView) view.findViewById(R.id.bottomIcon1);
            bottomIcon2 = (ImageView) view.findViewById(R.id.bottomIcon2);
            titleName1 = (TextView) view.findViewById(R.id.titleName1);
            titleName2 = (TextView) view.findViewById(R.id.titleName2);
            toolName1 = (TextView) view.findViewById(R.id.valueFirst1);
            toolName2 = (TextView) view.findViewById(R.id.valueFirst2);
            relativeLayoutCard1.setBackground(getResources().getDrawable(R.drawable.card1));
            relativeLayoutCard2.setBackground(getResources().getDrawable(R.drawable.card2));
            setData();
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(0).getName());
                }
            });

            cardView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(1).getName());
                }
            });
        }

        else if (totalCards == 3) {
            System.out.println("**** 3 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            cardManagmentModelArrayList = CardManagmentController.with(getActivity()).retreiveCardManagmentThreeLayouts();

            view = inflater.inflate(R.layout.fragment_layout_c, container, false);
            relativeLayoutCard1 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            relativeLayoutCard2 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard2);
            relativeLayoutCard3 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard3);
            relativeLayoutCard1.setBackground(getResources().getDrawable(R.drawable.card1));
            relativeLayoutCard2.setBackground(getResources().getDrawable(R.drawable.card2));
            relativeLayoutCard3.setBackground(getResources().getDrawable(R.drawable.card3));
            cardView1 = (CardView) view.findViewById(R.id.cardViewFirst);
            cardView2 = (CardView) view.findViewById(R.id.cardViewSecond);
            cardView3 = (CardView) view.findViewById(R.id.cardViewThird);
            bottomIcon1 = (ImageView) view.findViewById(R.id.bottomIcon1);
            bottomIcon2 = (ImageView) view.findViewById(R.id.bottomIcon2);
            bottomIcon3 = (ImageView) view.findViewById(R.id.bottomIcon3);
            titleName1 = (TextView) view.findViewById(R.id.titleName1);
            titleName2 = (TextView) view.findViewById(R.id.titleName2);
            titleName3 = (TextView) view.findViewById(R.id.titleName3);
            toolName1 = (TextView) view.findViewById(R.id.valueFirst1);
            toolName2 = (TextView) view.findViewById(R.id.valueFirst2);
            toolName3 = (TextView) view.findViewById(R.id.valueFirst3);
            setData();
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(0).getName());

                }
            });

            cardView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(1).getName());

                }
            });

            cardView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(2).getName());

                }
            });
        } else if (totalCards == 4) {

            System.out.println("**** 4 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            cardManagmentModelArrayList = CardManagmentController.with(getActivity()).retrieveCardManagmentFourLayouts();

            view = inflater.inflate(R.layout.fragment_layout_b, container, false);
            relativeLayoutCard1 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            relativeLayoutCard2 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard2);
            relativeLayoutCard3 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard3);
            relativeLayoutCard4 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard4);
            relativeLayoutCard1.setBackground(getResources().getDrawable(R.drawable.card1));
            relativeLayoutCard2.setBackground(getResources().getDrawable(R.drawable.card2));
            relativeLayoutCard3.setBackground(getResources().getDrawable(R.drawable.card3));
            relativeLayoutCard4.setBackground(getResources().getDrawable(R.drawable.card4));
            cardView1 = (CardView) view.findViewById(R.id.cardViewFirst);
            cardView2 = (CardView) view.findViewById(R.id.cardViewSecond);
            cardView3 = (CardView) view.findViewById(R.id.cardViewThird);
            cardView4 = (CardView) view.findViewById(R.id.cardViewFourth);
            bottomIcon1 = (ImageView) view.findViewById(R.id.bottomIcon1);
            bottomIcon2 = (ImageView) view.findViewById(R.id.bottomIcon2);
            bottomIcon3 = (ImageView) view.findViewById(R.id.bottomIcon3);
            bottomIcon4 = (ImageView) view.findViewById(R.id.bottomIcon4);
            titleName1 = (TextView) view.findViewById(R.id.titleName1);
            titleName2 = (TextView) view.findViewById(R.id.titleName2);
            titleName3 = (TextView) view.findViewById(R.id.titleName3);
            titleName4 = (TextView) view.findViewById(R.id.titleName4);
            toolName1 = (TextView) view.findViewById(R.id.valueFirst1);
            toolName2 = (TextView) view.findViewById(R.id.valueFirst2);
            toolName3 = (TextView) view.findViewById(R.id.valueFirst3);
            toolName4 = (TextView) view.findViewById(R.id.valueFirst4);
            setData();
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(0).getName());
                }
            });

            cardView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(1).getName());
                }
            });

            cardView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(2).getName());
                }
            });

            cardView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(3).getName());
                }
            });

        }

        else {
            System.out.println("**** 5 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            cardManagmentModelArrayList = CardManagmentController.with(getActivity()).retrieveCardManagmentFiveLayouts();

            if (cardManagmentModelArrayList.size() == 0) {

                CardManagmentModel toolsDS5 = new CardManagmentModel();
                toolsDS5.setName(getResources().getString(R.string.menu_carpet));
                toolsDS5.setImage(R.drawable.carpet);


                CardManagmentModel toolsDS6 = new CardManagmentModel();
                toolsDS6.setName(getResources().getString(R.string.menu_tile));
                toolsDS6.setImage(R.drawable.tilecalculator);



                CardManagmentModel toolsDS7 = new CardManagmentModel();
                toolsDS7.setName(getResources().getString(R.string.menu_paint));
                toolsDS7.setImage(R.drawable.paint);


                CardManagmentModel toolsDS8 = new CardManagmentModel();
                toolsDS8.setName(getResources().getString(R.string.menu_airconditioning));
                toolsDS8.setImage(R.drawable.airconditioning);


                CardManagmentModel toolsDS9 = new CardManagmentModel();
                toolsDS9.setName(getResources().getString(R.string.menu_ohm));
                toolsDS9.setImage(R.drawable.ohms);


                cardManagmentModelArrayList.add(toolsDS5);
                cardManagmentModelArrayList.add(toolsDS6);
                cardManagmentModelArrayList.add(toolsDS7);
                cardManagmentModelArrayList.add(toolsDS8);
                cardManagmentModelArrayList.add(toolsDS9);


            }

            view = inflater.inflate(R.layout.fragment_layout_5, container, false);
            relativeLayoutCard1 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            relativeLayoutCard2 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            relativeLayoutCard3 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard3);
            relativeLayoutCard4 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard5);
            relativeLayoutCard5 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard6);

            relativeLayoutCard1.setBackground(getResources().getDrawable(R.drawable.card1));
            relativeLayoutCard2.setBackground(getResources().getDrawable(R.drawable.card2));
            relativeLayoutCard3.setBackground(getResources().getDrawable(R.drawable.card3));
            relativeLayoutCard4.setBackground(getResources().getDrawable(R.drawable.card4));
            relativeLayoutCard5.setBackground(getResources().getDrawable(R.drawable.card5));

            cardView1 = (CardView) view.findViewById(R.id.cardViewFirst);
            cardView2 = (CardView) view.findViewById(R.id.cardViewThird);
            cardView3 = (CardView) view.findViewById(R.id.cardViewFourth);
            cardView4 = (CardView) view.findViewById(R.id.cardViewFifth);
            cardView5 = (CardView) view.findViewById(R.id.cardViewSix);

            bottomIcon1 = (ImageView) view.findViewById(R.id.bottomIcon1);
            bottomIcon2 = (ImageView) view.findViewById(R.id.bottomIcon3);
            bottomIcon3 = (ImageView) view.findViewById(R.id.bottomIcon4);
            bottomIcon4 = (ImageView) view.findViewById(R.id.bottomIcon5);
            bottomIcon5 = (ImageView) view.findViewById(R.id.bottomIcon6);


            titleName1 = (TextView) view.findViewById(R.id.titleName1);
            titleName2 = (TextView) view.findViewById(R.id.titleName3);
            titleName3 = (TextView) view.findViewById(R.id.titleName4);
            titleName4 = (TextView) view.findViewById(R.id.titleName5);
            titleName5 = (TextView) view.findViewById(R.id.titleName6);


            toolName1 = (TextView) view.findViewById(R.id.valueFirst1);
            toolName2 = (TextView) view.findViewById(R.id.valueFirst3);
            toolName3 = (TextView) view.findViewById(R.id.valueFirst4);
            toolName4 = (TextView) view.findViewById(R.id.valueFirst5);
            toolName5 = (TextView) view.findViewById(R.id.valueFirst6);

            setData();
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(0).getName());
                }
            });

            cardView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(1).getName());
                }
            });

            cardView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(2).getName());
                }
            });

            cardView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(3).getName());
                }
            });

            cardView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToOtherTools(cardManagmentModelArrayList.get(4).getName());
                }
            });

        }

        return view;
    }

}
