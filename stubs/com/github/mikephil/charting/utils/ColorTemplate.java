// Stand-in: MPAndroidChart, not served.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
  public static final int[] LIBERTY_COLORS = {0xFF8ECCCC, 0xFFCA8ECC, 0xFFCCC98E};
  public static final int[] JOYFUL_COLORS = {0xFFF26060, 0xFF63F260, 0xFF6066F2};
  public static final int[] PASTEL_COLORS = {0xFFB5CDF2, 0xFFF2B5CF, 0xFFD0F2B5};
  public static final int[] COLORFUL_COLORS = {0xFFD88A15, 0xFF15D886, 0xFF8215D8};
  public static final int[] VORDIPLOM_COLORS = {0xFF6BB259, 0xFF596CB2, 0xFFB2596E};
}
