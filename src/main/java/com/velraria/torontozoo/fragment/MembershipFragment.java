/*
 * Reuses the tickets layout with membership empty-state text, image and button label.
 * showMemberships reads the membership manager's stored list and rebuilds the adapter from it. The
 * add button opens a dialog. Its OK button sends the typed id to fetchMembership, which asks the
 * manager and then rebuilds the list whether or not a membership was found. Each row shows the
 * type, email, id and a from-to line whose wording depends on whether good-thru is still ahead.
 */
package com.velraria.torontozoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.AddEmailLayoutBinding;
import com.velraria.torontozoo.databinding.FragmentMyTicketsBinding;
import com.velraria.torontozoo.databinding.RowMembershipCardBinding;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.MembershipModelList.MembershipModel;
import com.velraria.torontozoo.utility.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The membership tab: the stored memberships, each active or expired by its good-thru time, and
 * a dialog that looks one up by its id and stores it. It shares the tickets tab's layout.
 */
public class MembershipFragment extends Fragment {

    /**
     * Set in onCreateView and used again by later list refreshes.
     */
    private FragmentMyTicketsBinding binding;

    /**
     * The Application, cast once; it gives access to the membership manager.
     */
    private Application app;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_tickets, container, false);
        app = (Application) requireActivity().getApplication();

        // These three calls turn the shared tickets layout's empty state and button to membership
        // wording.
        binding.tvEmptyMessage.setText(R.string.message_you_haven_t_added_any_memberships_yet);
        binding.ivEmptyDrawable.setImageResource(R.drawable.ic_search);
        binding.btnAdd.setText(R.string.label_add_membership);
        binding.btnAdd.setOnClickListener(view -> promptMembershipId());

        // Fills the list right away from whatever is stored.
        showMemberships();
        return binding.getRoot();
    }

    private void showMemberships() {
        // Read again on every call, so a newly stored membership shows up after a lookup.
        List<MembershipModel> memberships = app.getMembershipManager().getStoredMembershipModelList().getMembershipModels();
        binding.rvTickets.setAdapter(new MembershipAdapter(memberships));
        // The empty message shows only when the list has zero items.
        binding.lnrEmpty.setVisibility(memberships.isEmpty() ? View.VISIBLE : View.GONE);
        // The list is local, so the stateful view goes straight to its content state.
        binding.stateful.showContent();
    }

    private void promptMembershipId() {
        // The email-entry dialog layout is reused; its edtEmail field holds the membership id.
        AddEmailLayoutBinding dialogBinding = AddEmailLayoutBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.title_enter_membership_id)
                .setView(dialogBinding.getRoot())
                .create();
        dialogBinding.tvCancel.setOnClickListener(view -> dialog.cancel());
        dialogBinding.tvOk.setOnClickListener(view -> {
            // The dialog closes first; the lookup and its toast follow.
            dialog.dismiss();
            fetchMembership(dialogBinding.edtEmail.getText().toString());
        });
        dialog.show();
    }

    private void fetchMembership(String membershipId) {
        // Only an empty string is rejected; the text is not trimmed, so spaces are sent as typed.
        if (membershipId.isEmpty()) {
            Toast.makeText(getActivity(), R.string.message_enter_membership_id, Toast.LENGTH_SHORT).show();
            return;
        }
        // In the callback a null list means not found. Either way the list is rebuilt from
        // storage, so a stored result appears.
        app.getMembershipManager().getMembership(membershipId, false, true, list -> {
            Toast.makeText(getActivity(), list == null ? R.string.message_membership_not_found
                    : R.string.message_membership_found, Toast.LENGTH_SHORT).show();
            showMemberships();
        });
    }

    /**
     * Multiplying by 1000L keeps the math in long. In int, 1,700,000,000 seconds times 1000 would
     * overflow; in long it does not.
     */
    private static String formatDate(Integer epochSeconds) {
        return DateUtils.getDateString(new Date(epochSeconds * 1000L), "MMMM dd, yyyy", TimeZone.getDefault());
    }

    private static class MembershipAdapter extends RecyclerView.Adapter<MembershipAdapter.ViewHolder> {

        private final List<MembershipModel> memberships;

        /**
         * The list is held as given; each refresh makes a new adapter rather than changing this
         * one.
         */
        MembershipAdapter(List<MembershipModel> memberships) {
            this.memberships = memberships;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_membership_card, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MembershipModel membership = memberships.get(position);
            // Active while its good-thru time, in epoch seconds, is still ahead, as the membership
            // manager counts it.
            boolean active = membership.getGoodThru() > System.currentTimeMillis() / 1000L;
            holder.binding.tvTitle.setText(membership.getMembershipType());
            // The chosen string gets two values: the member-since date and the good-thru date,
            // both as "MMMM dd, yyyy".
            holder.binding.tvValidFromTo.setText(holder.itemView.getContext().getString(
                    active ? R.string.membership_active : R.string.membership_expired,
                    formatDate(membership.getMembershipSince()), formatDate(membership.getGoodThru())));
            holder.binding.tvEmail.setText(membership.getEmail());
            holder.binding.tvMembershipID.setText(membership.getMembershipId());
        }

        @Override
        public int getItemCount() {
            return memberships.size();
        }

        /**
         * Holds the row's binding so that onBindViewHolder can reach its views without lookups.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            private final RowMembershipCardBinding binding;

            ViewHolder(RowMembershipCardBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
