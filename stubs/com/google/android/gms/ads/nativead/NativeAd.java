// Stand-in for Google Mobile Ads' NativeAd (the ad service is not served here): the stand-in's
// AdLoader hands out one plain placeholder ad, with fixed texts, a grey square icon and a light
// grey media image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final MediaContent mediaContent;
    private final ResponseInfo responseInfo = new ResponseInfo();

    /**
     * The SDK's NativeAd is abstract and only its loader makes one, while this stub is a concrete
     * class built straight from the given assets.
     */
    public NativeAd(String headline, String body, String callToAction, Image icon, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.mediaContent = mediaContent;
    }

    /** The placeholder ad that every stand-in load serves. */
    public static NativeAd placeholder(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return new NativeAd("Ad", "Placeholder ad (no ad service here)", "Open",
                new Image(solid(Color.GRAY, Math.round(48 * density), Math.round(48 * density))),
                new MediaContent(solid(Color.LTGRAY, Math.round(320 * density), Math.round(180 * density))));
    }

    private static Drawable solid(int color, int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setSize(width, height);
        return drawable;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Does nothing in this stub, while the SDK's destroy releases the ad's resources.
     */
    public void destroy() {
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
