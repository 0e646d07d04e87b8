/*
 * Gives WeChatModule.handleIntent the first chance at the incoming intent and closes if it accepts
 * it. Otherwise it takes an extension message from the extras and starts MainActivity with it.
 */
package com.dalvalix.cstong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dalvalix.cstong.MainActivity;
import com.theweflex.react.WeChatModule;

public class WXEntryActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.e("mini", "WXEntryActivity onCreate");
    // True only when that bit is set in the intent's flags.
    boolean launchedFromHistory = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
    if (launchedFromHistory) {
      Log.e("mini", "WXEntryActivity launch from history");
    }
    // A handled intent stops here, so MainActivity is not started.
    if (WeChatModule.handleIntent(getIntent())) {
      Log.e("mini", "WeChatModule handle intent");
      finish();
      return;
    }
    Log.e("mini", "WXEntryActivity start main activity");

    Bundle bundle = getIntent().getExtras();
    if (bundle == null) {
      bundle = Bundle.EMPTY;
    }

    // Keys are tried in order and the first non-null string wins; extMsg stays null if none is
    // present.
    String extMsg = bundle.getString("_launch_wxminiprogram_ext_msg");

    if (extMsg == null) {
      extMsg = bundle.getString("_wxobject_message_ext");
    }
    if (extMsg == null) {
      extMsg = bundle.getString("_wxappextendobject_extInfo");
    }

    Intent i = new Intent(getApplicationContext(), MainActivity.class);
    // A launch replayed from history does not pass extMsg on.
    if (!launchedFromHistory) {
      i.putExtra("extMsg", extMsg);
    }
    startActivity(i);
    finish();
  }
}
