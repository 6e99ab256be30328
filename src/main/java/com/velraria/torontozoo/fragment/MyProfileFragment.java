package com.velraria.torontozoo.fragment;

import androidx.fragment.app.Fragment;

public class MyProfileFragment extends Fragment {

    public enum Tabs {
        TICKETS,
        MEMBERSHIP
    }

    public void setActiveTab(Tabs tab) {
    }
}
