package com.velraria.torontozoo.activity;

public class ServiceAlertActivity extends BaseActivity {
}
