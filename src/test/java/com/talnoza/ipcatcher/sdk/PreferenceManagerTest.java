/*
 * Checks that PreferenceManager keeps its flags in storage shared by instances on one context,
 * rather than in the instance itself. Granting permission also records that the question was
 * asked, while denying leaves that flag as it was. Both tests expect every flag to start out
 * false.
 */
package com.talnoza.ipcatcher.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {
    /**
     * JUnit builds a new test object for each test method, so this context is fetched again per
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void permissionIsKeptAcrossInstancesAndMarksTheQuestionAsked() {
        PreferenceManager first = new PreferenceManager(context);
        assertFalse(first.isPermitted());
        assertFalse(first.isAskedOnce());

        first.setPermitted(true);

        // A second instance sees the value, which shows that it was read back from storage.
        PreferenceManager second = new PreferenceManager(context);
        assertTrue(second.isPermitted());
        assertTrue(second.isAskedOnce());
    }

    @Test
    public void denyingLeavesAskedOnceAsItWas() {
        PreferenceManager manager = new PreferenceManager(context);
        manager.setPermitted(false);
        // Denying without asking first must leave askedOnce false.
        assertFalse(new PreferenceManager(context).isAskedOnce());

        manager.setAskedOnce(true);
        // With askedOnce already true, a denial must not reset it.
        manager.setPermitted(false);
        PreferenceManager reread = new PreferenceManager(context);
        assertFalse(reread.isPermitted());
        assertTrue(reread.isAskedOnce());
    }
}
