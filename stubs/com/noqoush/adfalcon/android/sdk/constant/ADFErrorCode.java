// Stand-in for ADFalcon's ADFErrorCode.
package com.noqoush.adfalcon.android.sdk.constant;

public enum ADFErrorCode {}
