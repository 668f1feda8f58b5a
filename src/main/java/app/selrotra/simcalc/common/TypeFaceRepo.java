/*
 * Loads two Arabic typefaces from the app's font assets into static fields; init must run with a
 * valid Context before either field is read, or both stay null.
 */
package app.selrotra.simcalc.common;

import android.content.Context;
import android.graphics.Typeface;

public class TypeFaceRepo {
  public static Typeface quranTypeFace;
  public static Typeface notoNaskhArabicRegular;

  public static void init(Context context) {
    quranTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/qalam_quran.ttf");
    notoNaskhArabicRegular = Typeface.createFromAsset(context.getAssets(), "fonts/NotoNaskhArabic-Regular.ttf");
  }
}
