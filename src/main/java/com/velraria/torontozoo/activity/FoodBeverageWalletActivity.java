package com.velraria.torontozoo.activity;

public class FoodBeverageWalletActivity extends BaseActivity {
}
