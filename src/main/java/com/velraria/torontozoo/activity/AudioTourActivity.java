package com.velraria.torontozoo.activity;

public class AudioTourActivity extends BaseActivity {
}
