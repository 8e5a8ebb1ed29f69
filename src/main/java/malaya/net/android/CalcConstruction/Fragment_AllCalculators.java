/*
 * Builds a home screen with one to five shortcut cards for calculator screens, and opens the
 * matching screen when a card is tapped. onCreateView asks CardManagmentController how many cards
 * to show and fetches the card list for that count. It then inflates a layout with that many
 * slots, binds the slot views to fields and calls setData to write each card's name and icon. Each
 * card's click listener reads the shared list field when the tap happens and passes that card's
 * name to navigateToOtherTools. That method maps the exact name string to an activity class and
 * starts it. The list must therefore be in place before setData runs, and it must hold at least as
 * many entries as the layout has cards.
 */
package malaya.net.android.CalcConstruction;

import android.content.Intent;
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

import malaya.net.android.CalcConstruction.moneybalance.ExpenseListActivity;
import malaya.net.android.CalcConstruction.newcalculator.Calculator;
import malaya.net.android.CalcConstruction.swiftnotes.MainActivityNotes;
import malaya.net.android.CalcConstruction.worldclock.WorldClockActivity;

/**
 * The five numbered fields of each kind form slots 1 to 5. A layout with N cards assigns only
 * slots 1 to N, so setData and the click listeners rely on slot n pairing with list index n-1.
 */
public class Fragment_AllCalculators extends Fragment {
    /**
     * Title and value labels for slot n. setData writes the same card name into both, and it skips
     * any field that no branch has assigned while that field is still null.
     */
    TextView titleName1,titleName2,titleName3,titleName4,titleName5;
    TextView toolName1,toolName2,toolName3,toolName4,toolName5;
    /**
     * Icon image for slot n, set from the card's drawable resource id only when that id is
     * nonzero.
     */
    ImageView bottomIcon1,bottomIcon2,bottomIcon3,bottomIcon4,bottomIcon5;
    /**
     * The tappable card of each slot. The branch that binds a card also attaches the listener that
     * opens that card's tool.
     */
    CardView cardView1,cardView2,cardView3,cardView4,cardView5;
    /**
     * Background containers of the slots. Slot n always gets drawable cardN, so position decides
     * the background rather than the tool: whatever tool sits first is drawn on card1.
     */
    RelativeLayout relativeLayoutCard1,relativeLayoutCard2,relativeLayoutCard3,relativeLayoutCard4,relativeLayoutCard5;

    /**
     * Card models in display order. setData reads this list, and so does every click listener at
     * tap time, so index 0 is slot 1, index 1 is slot 2 and so on. Each branch replaces it with
     * the list for its own card count.
     */
    ArrayList<CardManagmentModel> cardManagmentModelArrayList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allcalculators, container, false);

        // The count alone selects the branch. The values 1, 2, 3 and 4 get their own layouts, and
        // any other value, including 0 or a number above 5, lands in the final else and is drawn
        // with the five-card layout.
        int totalCards = CardManagmentController.with(getActivity()).totalCardsToDisplay();
        // One-card case. fragment_layout_a has a single slot, so only the slot 1 fields are bound
        // here.
        if (totalCards == 1) {

            // Writes a marker naming the chosen branch to standard output, which on Android
            // appears in logcat. It has no effect on what is drawn.
            System.out.println("**** 1 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            // The single-card list replaces the field. The listener below reads index 0, so this
            // list needs at least one entry, or a tap throws IndexOutOfBoundsException.
            cardManagmentModelArrayList = CardManagmentController.with(getActivity()).retriveCardManagmentSingleLayout();

           // Only the slot 1 views are looked up in this layout. The slot 2 to 5 fields keep
           // whatever they held before this call.
           view = inflater.inflate(R.layout.fragment_layout_a, container, false);
            cardView1 = (CardView) view.findViewById(R.id.cardViewFirst);
            bottomIcon1 = (ImageView) view.findViewById(R.id.bottomIcon1);
            titleName1 = (TextView) view.findViewById(R.id.titleName1);
            toolName1 = (TextView) view.findViewById(R.id.valueFirst1);
            relativeLayoutCard1 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            // Slot 1 always gets the card1 background, just as the first slot of every other
            // layout does.
            relativeLayoutCard1.setBackground(getResources().getDrawable(R.drawable.card1));
            // Runs after the slot views are bound and the list is assigned, because it reads both.
            // Called earlier, it would skip views that are still null, or write names from the
            // list the field held before.
            setData();
            // The anonymous listener keeps no copy of the card. It looks up index 0 of the field
            // when tapped, so reassigning the list later changes what this card opens.
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the stored model name, not the text on screen. If that name matches
                    // no case label in navigateToOtherTools, the tap does nothing.
                    navigateToOtherTools(cardManagmentModelArrayList.get(0).getName());
                }
            });

        }

        else if (totalCards == 2) {

            // Two-card case. fragment_layout_d holds slots 1 and 2, whose ids use the suffixes 1
            // and 2 and the First and Second card ids.
            System.out.println("**** 2 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            // The two-card list must hold at least two entries, because the second listener reads
            // index 1.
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
            // Backgrounds follow slot position: card1 for the first slot and card2 for the second.
            relativeLayoutCard1.setBackground(getResources().getDrawable(R.drawable.card1));
            relativeLayoutCard2.setBackground(getResources().getDrawable(R.drawable.card2));
            // Fills the two bound slots from list indexes 0 and 1, once the views and the list are
            // both in place.
            setData();
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slot 1 opens the tool named at list index 0, read at the moment of the tap.
                    navigateToOtherTools(cardManagmentModelArrayList.get(0).getName());
                }
            });

            cardView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slot 2 maps to index 1. Listener indexes must follow the slot order setData
                    // uses, or a card would open a tool other than the one it shows.
                    navigateToOtherTools(cardManagmentModelArrayList.get(1).getName());
                }
            });
        }

        else if (totalCards == 3) {
            // Three-card case. fragment_layout_c has slot ids suffixed 1 to 3 and cards First to
            // Third.
            System.out.println("**** 3 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            // Needs at least three entries, since the third listener reads index 2.
            cardManagmentModelArrayList = CardManagmentController.with(getActivity()).retreiveCardManagmentThreeLayouts();

            view = inflater.inflate(R.layout.fragment_layout_c, container, false);
            relativeLayoutCard1 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            relativeLayoutCard2 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard2);
            relativeLayoutCard3 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard3);
            // Backgrounds are set before the card views are found. The order does not matter,
            // because every lookup targets the same freshly inflated view.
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
            // Called once all three slots of labels and icons are bound, so each slot gets its
            // card's name and image.
            setData();
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First card, list index 0.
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
                    // Third card, read from index 2 when tapped.
                    navigateToOtherTools(cardManagmentModelArrayList.get(2).getName());

                }
            });
        } else if (totalCards == 4) {

            // Four-card case. fragment_layout_b has slot ids suffixed 1 to 4 and cards First to
            // Fourth.
            System.out.println("**** 4 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            // Needs at least four entries, for the fourth listener's index 3.
            cardManagmentModelArrayList = CardManagmentController.with(getActivity()).retrieveCardManagmentFourLayouts();

            view = inflater.inflate(R.layout.fragment_layout_b, container, false);
            relativeLayoutCard1 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            relativeLayoutCard2 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard2);
            relativeLayoutCard3 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard3);
            relativeLayoutCard4 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard4);
            relativeLayoutCard1.setBackground(getResources().getDrawable(R.drawable.card1));
            relativeLayoutCard2.setBackground(getResources().getDrawable(R.drawable.card2));
            relativeLayoutCard3.setBackground(getResources().getDrawable(R.drawable.card3));
            // The fourth slot gets card4, so backgrounds card1 to card4 go on in slot order.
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
            // With four slots bound, setData fills list indexes 0 to 3, as far as the list
            // reaches.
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
                    // Index 3 belongs to slot 4, the last slot this layout has.
                    navigateToOtherTools(cardManagmentModelArrayList.get(3).getName());
                }
            });

        }

        else {
            // Five-card case, also taken for every count other than 1 to 4. The marker therefore
            // prints the five-card text even when the count was, for example, 0 or 7.
            System.out.println("**** 5 Cards *****");
            cardManagmentModelArrayList = new ArrayList<>();
            // Fetches the five-card list. Unlike the other branches, this one replaces an empty
            // result with default cards below.
            cardManagmentModelArrayList = CardManagmentController.with(getActivity()).retrieveCardManagmentFiveLayouts();

            // Only an exactly empty list gets the defaults. A list with one to four entries is
            // kept as it is, so setData fills only that many slots, and a tap on a card past the
            // end of the list throws IndexOutOfBoundsException.
            if (cardManagmentModelArrayList.size() == 0) {

                // Default card for slot 1. Its name comes from a string resource, and
                // navigateToOtherTools can open it only if that resource text equals one of its
                // case labels character for character.
                CardManagmentModel toolsDS5 = new CardManagmentModel();
                toolsDS5.setName(getResources().getString(R.string.menu_carpet));
                toolsDS5.setImage(R.drawable.carpet);


                // Default for slot 2, using the tile calculator drawable as its icon.
                CardManagmentModel toolsDS6 = new CardManagmentModel();
                toolsDS6.setName(getResources().getString(R.string.menu_tile));
                toolsDS6.setImage(R.drawable.tilecalculator);



                // Each default model gets both a name and a nonzero drawable id, so setData shows
                // an icon in every default slot.
                CardManagmentModel toolsDS7 = new CardManagmentModel();
                toolsDS7.setName(getResources().getString(R.string.menu_paint));
                toolsDS7.setImage(R.drawable.paint);


                // Default for slot 4. Like the others, its tap depends on the string resource
                // matching a case label.
                CardManagmentModel toolsDS8 = new CardManagmentModel();
                toolsDS8.setName(getResources().getString(R.string.menu_airconditioning));
                toolsDS8.setImage(R.drawable.airconditioning);


                // Default for slot 5, the last one the five-card layout can show.
                CardManagmentModel toolsDS9 = new CardManagmentModel();
                toolsDS9.setName(getResources().getString(R.string.menu_ohm));
                toolsDS9.setImage(R.drawable.ohms);


                // The add order fixes the slots: carpet at index 0 shows in slot 1 and opens from
                // cardView1, tile at index 1 goes in slot 2, and so on up to ohm at index 4 in
                // slot 5. The defaults are added to the list object the controller returned.
                cardManagmentModelArrayList.add(toolsDS5);
                cardManagmentModelArrayList.add(toolsDS6);
                cardManagmentModelArrayList.add(toolsDS7);
                cardManagmentModelArrayList.add(toolsDS8);
                cardManagmentModelArrayList.add(toolsDS9);


            }

            // fragment_layout_5 numbers its views 1, 3, 4, 5 and 6, with no id suffixed 2. The
            // lookups below therefore shift: for slot n of 2 or more, the field reads the view
            // whose id ends in n+1.
            view = inflater.inflate(R.layout.fragment_layout_5, container, false);
            relativeLayoutCard1 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard1);
            // An example of the shift: relativeLayoutCard2 is bound to the view
            // relativelayoutCard3, and relativeLayoutCard5 to relativelayoutCard6.
            relativeLayoutCard2 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard3);
            relativeLayoutCard3 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard4);
            relativeLayoutCard4 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard5);
            relativeLayoutCard5 = (RelativeLayout) view.findViewById(R.id.relativelayoutCard6);

            // Backgrounds go by field slot, not by view id, so the view with id
            // relativelayoutCard3 receives card2.
            relativeLayoutCard1.setBackground(getResources().getDrawable(R.drawable.card1));
            relativeLayoutCard2.setBackground(getResources().getDrawable(R.drawable.card2));
            relativeLayoutCard3.setBackground(getResources().getDrawable(R.drawable.card3));
            relativeLayoutCard4.setBackground(getResources().getDrawable(R.drawable.card4));
            relativeLayoutCard5.setBackground(getResources().getDrawable(R.drawable.card5));

            // cardView2 is the cardViewThird view and cardView5 is cardViewSix. This keeps the
            // slot numbers contiguous for setData and the listeners.
            cardView1 = (CardView) view.findViewById(R.id.cardViewFirst);
            cardView2 = (CardView) view.findViewById(R.id.cardViewThird);
            cardView3 = (CardView) view.findViewById(R.id.cardViewFourth);
            cardView4 = (CardView) view.findViewById(R.id.cardViewFifth);
            cardView5 = (CardView) view.findViewById(R.id.cardViewSix);

            // Icons follow the same shift: bottomIcon2 is the view with id bottomIcon3.
            bottomIcon1 = (ImageView) view.findViewById(R.id.bottomIcon1);
            bottomIcon2 = (ImageView) view.findViewById(R.id.bottomIcon3);
            bottomIcon3 = (ImageView) view.findViewById(R.id.bottomIcon4);
            bottomIcon4 = (ImageView) view.findViewById(R.id.bottomIcon5);
            bottomIcon5 = (ImageView) view.findViewById(R.id.bottomIcon6);


            // titleName2 to titleName5 come from the views suffixed 3 to 6.
            titleName1 = (TextView) view.findViewById(R.id.titleName1);
            titleName2 = (TextView) view.findViewById(R.id.titleName3);
            titleName3 = (TextView) view.findViewById(R.id.titleName4);
            titleName4 = (TextView) view.findViewById(R.id.titleName5);
            titleName5 = (TextView) view.findViewById(R.id.titleName6);


            // Value labels shift the same way, from valueFirst3 to valueFirst6 for slots 2 to 5.
            toolName1 = (TextView) view.findViewById(R.id.valueFirst1);
            toolName2 = (TextView) view.findViewById(R.id.valueFirst3);
            toolName3 = (TextView) view.findViewById(R.id.valueFirst4);
            toolName4 = (TextView) view.findViewById(R.id.valueFirst5);
            toolName5 = (TextView) view.findViewById(R.id.valueFirst6);

            // Fills all five slots when the list has five or more entries. A longer list is cut at
            // five, because the slot arrays in setData have length 5.
            setData();
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener index equals its field slot minus one, whatever the shifted
                    // view ids are. So the card drawn in the view suffixed 3 opens list index 1.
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
                    // Slot 5, the view suffixed 6, opens index 4. This needs a list of at least
                    // five entries, which the defaults provide.
                    navigateToOtherTools(cardManagmentModelArrayList.get(4).getName());
                }
            });

        }

        // Returns the layout inflated by whichever branch ran.
        return view;
    }

    // shows each card's name and icon from the card list
    private void setData() {
        // Parallel arrays indexed by list position: element i of each array is the view for slot
        // i+1, or null where no branch has bound that slot.
        TextView[] titles = {titleName1, titleName2, titleName3, titleName4, titleName5};
        TextView[] tools = {toolName1, toolName2, toolName3, toolName4, toolName5};
        ImageView[] icons = {bottomIcon1, bottomIcon2, bottomIcon3, bottomIcon4, bottomIcon5};
        // Stops at the shorter of the list and the five slots. With 3 cards, i runs 0 to 2; with 7
        // cards, the loop stops after i is 4; an empty list writes nothing.
        for (int i = 0; i < cardManagmentModelArrayList.size() && i < titles.length; i++) {
            CardManagmentModel card = cardManagmentModelArrayList.get(i);
            // The null checks let the same method serve layouts with fewer than five slots.
            if (titles[i] != null) titles[i].setText(card.getName());
            // The value label gets the card name too, so the title and value show the same text.
            if (tools[i] != null) tools[i].setText(card.getName());
            // A zero image id is skipped, because Android resource ids are nonzero and 0 means no
            // resource. That icon keeps the image it already had.
            if (icons[i] != null && card.getImage() != 0) icons[i].setImageResource(card.getImage());
        }
    }

    /**
     * Maps a tool name to an activity class with a string switch and starts that activity. Each
     * case builds an explicit Intent from getContext() and one target class, calls the fragment's
     * startActivity, then breaks so no later case runs.
     */
    public void navigateToOtherTools(String toolname){


        // Matching is exact and case-sensitive, as String.equals after a hashCode lookup. A null
        // name throws NullPointerException, and a name that matches no label leaves the switch,
        // which has no default branch, so the tap does nothing.
        switch (toolname) {
            // Adding a tool means adding a label that equals the card's stored name, plus the
            // class to start. Every case follows this same Intent, startActivity, break pattern.
            case "Board Foot Calculator": {
                // Boardfoot and the other target classes with no import resolve to this package,
                // because the file imports no other package by wildcard.
                Intent i = new Intent(getContext(), Boardfoot.class);
                startActivity(i);
                break;
            }
            case "Lumber Log Volume Calculator": {
                Intent i = new Intent(getContext(), Woodlogvolume.class);
                startActivity(i);
                break;
            }
            // The imperial label has no suffix. The metric concrete screen has its own label and
            // class further down.
            case "Concrete Calculator": {
                Intent i = new Intent(getContext(), ConcreteCalc.class);
                startActivity(i);
                break;
            }
            case "Asphalt Volume Calculator": {
                Intent i = new Intent(getContext(), AsphaltCalc.class);
                startActivity(i);
                break;
            }
            case "Drywall Calculator": {
                Intent i = new Intent(getContext(), Drywall.class);
                startActivity(i);
                break;
            }
            // The default carpet card built in onCreateView reaches this case only if
            // R.string.menu_carpet reads exactly "Carpet Calculator".
            case "Carpet Calculator": {
                Intent i = new Intent(getContext(), CarpetV2.class);
                startActivity(i);
                break;
            }
            // The default tile card lands here only when its string resource equals this label.
            case "Tile Calculator": {
                Intent i = new Intent(getContext(), Tile.class);
                startActivity(i);
                break;
            }
            // The default paint card depends on the same exact match between its string resource
            // and this label.
            case "Paint Calculator": {
                Intent i = new Intent(getContext(), Paint.class);
                startActivity(i);
                break;
            }
            // The default air conditioning card reaches this case only if its resource text is
            // this label word for word.
            case "Air Conditioning Calculator": {
                Intent i = new Intent(getContext(), Airconditioning.class);
                startActivity(i);
                break;
            }
            // The default ohm card's string resource must equal "Ohms Law Calculator" for its tap
            // to open anything.
            case "Ohms Law Calculator": {
                Intent i = new Intent(getContext(), Ohms.class);
                startActivity(i);
                break;
            }
            case "Diagonal Calculator": {
                Intent i = new Intent(getContext(), Diagonal.class);
                startActivity(i);
                break;
            }
            case "Rectangle Calculator": {
                Intent i = new Intent(getContext(), Rectangle.class);
                startActivity(i);
                break;
            }
            case "Square Calculator": {
                Intent i = new Intent(getContext(), Square.class);
                startActivity(i);
                break;
            }
            // Labels must match the stored names character for character, including case, so
            // "Convert Between Decimal and Fraction" would not match.
            case "Convert between Decimal and Fraction": {
                Intent i = new Intent(getContext(), Decimal2fraction.class);
                startActivity(i);
                break;
            }
            case "Right Triangle Calculator": {
                Intent i = new Intent(getContext(), RightTriangle.class);
                startActivity(i);
                break;
            }
            case "Circle Calculator": {
                Intent i = new Intent(getContext(), Circle.class);
                startActivity(i);
                break;
            }
            case "Deck Calculator": {
                Intent i = new Intent(getContext(), Deck.class);
                startActivity(i);
                break;
            }
            case "Roof Calculator": {
                Intent i = new Intent(getContext(), Roof.class);
                startActivity(i);
                break;
            }
            case "Lumber Weight Calculator": {
                Intent i = new Intent(getContext(), LumberWeight.class);
                startActivity(i);
                break;
            }
            case "Mulch and TopSoil Calculator": {
                Intent i = new Intent(getContext(), Mulch.class);
                startActivity(i);
                break;
            }
            case "Grass Seed Calculator": {
                Intent i = new Intent(getContext(), Seed.class);
                startActivity(i);
                break;
            }
            case "Aggregate Calculator": {
                Intent i = new Intent(getContext(), Aggregate.class);
                startActivity(i);
                break;
            }
            case "Fraction to Percentage Calculator": {
                Intent i = new Intent(getContext(), Fract2Percent.class);
                startActivity(i);
                break;
            }
            case "Feet and Inches Calculator": {
                Intent i = new Intent(getContext(), Feetinchcalc.class);
                startActivity(i);
                break;
            }
            case "Laminate Flooring Calculator": {
                Intent i = new Intent(getContext(), Laminate.class);
                startActivity(i);
                break;
            }
            // This metric variant writes METRIC in upper case, so "Laminate Flooring
            // Calculator(Metric)" would match nothing.
            case "Laminate Flooring Calculator(METRIC)": {
                Intent i = new Intent(getContext(), Laminatemetric.class);
                startActivity(i);
                break;
            }
            // Opens the Calculator imported from the newcalculator package, the same class the
            // Basic Calculator case starts.
            case "Fraction Calculator": {
                Intent i = new Intent(getContext(), Calculator.class);
                startActivity(i);
                break;
            }
            case "Angle Conversions": {
                Intent i = new Intent(getContext(), AngleConv.class);
                startActivity(i);
                break;
            }
            case "Power Conversion": {
                Intent i = new Intent(getContext(), Power.class);
                startActivity(i);
                break;
            }
            // There is no space before the parenthesis in this label, so "Paint Calculator
            // (Metric)" would fall through every case.
            case "Paint Calculator(Metric)": {
                Intent i = new Intent(getContext(), PaintMetric.class);
                startActivity(i);
                break;
            }
            case "Carpet Calculator(Metric)": {
                Intent i = new Intent(getContext(), CarpetV2Metric.class);
                startActivity(i);
                break;
            }
            case "Firewood Calculator": {
                Intent i = new Intent(getContext(), Firewood.class);
                startActivity(i);
                break;
            }
            case "Firewood Calculator(Metric)": {
                Intent i = new Intent(getContext(), FirewoodMetric.class);
                startActivity(i);
                break;
            }
            case "Stairs Calculator": {
                Intent i = new Intent(getContext(), Stairs.class);
                startActivity(i);
                break;
            }
            case "Stairs Calculator(Metric)": {
                Intent i = new Intent(getContext(), StairsMetric.class);
                startActivity(i);
                break;
            }
            case "Polygon Calculator": {
                Intent i = new Intent(getContext(), Polygon.class);
                startActivity(i);
                break;
            }
            case "Crown Molding Calculator": {
                Intent i = new Intent(getContext(), Crown.class);
                startActivity(i);
                break;
            }
            case "Circular Slab Concrete Calculator": {
                Intent i = new Intent(getContext(), CircularSlab.class);
                startActivity(i);
                break;
            }
            case "Rafter Angle Calculator": {
                Intent i = new Intent(getContext(), Rafter.class);
                startActivity(i);
                break;
            }
            case "Speed and Velocity Conversions": {
                Intent i = new Intent(getContext(), Speed.class);
                startActivity(i);
                break;
            }
            case "Deck Baluster Calculator": {
                Intent i = new Intent(getContext(), DeckBaluster.class);
                startActivity(i);
                break;
            }
            // Chart screens are opened exactly like calculators; the switch makes no distinction
            // between them.
            case "Firewood BTU Chart": {
                Intent i = new Intent(getContext(), FireWoodBTUChart.class);
                startActivity(i);
                break;
            }
            case "Patio Pavers Calculator": {
                Intent i = new Intent(getContext(), Paver.class);
                startActivity(i);
                break;
            }
            case "Patio Pavers Calculator(Metric)": {
                Intent i = new Intent(getContext(), Pavermetric.class);
                startActivity(i);
                break;
            }
            case "Wood Fence Calculator": {
                Intent i = new Intent(getContext(), Woodfence.class);
                startActivity(i);
                break;
            }
            case "Water Flow Rate Calculator": {
                Intent i = new Intent(getContext(), WaterFlowRate.class);
                startActivity(i);
                break;
            }
            case "Plants Calculator": {
                Intent i = new Intent(getContext(), Plants.class);
                startActivity(i);
                break;
            }
            case "Sod Calculator": {
                Intent i = new Intent(getContext(), Sod.class);
                startActivity(i);
                break;
            }
            case "Voltage Drop Calculator": {
                Intent i = new Intent(getContext(), VoltageDrop.class);
                startActivity(i);
                break;
            }
            case "BMI Calculator": {
                Intent i = new Intent(getContext(), BmiAdult.class);
                startActivity(i);
                break;
            }
            case "BMI Metric Calculator": {
                Intent i = new Intent(getContext(), BmiAdultMetric.class);
                startActivity(i);
                break;
            }
            case "Capacitance,Frequency,Inductance Calculator": {
                Intent i = new Intent(getContext(), CFI_Calc.class);
                startActivity(i);
                break;
            }
            case "Capacitance,Frequency,Resistance Calculator": {
                Intent i = new Intent(getContext(), CFR_Calc.class);
                startActivity(i);
                break;
            }
            case "Energy Conversion": {
                Intent i = new Intent(getContext(), Energy.class);
                startActivity(i);
                break;
            }
            case "Torque Conversion": {
                Intent i = new Intent(getContext(), Torque.class);
                startActivity(i);
                break;
            }
            case "Force Units Conversion": {
                Intent i = new Intent(getContext(), Force.class);
                startActivity(i);
                break;
            }
            case "Liquid and Cubic conversion": {
                Intent i = new Intent(getContext(), GandL.class);
                startActivity(i);
                break;
            }
            case "Pressure Conversion": {
                Intent i = new Intent(getContext(), Pressure.class);
                startActivity(i);
                break;
            }
            case "Volume FlowRate Units Conversion": {
                Intent i = new Intent(getContext(), Flowrate.class);
                startActivity(i);
                break;
            }
            case "Brick Calculator": {
                Intent i = new Intent(getContext(), Brick.class);
                startActivity(i);
                break;
            }
            // Opens Diagonal_feetinch, the same class the imperial 3-4-5 Rule Calculator case
            // starts, so two names lead to one screen.
            case "Diagonal Calculator(Feet and Inches)": {
                Intent i = new Intent(getContext(), Diagonal_feetinch.class);
                startActivity(i);
                break;
            }
            case "Wall Framing Calculator(Exterior)": {
                Intent i = new Intent(getContext(), Wallframing_exterior.class);
                startActivity(i);
                break;
            }
            case "Wall Framing Calculator(Interior)": {
                Intent i = new Intent(getContext(), Wallframing_interior.class);
                startActivity(i);
                break;
            }
            case "Tank Capacity Calculator(Rectangle)": {
                Intent i = new Intent(getContext(), TankRect.class);
                startActivity(i);
                break;
            }
            // The comma and space inside the parentheses are part of the label and must appear in
            // the stored name.
            case "Tank Capacity Calculator(Rectangle, Metric)": {
                Intent i = new Intent(getContext(), TankRectMetric.class);
                startActivity(i);
                break;
            }

            case "Tank Capacity Calculator(Cylindrical)": {
                Intent i = new Intent(getContext(), TankCylindrical.class);
                startActivity(i);
                break;
            }
            // This label and the later "Speed, Distance and Time Calculator" label both start
            // SpeedDistanceTime.
            case "Travel Time Calculator": {
                Intent i = new Intent(getContext(), SpeedDistanceTime.class);
                startActivity(i);
                break;
            }
            case "Fraction Simplification": {
                Intent i = new Intent(getContext(), FractSimplification.class);
                startActivity(i);
                break;
            }
            case "Heater Calculator": {
                Intent i = new Intent(getContext(), Heater.class);
                startActivity(i);
                break;
            }
            case "Tile Calculator(Metric)": {
                Intent i = new Intent(getContext(), TileMetric.class);
                startActivity(i);
                break;
            }
            // Opens MainActivityNotes, imported from the swiftnotes package.
            case "Note Pad": {
                Intent i = new Intent(getContext(), MainActivityNotes.class);
                startActivity(i);
                break;
            }
            case "Miles Per Gallon Calculator": {
                Intent i = new Intent(getContext(), mpg.class);
                startActivity(i);
                break;
            }
            case "Kilometers Per Litre Calculator": {
                Intent i = new Intent(getContext(), mpg_metric.class);
                startActivity(i);
                break;
            }
            case "Wallpaper Calculator": {
                Intent i = new Intent(getContext(), Wallpaper.class);
                startActivity(i);
                break;
            }
            case "Wallpaper Calculator(Metric)": {
                Intent i = new Intent(getContext(), Wallpaper_metric.class);
                startActivity(i);
                break;
            }
            case "Weight Conversion": {
                Intent i = new Intent(getContext(), KandP.class);
                startActivity(i);
                break;
            }
            // Opens WorldClockActivity, imported from the worldclock package.
            case "World Clock": {
                Intent i = new Intent(getContext(), WorldClockActivity.class);
                startActivity(i);
                break;
            }
            case "Board Foot Metric Calculator": {
                Intent i = new Intent(getContext(), Boardfoot_metric.class);
                startActivity(i);
                break;
            }
            case "Aggregate Calculator(Metric)": {
                Intent i = new Intent(getContext(), Aggregate_metric.class);
                startActivity(i);
                break;
            }
            case "Concrete Calculator(Metric)": {
                Intent i = new Intent(getContext(), Concrete_metric.class);
                startActivity(i);
                break;
            }
            case "Circular Slab Concrete Calculator(Metric)": {
                Intent i = new Intent(getContext(), CircularSlab_metric.class);
                startActivity(i);
                break;
            }
            case "Power Calculator": {
                Intent i = new Intent(getContext(), PowerCalc.class);
                startActivity(i);
                break;
            }
            // Symbols count in the match, so the stored name must end with the full "(+,-,*,/)"
            // suffix as written here.
            case "Metre,CM and MM Calculator(+,-,*,/)": {
                Intent i = new Intent(getContext(), McmmmCalc.class);
                startActivity(i);
                break;
            }
            case "Feet,inches TO Metre,cm,mm Conversion": {
                Intent i = new Intent(getContext(), FtInch2MCMConv.class);
                startActivity(i);
                break;
            }
            // Here the metric marker sits in the middle of the label, unlike the Concrete metric
            // labels, so each name must be copied exactly.
            case "Asphalt Volume(Metric) Calculator": {
                Intent i = new Intent(getContext(), Asphalt_metric.class);
                startActivity(i);
                break;
            }
            case "Discount Calculator": {
                Intent i = new Intent(getContext(), DiscountCalc.class);
                startActivity(i);
                break;
            }
            case "Feet,Inches and Metre, CM,MM Arithmetic": {
                Intent i = new Intent(getContext(), FTMMath.class);
                startActivity(i);
                break;
            }
            case "Arc Length Calculator": {
                Intent i = new Intent(getContext(), Arc.class);
                startActivity(i);
                break;
            }
            case "Concrete Steps Calculator": {
                Intent i = new Intent(getContext(), ConcreteStepsCalc.class);
                startActivity(i);
                break;
            }
            case "Concrete Steps Calculator(Metric)": {
                Intent i = new Intent(getContext(), ConcreteStepMetricCalc.class);
                startActivity(i);
                break;
            }
            case "Concrete Curb and Gutter Calculator": {
                Intent i = new Intent(getContext(), ConcreteCurbGutter.class);
                startActivity(i);
                break;
            }
            case "Concrete Curb and Gutter Calculator(Metric)": {
                Intent i = new Intent(getContext(), ConcreteCurbGutterMetric.class);
                startActivity(i);
                break;
            }
            case "Golden Ratio Calculator": {
                Intent i = new Intent(getContext(), GoldenRatio.class);
                startActivity(i);
                break;
            }
            // Starts the same SpeedDistanceTime class as the Travel Time label.
            case "Speed, Distance and Time Calculator":{
                Intent i = new Intent(getContext(), SpeedDistanceTime.class);
                startActivity(i);
                break;
            }
            case "Kilometers and Miles":{
                Intent i = new Intent(getContext(), KandM.class);
                startActivity(i);
                break;
            }
            case "Density Conversion":{
                Intent i = new Intent(getContext(), Density.class);
                startActivity(i);
                break;
            }
            case "Board Feet and Linear Feet Conversion":{
                Intent i = new Intent(getContext(), BdftLnft.class);
                startActivity(i);
                break;
            }
            case "Shipment Density Calculator":{
                Intent i = new Intent(getContext(), ShippingDensity.class);
                startActivity(i);
                break;
            }case "Currency Converter":{
                Intent i = new Intent(getContext(), ConverterMainActivity.class);
                startActivity(i);
                break;
            }case "Shipment Density(Metric) Calculator":{
                Intent i = new Intent(getContext(), ShippingDensityMetric.class);
                startActivity(i);
                break;
            }case "Date Duration Calculator":{
                Intent i = new Intent(getContext(), DateDuration.class);
                startActivity(i);
                break;
            }case "Tip Calculator":{
                Intent i = new Intent(getContext(), TipCalc.class);
                startActivity(i);
                break;
            }case "Square Footage Calculator":{
                Intent i = new Intent(getContext(), SqftCalc.class);
                startActivity(i);
                break;
            }case "Cubic Footage Calculator":{
                Intent i = new Intent(getContext(), CuftCalc.class);
                startActivity(i);
                break;
            }case "Square feet to Cubic feet Calculator":{
                Intent i = new Intent(getContext(), SqftCuftCalc.class);
                startActivity(i);
                break;
            }case "Basic Calculator":{
                Intent i = new Intent(getContext(), Calculator.class);
                startActivity(i);
                break;
            }case "Loan Calculator":{
                Intent i = new Intent(getContext(), Loan.class);
                startActivity(i);
                break;
            }case "Rainwater Collection Calculator":{
                Intent i = new Intent(getContext(), Rainwater.class);
                startActivity(i);
                break;
            }case "Rainwater Collection(metric) Calculator":{
                Intent i = new Intent(getContext(), Rainwater_metric.class);
                startActivity(i);
                break;
            }case "Gas Oil Mixture Ratio Calculator":{
                Intent i = new Intent(getContext(), Oilmix.class);
                startActivity(i);
                break;
            }case "Gas Oil Mixture Ratio(Metric) Calculator":{
                Intent i = new Intent(getContext(), Oilmix_metric.class);
                startActivity(i);
                break;
            }case "Magnetic Flux Conversion":{
                Intent i = new Intent(getContext(), Mflux.class);
                startActivity(i);
                break;
            }case "Temperature Conversion":{
                Intent i = new Intent(getContext(), CandF.class);
                startActivity(i);
                break;
            }case "Insulation(blown) R value Calculator":{
                Intent i = new Intent(getContext(), Rvalue.class);
                startActivity(i);
                break;
            }case "Graphing Calculator":{
                Intent i = new Intent(getContext(), GraphMain.class);
                startActivity(i);
                break;
            }case "Resistor Color Code Calculator(4 Band)":{
                Intent i = new Intent(getContext(), ResistorCalc.class);
                startActivity(i);
                break;
            }case "Resistor Color Code Calculator(5 Band)":{
                Intent i = new Intent(getContext(), Resistor6Calc.class);
                startActivity(i);
                break;
            }case "Slope Calculator":{
                Intent i = new Intent(getContext(), Slope.class);
                startActivity(i);
                break;
            }case "PCB Trace Width Calculator":{
                Intent i = new Intent(getContext(), Pcb.class);
                startActivity(i);
                break;
            }case "Roof Pitch Angle Chart":{
                Intent i = new Intent(getContext(), RoofPitchAngle.class);
                startActivity(i);
                break;
            }case "Excavation Calculator(Basement)":{
                Intent i = new Intent(getContext(), Excavation.class);
                startActivity(i);
                break;
            }case "Excavation Calculator(Basement, Metric)":{
                Intent i = new Intent(getContext(), ExcavationMetric.class);
                startActivity(i);
                break;
            }case "Roof Rafter Length Calc(Given Run and Rise)":{
                Intent i = new Intent(getContext(), RafterLen_RunRise.class);
                startActivity(i);
                break;
            }case "Roof Rafter Length Calc(Given Run and Rise, Metric)":{
                Intent i = new Intent(getContext(), RafterLen_RunRise_m.class);
                startActivity(i);
                break;
            }case "Roof Rafter Length Calc(Given Pitch and Rise)":{
                Intent i = new Intent(getContext(), RafterLen_PitchRise.class);
                startActivity(i);
                break;
            }case "Roof Rafter Length Calc(Given Pitch and Rise, Metric)":{
                Intent i = new Intent(getContext(), RafterLen_PitchRise_m.class);
                startActivity(i);
                break;
            }case "Roof Rafter Length Calc(Given Pitch and Run)":{
                Intent i = new Intent(getContext(), RafterLen_PitchRun.class);
                startActivity(i);
                break;
            }case "Roof Rafter Length Calc(Given Pitch and Run, Metric)":{
                Intent i = new Intent(getContext(), RafterLen_PitchRun_m.class);
                startActivity(i);
                break;
            }case "Computer Units Conversion":{
                Intent i = new Intent(getContext(), Computer.class);
                startActivity(i);
                break;
            }case "Time Conversion":{
                Intent i = new Intent(getContext(), Time.class);
                startActivity(i);
                break;
            }case "Time Tracking Tool":{
                Intent i = new Intent(getContext(), WorkMain.class);
                startActivity(i);
                break;
            }case "Oil Drilling Pressure Gradient":{
                Intent i = new Intent(getContext(), OilPD.class);
                startActivity(i);
                break;
            }case "Oil Drilling Hydrostatic Pressure":{
                Intent i = new Intent(getContext(), OilHP.class);
                startActivity(i);
                break;
            }case "Oil Drilling Pressure to Mud Weight Conv.":{
                Intent i = new Intent(getContext(), OilPMud.class);
                startActivity(i);
                break;
            }case "Oil Drilling Specific Gravity Calc.":{
                Intent i = new Intent(getContext(), OilSG.class);
                startActivity(i);
                break;
            }case "Oil Drilling Equivalent Circulating Density":{
                Intent i = new Intent(getContext(), OilECD.class);
                startActivity(i);
                break;
            }case "Oil Drilling Maximum Allowable Mud Weight":{
                Intent i = new Intent(getContext(), OilMaxMW.class);
                startActivity(i);
                break;
            }case "Oil Drilling Annular Velocity":{
                Intent i = new Intent(getContext(), OilAnnularVel.class);
                startActivity(i);
                break;
            }case "Oil Drilling Hydraulic Horsepower(HHP)":{
                Intent i = new Intent(getContext(), OilHydraulic.class);
                startActivity(i);
                break;
            }case "Oil Drilling Formation Temperature (FT)":{
                Intent i = new Intent(getContext(), OilFT.class);
                startActivity(i);
                break;
            }case "Oil Drilling Mud Pump Output(PO)":{
                Intent i = new Intent(getContext(), OilPumpOutput.class);
                startActivity(i);
                break;
            }case "Oil Drilling Buoyancy factor":{
                Intent i = new Intent(getContext(), OilBuoyancy.class);
                startActivity(i);
                break;
            }case "Deck Board Calculator":{
                Intent i = new Intent(getContext(), DeckBoard.class);
                startActivity(i);
                break;
            }case "Spacing Calculator":{
                Intent i = new Intent(getContext(), Spacing.class);
                startActivity(i);
                break;
            }case "Spacing Calculator(Metric)":{
                Intent i = new Intent(getContext(), Spacing_metric.class);
                startActivity(i);
                break;
            }case "Decimal, Minutes, Seconds and Decimal Degrees Conversion":{
                Intent i = new Intent(getContext(), Dms2decd.class);
                startActivity(i);
                break;
            }case "Resistance Conversion":{
                Intent i = new Intent(getContext(), ResistanceConv.class);
                startActivity(i);
                break;
            }case "Wire Size Calculator":{
                Intent i = new Intent(getContext(), WireSize.class);
                startActivity(i);
                break;
            }case "Voltage(12V and 24V) Drop Calculator":{
                Intent i = new Intent(getContext(), VoltDropAcDC.class);
                startActivity(i);
                break;
            }case "Rebar Weight Chart":{
                Intent i = new Intent(getContext(), Rebar_weight.class);
                startActivity(i);
                break;
            }case "Density Chart(Metals and Alloys)":{
                Intent i = new Intent(getContext(), MetalDensity.class);
                startActivity(i);
                break;
            }case "Concrete Weight Calculator":{
                Intent i = new Intent(getContext(), ConcreteWeight.class);
                startActivity(i);
                break;
            }case "Concrete Weight Calculator(Metric)":{
                Intent i = new Intent(getContext(), ConcreteWeightMetric.class);
                startActivity(i);
                break;
            }case "Trapezoid Area Calculator":{
                Intent i = new Intent(getContext(), Trapezoid.class);
                startActivity(i);
                break;
            }case "Trapezoid Area Calculator(Metric)":{
                Intent i = new Intent(getContext(), Trapezoid_metric.class);
                startActivity(i);
                break;
            }case "Conduit Offset Bender Calculator":{
                Intent i = new Intent(getContext(), OffsetBends.class);
                startActivity(i);
                break;
            }case "Conduit Offset Bender(feet and inches) Calculator":{
                Intent i = new Intent(getContext(), OffsetBendsFtin.class);
                startActivity(i);
                break;
            }case "Drill Size Chart":{
                Intent i = new Intent(getContext(), DrillbitSizeV2.class);
                startActivity(i);
                break;
            }case "Drywall Calculator(Metric)":{
                Intent i = new Intent(getContext(), DrywallMetric.class);
                startActivity(i);
                break;
            }case "Air Conditioning Calculator(Metric)":{
                Intent i = new Intent(getContext(), AirconditioningMetric.class);
                startActivity(i);
                break;
            }case "3-4-5 Rule Calculator(Metric)":{
                Intent i = new Intent(getContext(), Diagonal_metric.class);
                startActivity(i);
                break;
            }
            // Shares its target class with the "Diagonal Calculator(Feet and Inches)" label.
            case "3-4-5 Rule Calculator": {
                Intent i = new Intent(getContext(), Diagonal_feetinch.class);
                startActivity(i);
                break;
            }
            case "Metal Weight Calculator":{
                Intent i = new Intent(getContext(), SteelWeight.class);
                startActivity(i);
                break;
            }case "Electric Charge Conversion":{
                Intent i = new Intent(getContext(), Charge.class);
                startActivity(i);
                break;
            }case "Enthalpy Conversion":{
                Intent i = new Intent(getContext(), Enthalpy.class);
                startActivity(i);
                break;
            }case "Mowing Calculator":{
                Intent i = new Intent(getContext(), Mower.class);
                startActivity(i);
                break;
            }case "Fuel Consumption Conversion":{
                Intent i = new Intent(getContext(), FuelConsumption.class);
                startActivity(i);
                break;
            }case "Refrigerant Pressure Temperature Chart":{
                Intent i = new Intent(getContext(), PressureTempChart.class);
                startActivity(i);
                break;
            }case "Percent Grade to Degrees Conversion":{
                Intent i = new Intent(getContext(), Grade2Degrees.class);
                startActivity(i);
                break;
            }case "Percent Grade Calculator(feet and inches)":{
                Intent i = new Intent(getContext(), PercentGrade.class);
                startActivity(i);
                break;
            }case "Percent Grade Calculator(Metric)":{
                Intent i = new Intent(getContext(), PercentGradeMetric.class);
                startActivity(i);
                break;
            }case "Power Wash Calculator":{
                Intent i = new Intent(getContext(), PressureWash.class);
                startActivity(i);
                break;
            }case "Sine Bar Calculator":{
                Intent i = new Intent(getContext(), SineBar.class);
                startActivity(i);
                break;
            }case "Wrench Conversion Chart":{
                Intent i = new Intent(getContext(), WrenchConvChart.class);
                startActivity(i);
                break;
            }case "Voltage Divider Calculator":{
                Intent i = new Intent(getContext(), VoltageDivider.class);
                startActivity(i);
                break;
            }case "LED Resistor Calculator":{
                Intent i = new Intent(getContext(), LedResistor.class);
                startActivity(i);
                break;
            }case "LED Resistor(Series) Calculator":{
                Intent i = new Intent(getContext(), LedResistorSeries.class);
                startActivity(i);
                break;
            }case "LED Resistor(Parallel) Calculator":{
                Intent i = new Intent(getContext(), LedResistorParallel.class);
                startActivity(i);
                break;
            }case "Frequency, Wavelength and Energy Converter":{
                Intent i = new Intent(getContext(), FreqWaveEnergy.class);
                startActivity(i);
                break;
            }case "Brick Mortar Calculator":{
                Intent i = new Intent(getContext(), MortarBrick.class);
                startActivity(i);
                break;
            }case "Block Mortar Calculator":{
                Intent i = new Intent(getContext(), MortarBlock.class);
                startActivity(i);
                break;
            }case "Sand Mix Calculator":{
                Intent i = new Intent(getContext(), Sand.class);
                startActivity(i);
                break;
            }case "Concrete Hole Calculator":{
                Intent i = new Intent(getContext(), ConcretePost.class);
                startActivity(i);
                break;
            }case "Concrete Block Fill Wall Calculator": {
                Intent i = new Intent(getContext(), BlockFill.class);
                startActivity(i);
                break;
            }
            // The last label opens ExpenseListActivity from the moneybalance package. After it the
            // switch ends, and the method returns without producing any value.
            case "Manage Expenses":{
                Intent i = new Intent(getContext(), ExpenseListActivity.class);
                startActivity(i);
                break;
            }
        }
    }
}
