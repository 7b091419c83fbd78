// Stand-in: MPAndroidChart, not served.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
  public static final int[] LIBERTY_COLORS = {0xFF8ECCCC, 0xFF9B8ECC, 0xFFCC8EB3, 0xFFCCB38E, 0xFF9BCC8E};
  public static final int[] JOYFUL_COLORS = {0xFFF26060, 0xFFD5F260, 0xFF60F29B, 0xFF609BF2, 0xFFD560F2};
  public static final int[] PASTEL_COLORS = {0xFFB5CDF2, 0xFFE6B5F2, 0xFFF2B5B5, 0xFFE6F2B5, 0xFFB5F2CD};
  public static final int[] COLORFUL_COLORS = {0xFFD88A15, 0xFF3CD815, 0xFF15D8D8, 0xFF3C15D8, 0xFFD8158A};
  public static final int[] VORDIPLOM_COLORS = {0xFF6BB259, 0xFF59B2B2, 0xFF6B59B2, 0xFFB2598E, 0xFFB28E59};
}
