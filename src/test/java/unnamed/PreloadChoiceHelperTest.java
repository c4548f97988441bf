/*
 * Round-trips choices through PreloadChoiceHelper. buildPersistableChoices takes what
 * AppChoicesManager holds for a choice type and stores it encoded. parseChoicesBundle decodes it
 * back into a Bundle whose "app_choices" list keeps the original order, and gives null when the
 * stored bytes do not parse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Base64;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The precalculated choices the setup wizard carries to the flow ("serial_Data", base64 of the choices message). */
@RunWith(RobolectricTestRunner.class)
public class PreloadChoiceHelperTest {

  @Test
  public void storedChoicesReadBackInOrder() {
    ArrayList<Bundle> choices = new ArrayList<>();
    choices.add(choice("org.example.browser.alpha", "Alpha Browser", "A fast browser."));
    // A null description is allowed; only the title of this entry is checked.
    choices.add(choice("org.example.browser.beta", "Beta Browser", null));
    Bundle fetched = new Bundle();
    fetched.putParcelableArrayList("app_choices", choices);
    // buildPersistableChoices reads this shared map by type, so the fetched bundle must be placed
    // under type 2 first.
    AppChoicesManager.appChoicesByType.put(2, fetched);

    // Type 2 is used on both sides of the round trip.
    Bundle read = PreloadChoiceHelper.parseChoicesBundle(PreloadChoiceHelper.buildPersistableChoices(2), 2);

    List<Bundle> back = read.getParcelableArrayList("app_choices", Bundle.class);
    assertEquals(2, back.size());
    assertEquals("org.example.browser.alpha", back.get(0).getString("package_name"));
    assertEquals("A fast browser.", back.get(0).getString("description_text"));
    assertEquals("Beta Browser", back.get(1).getString("title"));
  }

  @Test
  public void badBytesReadAsNoChoices() {
    PersistableBundle stored = new PersistableBundle();
    // Valid base64 whose bytes the choices parser rejects, so decoding succeeds and parsing fails.
    stored.putString("serial_Data", Base64.encodeToString(new byte[] {(byte) 0xff, 0x01}, Base64.NO_WRAP));

    assertNull(PreloadChoiceHelper.parseChoicesBundle(stored, 2));
  }

  private static Bundle choice(String pkg, String title, String description) {
    Bundle choice = new Bundle();
    choice.putString("package_name", pkg);
    choice.putString("title", title);
    choice.putString("description_text", description);
    return choice;
  }
}
