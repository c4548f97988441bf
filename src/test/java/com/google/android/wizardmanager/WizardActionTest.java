package com.google.android.wizardmanager;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.WizardActionConfig;

/** A wizard-manager script action survives the parcel it travels in. */
@RunWith(RobolectricTestRunner.class)
public class WizardActionTest {

  @Test
  public void parcelsAndReadsBackItsFields() {
    WizardActionConfig config = new WizardActionConfig("android-resource://script", 3);
    config.titleText = "search_selector";
    config.subtitleText = "intent:#Intent;action=com.example.NEXT;end";
    config.nextActionId = "next";
    WizardAction action = new WizardAction(config);

    Parcel parcel = Parcel.obtain();
    action.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    WizardAction read = (WizardAction) WizardAction.CREATOR.createFromParcel(parcel);

    assertEquals(action.toString(), read.toString());
    assertEquals(action, read);
  }
}
