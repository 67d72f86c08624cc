// Stand-in for Google Mobile Ads' MediaView: shows a native ad's main image (the stand-in's ads
// have no video).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private final ImageView image;
    private MediaContent mediaContent;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * This stub shows only the content's main image, while the real Google Mobile Ads MediaView
     * also plays video content.
     */
    public void setMediaContent(MediaContent content) {
        mediaContent = content;
        image.setImageDrawable(content != null ? content.getMainImage() : null);
    }
}
