/*
 * Shows the config's bg_start list in a RecyclerView through MixnMatchAdapter, copying it into a
 * new ArrayList first so the adapter holds its own list.
 */
package com.velraria.torontozoo.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.adapter.MixnMatchAdapter;

import java.util.ArrayList;

/**
 * Mix & match: the config's images (bg_start, paths under the image prefix), one a row.
 */
public class MixAndMatchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_and_match);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new MixnMatchAdapter(new ArrayList<>(app.getAppManager().getAppBuilder().getApp().getBgStart()), this));
    }
}
