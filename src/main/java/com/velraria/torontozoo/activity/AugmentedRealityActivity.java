package com.velraria.torontozoo.activity;

public class AugmentedRealityActivity extends BaseActivity {
}
