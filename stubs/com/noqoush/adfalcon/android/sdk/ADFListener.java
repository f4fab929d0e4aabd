// Stand-in for ADFalcon's ADFListener.
package com.noqoush.adfalcon.android.sdk;

import com.noqoush.adfalcon.android.sdk.constant.ADFErrorCode;

public interface ADFListener
{
	void onDismissAdScreen(ADFAd ad);

	void onError(ADFAd ad, ADFErrorCode errorCode, String message);

	void onLeaveApplication();

	void onLoadAd(ADFAd ad);

	void onPresentAdScreen(ADFAd ad);
}
