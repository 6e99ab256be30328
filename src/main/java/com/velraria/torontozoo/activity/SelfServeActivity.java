package com.velraria.torontozoo.activity;

public class SelfServeActivity extends BaseActivity {
}
