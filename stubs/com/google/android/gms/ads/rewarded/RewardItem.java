// Stand-in for Google Mobile Ads (ads).
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
