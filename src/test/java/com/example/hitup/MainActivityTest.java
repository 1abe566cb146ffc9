/*
 * Checks under Robolectric that the package's launch intent names MainActivity and that, once that
 * activity is set up, the engine singleton lists exactly the three custom message classes.
 */
package com.example.hitup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.rongcloud.im.wrapper.flutter.RCIMWrapperEngine;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher opens MainActivity, which registers the custom message types. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityWhichRegistersTheMessageTypes() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Resolving through the package manager tests the manifest's launcher entry, not just the
        // class.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        // List equality is order-sensitive, so registration order counts too.
        assertEquals(Arrays.asList(PokeMessage.class, GiftCustomMessaege.class, NoneFlagMessage.class),
                RCIMWrapperEngine.getInstance().getMessageContentClassList());
    }
}
