package com.velraria.torontozoo.activity;

public class QuestionActivity extends BaseActivity {
}
