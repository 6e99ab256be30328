package com.velraria.torontozoo.activity;

public class TourListActivity extends BaseActivity {
}
