/*
 * Robolectric tests check that the generated resource ids map back to their own names, resolve to
 * expected values, and match the application label, icon and theme that the manifest declares.
 */
package com.elnonia.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        // getResourceName returns "package:type/entry", so taking the part after the colon leaves
        // "type/entry" to compare with the nested class and field.
        String name = res.getResourceName(f.getInt(null)).split(":")[1];
        // Field names use underscores where resource names may use dots, so a style named
        // "Theme.App" only matches a field Theme_App after the replacement.
        assertEquals(type.getSimpleName() + "/" + f.getName(), name.replace('.', '_'));
      }
    }
  }

  @Test
  public void idsResolveToValues() throws Exception {
    assertEquals("localhost", context.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(1, res.getDrawable(R.drawable.splashscreen_logo, null).getIntrinsicWidth());
    assertEquals(1, res.getDrawable(R.mipmap.ic_launcher, null).getIntrinsicHeight());
    // The raw file must match byte for byte, including its trailing newline.
    assertEquals("<resources/>\n", new String(res.openRawResource(R.raw.keep).readAllBytes()));
  }

  @Test
  public void applicationStartsFromManifest() {
    ApplicationInfo info = context.getApplicationInfo();
    assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
    // Icon and theme are compared as resource ids, not as loaded content.
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
