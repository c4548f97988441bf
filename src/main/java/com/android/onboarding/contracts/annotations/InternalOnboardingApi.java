package com.android.onboarding.contracts.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks APIs that are internal to onboarding. */
@Retention(RetentionPolicy.RUNTIME)
public @interface InternalOnboardingApi {}
