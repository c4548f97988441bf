// Stand-in for the app store (com.android.vending): its IDseService binder, answered from a data file.
package com.android.vending;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Bound with action com.android.vending.setup.IDseService. Transactions (request and reply are a
 * 0/1 marker then a Bundle, after the reply's exception header): 1 pageEligible, 2 installApp
 * {package_name, app_type}, 3 getAppChoices {app_type}, 8 updateCompletionStatus, 9
 * returnUserTo1PApp. Answers come from the data file (system property "appstore.data", default
 * stubs/com/android/vending/appstore.properties); install requests, completion reports and returns
 * are kept so a run can read them.
 */
public final class AppStoreService extends Service {
  public static final String DESCRIPTOR = "com.android.vending.setup.IDseService";

  /** Every request the app made, as "method: bundle", in order. */
  public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

  @Override
  public IBinder onBind(Intent intent) {
    return new DseBinder(load());
  }

  static Properties load() {
    Properties data = new Properties();
    String path = System.getProperty("appstore.data", "stubs/com/android/vending/appstore.properties");
    try (InputStream in = new FileInputStream(path)) {
      data.load(in);
    } catch (IOException e) {
      throw new IllegalStateException("app store data file " + path, e);
    }
    return data;
  }

  static final class DseBinder extends Binder {
    private final Properties data;

    DseBinder(Properties data) {
      this.data = data;
    }

    @Override
    protected boolean onTransact(int code, Parcel request, Parcel reply, int flags) {
      if (code > LAST_CALL_TRANSACTION) {
        return false;
      }
      request.enforceInterface(DESCRIPTOR);
      Bundle in = request.readInt() != 0 ? Bundle.CREATOR.createFromParcel(request) : null;
      Bundle out;
      switch (code) {
        case 1:
          out = pageEligible();
          break;
        case 2:
          out = install(in);
          break;
        case 3:
          out = appChoices(in.getInt("app_type"));
          break;
        case 8:
          requests.add("updateCompletionStatus: " + describe(in));
          out = null;
          break;
        case 9:
          requests.add("returnUserTo1PApp: " + describe(in));
          String reason = data.getProperty("return_error", "").trim();
          out = reason.isEmpty() ? null : reasonBundle(reason);
          break;
        default:
          return false;
      }
      reply.writeNoException();
      if (out == null) {
        reply.writeInt(0);
      } else {
        reply.writeInt(1);
        out.writeToParcel(reply, 0);
      }
      return true;
    }

    private Bundle pageEligible() {
      requests.add("pageEligible");
      Bundle out = new Bundle();
      out.putInt("page_type", Integer.parseInt(data.getProperty("page_type", "0").trim()));
      out.putInt("program_name", Integer.parseInt(data.getProperty("program_name", "2").trim()));
      out.putString("reason", data.getProperty("reason", "NONE").trim());
      String reasons = data.getProperty("ineligible_reasons", "").trim();
      String[] parts = reasons.isEmpty() ? new String[0] : reasons.split("\\s*,\\s*");
      int[] codes = new int[parts.length];
      for (int i = 0; i < parts.length; i++) {
        codes[i] = Integer.parseInt(parts[i]);
      }
      out.putIntArray("ineligible_reasons", codes);
      return out;
    }

    /** An install of a package the store does not offer fails with a reason; others are recorded. */
    private Bundle install(Bundle in) {
      String pkg = in.getString("package_name");
      int type = in.getInt("app_type");
      requests.add("installApp: " + describe(in));
      for (Bundle choice : choices(type)) {
        if (choice.getString("package_name").equals(pkg)) {
          return null;
        }
      }
      return reasonBundle("package_not_offered");
    }

    /** Choices of type 2 are browsers, of any other type search engines. */
    private Bundle appChoices(int type) {
      requests.add("getAppChoices: app_type=" + type);
      Bundle out = new Bundle();
      String error = data.getProperty("error", "").trim();
      if (!error.isEmpty()) {
        out.putBundle("error", reasonBundle(error));
        return out;
      }
      out.putParcelableArrayList("app_choices", choices(type));
      return out;
    }

    /** Lines "browser.N" or "search.N" = package | title | description | chrome keyword, by N. */
    private ArrayList<Bundle> choices(int type) {
      String prefix = type == 2 ? "browser." : "search.";
      ArrayList<Bundle> out = new ArrayList<>();
      for (int n = 1; data.getProperty(prefix + n) != null; n++) {
        String[] f = (data.getProperty(prefix + n) + "|||").split("\\|", -1);
        Bundle choice = new Bundle();
        choice.putString("package_name", f[0].trim());
        choice.putString("title", f[1].trim());
        choice.putString("description_text", f[2].trim());
        if (!f[3].trim().isEmpty()) {
          choice.putString("chrome_keyword", f[3].trim());
        }
        Bundle icon = new Bundle();
        icon.putString("accessibility_text", f[1].trim());
        choice.putBundle("icon", icon);
        out.add(choice);
      }
      return out;
    }

    private static Bundle reasonBundle(String reason) {
      Bundle out = new Bundle();
      out.putString("reason", reason);
      return out;
    }

    private static String describe(Bundle in) {
      if (in == null) {
        return "{}";
      }
      StringBuilder text = new StringBuilder("{");
      for (String key : new java.util.TreeSet<>(in.keySet())) {
        Object value = in.get(key);
        text.append(text.length() > 1 ? ", " : "").append(key).append('=')
            .append(value instanceof Bundle ? describe((Bundle) value) : String.valueOf(value));
      }
      return text.append('}').toString();
    }
  }
}
