/*
 * Checks that resource ids held in code resolve in the app's resources: a flow variant's title
 * string and the two pinned attribute ids in ResourceIds.PRIMARY_ATTRS, by entry name and in
 * order.
 */
package com.google.android.apps.setupwizard.searchselector;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ChoiceFlowVariant;
import unnamed.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  @Test
  public void namedAndPinnedResourcesResolve() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    assertEquals("Choose your browser and search engine",
        resources.getString(ChoiceFlowVariant.BROWSER_AND_SEARCH_ENGINE.titleResId));
    // Entry names are compared, not ids, so the check holds whatever numbers the ids are given.
    assertEquals("collapsed_text", resources.getResourceEntryName(ResourceIds.PRIMARY_ATTRS[0]));
    assertEquals("expanded_text", resources.getResourceEntryName(ResourceIds.PRIMARY_ATTRS[1]));
  }
}
