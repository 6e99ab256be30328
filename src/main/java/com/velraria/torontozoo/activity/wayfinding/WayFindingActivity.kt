package com.velraria.torontozoo.activity.wayfinding

import androidx.activity.ComponentActivity

class WayFindingActivity : ComponentActivity()
