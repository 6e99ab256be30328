/*
 * Shows the user's stored ticket orders in a list and lets them add one by entering an email and a
 * confirmation number. onCreateView binds the layout and the empty-state texts, onViewCreated
 * picks up the Application, and onResume then calls fetchPendingOrders, so the list is rebuilt on
 * every return to the screen. fetchOrders reads the orders from the order manager, binds them to a
 * WalletAdapter, toggles the empty view and sends the device token for each order. Adding a ticket
 * runs promptEmail, then promptBookingId, then the email lookup, which reloads the list when an
 * order is found.
 */
package com.velraria.torontozoo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.SetDeviceTokenMutation;
import com.velraria.torontozoo.adapter.WalletAdapter;
import com.velraria.torontozoo.databinding.FragmentMyTicketsBinding;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.extras.RLCallback;
import com.velraria.torontozoo.model.OrderDeepLink;
import com.velraria.torontozoo.model.OrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyTicketsFragment extends Fragment {

    private Activity activity;

    private Application app;

    private List<OrderModel> orders = new ArrayList<>();

    private FragmentMyTicketsBinding binding;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public MyTicketsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_tickets, container, false);

        binding.tvEmptyMessage.setText(R.string.message_you_haven_t_added_any_tickets_yet);
        binding.ivEmptyDrawable.setImageResource(R.drawable.ic_search);
        binding.btnAdd.setText(R.string.label_add_ticket);

        // The button opens the first of two chained dialogs; the email is carried into the second.
        binding.btnAdd.setOnClickListener(view -> showDialog());

        // Stores the activity that fetchOrders hands to WalletAdapter, so it must run before the
        // first fetchOrders in onResume.
        init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // app is first used in onResume; this lifecycle step runs after onCreateView and before
        // onResume, so it is set by then.
        app = (Application) getActivity().getApplication();
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchPendingOrders();
    }

    @Override
    public void onDestroy() {
        // Mutations still pending are dropped with the screen; the next resume sends them again.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    private void init() {
        activity = getActivity();
    }

    public void showDialog() {
        promptEmail();
    }

    /**
     * Stored orders are shown directly. Pending links are then each looked up by order id, and a
     * found order shows the list again. The link is removed from the pending list once its lookup
     * returns, found or not.
     */
    private void fetchPendingOrders() {
        List<OrderDeepLink> links = app.getOrderManager().getPendingOrders();
        // With no pending links, only the stored orders are shown.
        if (links == null || links.size() <= 0) {
            fetchOrders();
        } else {
            fetchOrders();
            // These lookups go by order id alone, through the two-argument fetchBooking overload.
            links.forEach(link -> fetchBooking(link.getOrderId(), dataResponse -> app.getOrderManager().removePendingOrder(link)));
        }
    }

    public void fetchOrders() {
        // getOrders returns its list directly, so the loading state is replaced by content within
        // the same call.
        binding.stateful.showLoading();

        orders = app.getOrderManager().getOrders();
        // A new adapter is built on every call, so the list always reflects the order manager's
        // current orders.
        binding.rvTickets.setAdapter(new WalletAdapter(activity, orders));

        if (orders == null || orders.isEmpty()) {
            binding.stateful.showContent();
            binding.lnrEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.lnrEmpty.setVisibility(View.GONE);
            binding.stateful.showContent();
            // Runs only when there is at least one order, and on every call, so each resume sends
            // the tokens again.
            updateDeviceTokens(orders);
        }
    }

    private void promptEmail() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle("Please enter your email");

        View view  = LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_text, (ViewGroup) getView(), false);
        final EditText input = view.findViewById(R.id.input);
        builder.setView(view);

        // The email is not checked here; an empty value is caught later in fetchBooking.
        builder.setPositiveButton("OK", (dialog, which) -> promptBookingId(input.getText().toString()));
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private void promptBookingId(String email) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Please enter your confirmation number");

        View view  = LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_text, (ViewGroup) getView(), false);
        final EditText input = view.findViewById(R.id.input);
        builder.setView(view);

        builder.setPositiveButton("OK", (dialog, which) -> {
            String bookingId = input.getText().toString();
            // Both values reach the same check, so leaving either field blank ends with a toast
            // and no lookup.
            fetchBooking(email, bookingId);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private void fetchBooking(String email, String bookingId) {
        if (email == null || bookingId == null || email.isEmpty() || bookingId.isEmpty()) {
            Toast toast = Toast.makeText(getActivity(), "Please enter email and confirmation number", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // The email is lowercased before the lookup and the order id is passed as null. The size
        // of the returned list decides which toast appears.
        app.getOrderManager().getOrderBy(bookingId, email.toLowerCase(), null,false, true, models -> {
            // One or more returned models counts as a match, and the list is then reloaded from
            // the order manager.
            if (models != null && models.size() >= 1) {
                Toast toast = Toast.makeText(getActivity(), "Your reservation is found", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                fetchOrders();
            } else {
                Toast toast = Toast.makeText(getActivity(), "Unable to find your reservation", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Looks up a pending link by order id alone. cb is called with null once the lookup returns,
     * whether or not an order was found.
     */
    private void fetchBooking(String orderId, RLCallback<Object> cb) {
        app.getOrderManager().getOrderBy(null, null, orderId,false, true, models -> {
            if (models != null && models.size() > 0) {
                fetchOrders();
            }

            cb.callbackCall(null);
        });
    }

    /**
     * Results, errors and completion of each mutation are ignored. Subscriptions are collected in
     * mCompositeDisposable, which is cleared when the screen is destroyed.
     */
    private void updateDeviceTokens(List<OrderModel> models) {
        app.getSessionManager().getToken(token -> {
            // Without a device token, no mutation is sent.
            if (token == null || token.isEmpty()) return;

            models.forEach(model -> {
                // One mutation per order, pairing its property id and order id with this device's
                // token and the session correlation id.
                SetDeviceTokenMutation mutation = SetDeviceTokenMutation.builder()
                        .propertyId(model.getPropertyId())
                        .orderId(model.getOrderId())
                        .deviceToken(token)
                        .correlationId(app.getSessionManager().getCorrelationId())
                        .build();

                ApolloMutationCall<SetDeviceTokenMutation.Data> call = app.getCompassApi().getApolloClient().mutate(mutation);
                // The request runs on the io scheduler and its events are delivered on the main
                // thread.
                mCompositeDisposable.add(Rx2Apollo.from(call)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<SetDeviceTokenMutation.Data>>() {
                            @Override
                            public void onNext(Response<SetDeviceTokenMutation.Data> dataResponse) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            });
        });
    }
}
