package com.velraria.torontozoo.activity;

public class WebActivity extends BaseActivity {
}
