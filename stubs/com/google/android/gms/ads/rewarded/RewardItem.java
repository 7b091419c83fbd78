// Stand-in: Mobile Ads (ad service).
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
