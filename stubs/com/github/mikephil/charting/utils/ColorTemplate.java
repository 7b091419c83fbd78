// Stand-in: MPAndroidChart, not served.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
  /**
   * Two colors each, unlike MPAndroidChart's five-color palettes.
   */
  public static final int[] LIBERTY_COLORS = {0xFF8ECCCC, 0xFFCA8ECC};
  public static final int[] JOYFUL_COLORS = {0xFFF26060, 0xFF63F260};
  public static final int[] PASTEL_COLORS = {0xFFB5CDF2, 0xFFF2B5CF};
  public static final int[] COLORFUL_COLORS = {0xFFD88A15, 0xFF15D886};
  public static final int[] VORDIPLOM_COLORS = {0xFF6BB259, 0xFF596CB2};
}
