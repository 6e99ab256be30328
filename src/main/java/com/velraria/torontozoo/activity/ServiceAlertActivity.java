/*
 * Reads the alerts once from the realtime database at the configured URL, at the path the session
 * manager gives. The result goes through the stateful view: loading first, then the list, an empty
 * message or the database error.
 */
package com.velraria.torontozoo.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.adapter.ServiceAlertAdapter;
import com.velraria.torontozoo.databinding.ActivityServiceAlertBinding;
import com.velraria.torontozoo.model.ServiceAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the property's service alerts, kept in the realtime database at the session's in-app
 * messaging path, with an empty state when there are none.
 */
public class ServiceAlertActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityServiceAlertBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_service_alert);
        binding.stateful.showLoading();
        FirebaseDatabase.getInstance(getString(R.string.firebase_database_url))
                .getReference(app.getSessionManager().getInAppMessagingRef())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        List<ServiceAlert> alerts = new ArrayList<>();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            // Each child node is mapped onto ServiceAlert by property name.
                            alerts.add(child.getValue(ServiceAlert.class));
                        }
                        // A missing node has no children, so it shows the same empty state as an
                        // empty node.
                        if (alerts.isEmpty()) {
                            binding.stateful.showEmpty(getString(R.string.message_no_service_alerts));
                        } else {
                            binding.rvServiceAlerts.setAdapter(new ServiceAlertAdapter(alerts));
                            binding.stateful.showContent();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // Shows the database's message with no retry action.
                        binding.stateful.showError(error.getMessage(), null);
                    }
                });
    }
}
