/*
 * Builds a two-deep WizardStack, with the yield marker under one configured action, and checks it
 * two ways. The first way is a Parcel read back through WizardStack.CREATOR, which must give an
 * equal stack with the same string form and the same branch lookups. The second is
 * toPersistableBundle written to a byte stream and read back. That form is checked key by key,
 * which fixes the key names and the nesting of the stored layout.
 */
package com.google.android.wizardmanager;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.PersistableBundle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.WizardActionConfig;
import unnamed.WizardActionDependency;

/** Wizard-manager script records survive the parcel they travel in and the bundle they are persisted as. */
@RunWith(RobolectricTestRunner.class)
public class WizardActionTest {

  @Test
  public void stackOfActionsWithBranchesParcelsAndReadsBack() {
    WizardStack stack = new WizardStack();
    stack.push(WizardAction.YIELD_ACTION);
    stack.push(action());

    Parcel parcel = Parcel.obtain();
    stack.writeToParcel(parcel, 0);
    // Rewind before reading: writing left the position at the end, and createFromParcel reads from
    // the current position.
    parcel.setDataPosition(0);
    WizardStack read = (WizardStack) WizardStack.CREATOR.createFromParcel(parcel);

    assertEquals(stack, read);
    assertEquals(stack.toString(), read.toString());
    // pop gives the last pushed action, so the yield marker is left on top for the peek below.
    WizardAction top = read.pop();
    // Status 1 has two branch targets, and they come back in the order they were put.
    assertEquals(Arrays.asList("a", "b"), top.getNextActionIds(1));
    assertEquals("skip", top.getNextActionId(2));
    // A status without a branch goes to the default action.
    assertEquals("next", top.getNextActionId(7));
    assertEquals("#YIELD", read.peek().getId());
  }

  @Test
  public void persistedStackKeepsItsActionsInOrder() throws Exception {
    WizardStack stack = new WizardStack();
    stack.push(WizardAction.YIELD_ACTION);
    stack.push(action());

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    stack.toPersistableBundle().writeToStream(out);
    PersistableBundle read = PersistableBundle.readFromStream(new ByteArrayInputStream(out.toByteArray()));

    // The bundle keeps the entry count under "size" and each action under its position as a
    // string, from the bottom up, so "0" is the yield marker pushed first.
    assertEquals(2, read.getInt("size"));
    assertEquals("#YIELD", read.getPersistableBundle("0").getString("id"));
    PersistableBundle top = read.getPersistableBundle("1");
    assertEquals("search_selector", top.getString("id"));
    // This is the 3 passed to the config constructor.
    assertEquals(3, top.getInt("index"));
    // A branch list is stored as one comma-joined string per status, keyed by the status as text,
    // inside a nested "map" bundle.
    assertEquals("a,b", top.getPersistableBundle("branches").getPersistableBundle("map").getString("1"));
    assertEquals("next", top.getPersistableBundle("branches").getString("default_action_id"));
    // Dependency types are stored zero-based: ALL_OF (2) as 1.
    assertEquals(1, top.getPersistableBundle("dependency_tree").getInt("type"));
  }

  private static WizardAction action() {
    // The 3 comes back as "index"; the title text becomes the action's id, as the
    // "search_selector" checks show.
    WizardActionConfig config = new WizardActionConfig("android-resource://script", 3);
    config.titleText = "search_selector";
    config.subtitleText = "intent:#Intent;action=com.example.NEXT;end";
    config.nextActionId = "next";
    // Status 7 has no entry of its own, so its lookup falls back to this default.
    config.branches.setDefaultActionId("next");
    config.branches.put(1, Arrays.asList("a", "b"));
    config.branches.put(2, Collections.singletonList("skip"));
    // The root is an ALL_OF (2) node over a single leaf of type 1 that names action "a".
    config.setDependency(new WizardActionDependency(2, null,
        Collections.singletonList(new WizardActionDependency(1, "a", Collections.emptyList()))));
    return new WizardAction(config);
  }
}
