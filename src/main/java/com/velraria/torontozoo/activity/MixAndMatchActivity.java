package com.velraria.torontozoo.activity;

public class MixAndMatchActivity extends BaseActivity {
}
