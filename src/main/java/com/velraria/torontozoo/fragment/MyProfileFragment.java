package com.velraria.torontozoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.FragmentMyProfileBinding;

/**
 * The profile: tabs over a pager of the tickets, the memberships and the more-info links. Only the
 * page in view is resumed, so the tickets page reloads whenever it comes into view.
 */
public class MyProfileFragment extends Fragment {

    public enum Tabs {
        TICKETS,
        MEMBERSHIP
    }

    private static final int[] PAGE_TITLES = {R.string.tab_tickets, R.string.tab_membership, R.string.tab_more_info};

    private FragmentMyProfileBinding binding;

    private Tabs activeTab = Tabs.TICKETS;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfileBinding.inflate(inflater, container, false);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == Tabs.TICKETS.ordinal()) {
                    return new MyTicketsFragment();
                }
                return position == Tabs.MEMBERSHIP.ordinal() ? new MembershipFragment() : new MoreInfoFragment();
            }

            @Override
            public int getCount() {
                return PAGE_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(PAGE_TITLES[position]);
            }
        });
        binding.resultTabs.setupWithViewPager(binding.viewpager);
        setActiveTab(activeTab);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Kept until the view exists, or shown at once when it does.
     */
    public void setActiveTab(Tabs tab) {
        activeTab = tab;
        if (binding != null) {
            binding.viewpager.setCurrentItem(tab.ordinal(), false);
        }
    }
}
