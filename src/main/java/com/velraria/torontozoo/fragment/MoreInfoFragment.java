/*
 * Inflates the more-info layout and gives its recycler view a MoreInfoAdapter built from the
 * activity and all InfoMenu constants.
 */
package com.velraria.torontozoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velraria.torontozoo.adapter.MoreInfoAdapter;
import com.velraria.torontozoo.databinding.FragmentMoreInfoBinding;
import com.velraria.torontozoo.extras.InfoMenu;

import java.util.Arrays;

/**
 * The profile's more-info page: every InfoMenu link, each opening its page.
 */
public class MoreInfoFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMoreInfoBinding binding = FragmentMoreInfoBinding.inflate(inflater, container, false);
        // values() returns the constants in the order they are declared, so that order sets the
        // order of the rows.
        binding.recyclerView.setAdapter(new MoreInfoAdapter(requireActivity(), Arrays.asList(InfoMenu.values())));
        return binding.getRoot();
    }
}
