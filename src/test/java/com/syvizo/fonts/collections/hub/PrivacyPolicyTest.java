/*
 * Tests the privacy policy screen. One test checks that the settings hub toolbar's menu entry
 * starts PrivatePolicy through an explicit intent. The other checks that the policy screen's own
 * back view finishes it.
 */
package com.syvizo.fonts.collections.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.syvizo.fonts.collections.Activities.KeyboardActivity;
import com.syvizo.fonts.collections.Activities.PrivatePolicy;
import com.syvizo.fonts.collections.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The privacy policy, opened from the settings hub's menu. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void theSettingsMenuItemOpensThePrivacyPolicy() {
        KeyboardActivity activity = Robolectric.buildActivity(KeyboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The menu belongs to the activity's toolbar view and is read after the looper idles, once
        // the activity has filled it.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolBar)).getMenu();
        assertTrue(menu.findItem(R.id.menu_privacy_policy).isVisible());
        // performIdentifierAction returns true only when the item's action was handled, here by
        // starting the policy screen.
        assertTrue(menu.performIdentifierAction(R.id.menu_privacy_policy, 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivatePolicy.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void itsBackButtonClosesIt() {
        PrivatePolicy policy = Robolectric.buildActivity(PrivatePolicy.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(policy.isFinishing());
        // The back view's click finishes the activity at once, so isFinishing is true without
        // idling the looper.
        policy.findViewById(R.id.privatePolicyBack).performClick();
        assertTrue(policy.isFinishing());
    }
}
