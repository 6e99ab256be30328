package com.velraria.torontozoo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velraria.torontozoo.extras.Application;

/**
 * Base of the app's screens; gives each the app's Application as {@code app}.
 */
public class BaseActivity extends AppCompatActivity {

    protected Application app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        app = (Application) getApplication();
        super.onCreate(savedInstanceState);
    }
}
