/*
 * Robolectric tests of how WXEntryActivity routes an incoming intent, judged by the activity it
 * starts after finishing itself. Command-type intents start nothing; other intents open
 * MainActivity with an extMsg chosen from three extras by priority.
 */
package com.dalvalix.cstong.wxapi;

import static org.junit.Assert.*;

import android.content.Intent;
import com.dalvalix.cstong.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

  /**
   * Returns null if nothing was started.
   */
  private static Intent open(Intent intent) {
    var activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    assertTrue(activity.isFinishing());
    return Shadows.shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void weChatResponseIsHandled() {
    assertNull(open(new Intent().putExtra("_wxapi_command_type", 1)));
  }

  @Test
  public void messageOpensMainActivity() {
    assertNull(open(new Intent()).getStringExtra("extMsg"));
    var message = new Intent().putExtra("_wxappextendobject_extInfo", "c");
    var main = open(message);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("c", main.getStringExtra("extMsg"));
    // Each putExtra changes the same message intent, so extras accumulate and the higher-priority
    // one wins.
    assertEquals("b", open(message.putExtra("_wxobject_message_ext", "b")).getStringExtra("extMsg"));
    assertEquals("a", open(message.putExtra("_launch_wxminiprogram_ext_msg", "a")).getStringExtra("extMsg"));
    // Still opens an activity, but with no extMsg despite all three extras being set.
    assertFalse(open(message.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)).hasExtra("extMsg"));
  }

  @Test
  public void sdkResourcesGiveAppName() {
    // Each SDK's app_name resource must resolve to the app's name.
    for (int id : new int[] {com.qq.mid.R.string.app_name, com.qq.mta.R.string.app_name, com.tencent.bugly.nativecrashreport.R.string.app_name}) {
      assertEquals("Cstong", RuntimeEnvironment.getApplication().getString(id));
    }
  }
}
