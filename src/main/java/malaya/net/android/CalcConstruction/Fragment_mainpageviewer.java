/*
 * Hosts a two-tab ViewPager with a SmartTabLayout strip. Optional arguments choose the opening
 * tab: a pagename of "home" opens tab 1, and otherwise the position argument is used, defaulting
 * to 0. Pages are built from string resources, so the text of each resource decides which fragment
 * class fills its tab.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;

public class Fragment_mainpageviewer extends Fragment
{
    FragmentStatePagerItemAdapter adapter;
    public int position=0;
    String pageName = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_mainpageviewer, container, false);
        if(getArguments() != null) {
            pageName = getArguments().getString("pagename");
        }
        // Resource ids in tab order; their text decides which page each one becomes.
        int[] t = new int[]{
                R.string.dashboard, R.string.alltools
        };
        if(getArguments() != null) {
            if (getArguments().containsKey("position")) {
                position = getArguments().getInt("position");
            }
        }
        ViewPager viewPager = (ViewPager)rootView.findViewById(R.id.viewPager);
        SmartTabLayout viewPagerTab = (SmartTabLayout)rootView.findViewById(R.id.viewpagertab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // This method will be invoked when a new page becomes selected.
            @Override
            public void onPageSelected(int position) {

            }
            // This method will be invoked when the current page is scrolled
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {
            }
            // Called when the scroll state changes:
            // SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());

        for (int i : t)
        {
            // A page is added only when the resource text equals one of these two strings exactly;
            // text that matches neither adds no tab for that id.
            if(getString(i).equals("My Favourites")) {
                pages.add(FragmentPagerItem.of(getString(i), Fragment_AllCalculators.class));

            }
            if(getString(i).equals("All CALCULATORS")) {
                pages.add(FragmentPagerItem.of(getString(i), Fragment_dashboard_calculators.class));

            }

        }
        if(getActivity().getSupportFragmentManager()!=null) {
            // The pages live inside this fragment, so the child fragment manager handles them
            // rather than the activity's manager.
            adapter = new FragmentStatePagerItemAdapter(
                    getChildFragmentManager(), pages);
            viewPager.setAdapter(adapter);
            // Example: arguments with pagename "home" select index 1, the second page added; with
            // no arguments pageName stays empty and position 0 selects the first page.
            if(pageName.equals("home"))
            {
                viewPager.setCurrentItem(1);
            }
            else
                {
                viewPager.setCurrentItem(position);
            }
            // Called after setAdapter so the tab strip is built from the pages already in the
            // pager.
            viewPagerTab.setViewPager(viewPager);
        }

        return rootView;
    }


}
