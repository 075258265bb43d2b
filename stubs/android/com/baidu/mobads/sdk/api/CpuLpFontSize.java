// Stand-in for the Baidu mobads SDK's landing-page font sizes: the SDK is not served. Only the values the app names.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
