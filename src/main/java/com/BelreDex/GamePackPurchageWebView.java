package com.BelreDex;

import android.app.Activity;

public class GamePackPurchageWebView extends Activity {
}
