// Stand-in for Google Mobile Ads' NativeAdView: a plain FrameLayout that holds the app's views of
// a native ad's assets and the ad itself (the stand-in tracks no clicks or impressions).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Only keeps the reference here, while the SDK binds the ad to the asset views set above.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }

    /**
     * The SDK's destroy also releases the view's ad resources, while here only the ad reference is
     * cleared.
     */
    public void destroy() {
        nativeAd = null;
    }
}
