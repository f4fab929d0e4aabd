// Stand-in for ADFalcon's ADFAd.
package com.noqoush.adfalcon.android.sdk;

public interface ADFAd {}
