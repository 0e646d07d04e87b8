// Stand-in for the React Native WeChat module.
package com.theweflex.react;

import android.content.Intent;

public class WeChatModule {

  public static boolean handleIntent(Intent intent) {
    return intent.hasExtra("_wxapi_command_type");
  }
}
