/*
 * Checks ComponentHelper.enableComponentSets against the test application's own manifest under
 * Robolectric. The second argument works both as a set of component kinds and as the flags of the
 * package query, so it decides which declared components are found. The return value is how many
 * components the call enabled. Components whose class lies outside the package prefix stay at
 * their default state.
 */
package com.google.android.setupwizard.common.util;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentHelperTest {
  /**
   * Prefix of the receiver class name built below; the second test shows a class outside it being
   * left alone.
   */
  private static final String PKG = "com.google.android.apps.setupwizard.searchselector";

  @Test
  public void enablesTheManifestsOwnReceivers() {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager packages = context.getPackageManager();
    ComponentName checkin = new ComponentName(context, PKG + ".notification.CheckinCompletedReceiver");
    // Starting the receiver disabled makes the two calls below differ by exactly that one
    // component.
    packages.setComponentEnabledSetting(checkin, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);

    // The kinds are also the package query's flags, so a disabled receiver is found only when they ask for it.
    assertEquals(1, ComponentHelper.enableComponentSets(context, 2));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(checkin));
    // 2 is GET_RECEIVERS; adding MATCH_DISABLED_COMPONENTS brings the disabled receiver into the
    // query, so the count goes from 1 to 2 and the receiver is switched on.
    assertEquals(2, ComponentHelper.enableComponentSets(context, 2 | PackageManager.MATCH_DISABLED_COMPONENTS));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(checkin));
  }

  @Test
  public void leavesComponentsOutsideThePackageNameAlone() {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager packages = context.getPackageManager();
    ComponentName taskService = new ComponentName(context, "unnamed.OnboardingTaskService");

    // Four services are declared; the task service's class is outside the package's name.
    assertEquals(3, ComponentHelper.enableComponentSets(context, 4));
    // The state is still DEFAULT, so the helper wrote no setting for this service; with 4 as
    // GET_SERVICES, it is the one of four that the count of 3 leaves out.
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packages.getComponentEnabledSetting(taskService));
  }
}
