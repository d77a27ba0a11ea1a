// Stand-in for Google Mobile Ads, which no registry here serves: the ad service is not rebuilt.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
