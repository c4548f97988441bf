// Stands in for the setup-design SudLottieAnimationView (outside library): the page illustration
// animation view.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class SudLottieAnimationView extends LottieAnimationView {
  public SudLottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
