package com.velraria.torontozoo.activity;

public class CommerceActivity extends BaseActivity {
}
