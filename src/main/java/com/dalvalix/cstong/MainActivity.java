/*
 * Empty Activity subclass; the WeChat entry activity starts it with the message extra.
 */
package com.dalvalix.cstong;

import android.app.Activity;

public class MainActivity extends Activity {
}
