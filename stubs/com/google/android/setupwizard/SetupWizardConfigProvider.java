// Stands in for the setup wizard's configuration provider (authority com.google.android.setupwizard.config): answers
// each setting the app calls for (the call's method) with that setting's value, from the settings its host gives it.
package com.google.android.setupwizard;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public final class SetupWizardConfigProvider extends ContentProvider {
  public static final String AUTHORITY = "com.google.android.setupwizard.config";

  /** The settings by name (isDeferredSetupAvailable, isAnimatedIconEnabled, ...); one not given is false. */
  public final Bundle settings = new Bundle();

  @Override
  public Bundle call(String method, String arg, Bundle extras) {
    Bundle answer = new Bundle();
    answer.putBoolean(method, settings.getBoolean(method));
    return answer;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  // The provider serves settings through call only: it has no rows.
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
