package com.velraria.torontozoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.adapter.WalletAdapter;
import com.velraria.torontozoo.databinding.RowMyTicketsBinding;
import com.velraria.torontozoo.model.OrderModel;

/**
 * Shows the reservation it is given (the "order" extra) as a ticket. Done returns RESULT_OK, on
 * which home opens the tickets tab.
 */
public class SelfServeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RowMyTicketsBinding binding = DataBindingUtil.setContentView(this, R.layout.row_my_tickets);
        OrderModel order = getIntent().getParcelableExtra("order");

        WalletAdapter.showOrder(this, order, binding.tvDate, binding.tvTourName, binding.tvDateTime,
                binding.tvConfirmationNo, binding.rvProducts);
        binding.btnViewThisReservation.setText(R.string.label_done);
        binding.btnViewThisReservation.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
