/*
 * Builds Glide requests with a default image, and loads them into image views. Each builder starts
 * from getGlid on the application context, so a request is not tied to the calling screen's
 * lifecycle. withDef sets one drawable for both loading and error. The public getters pick the
 * drawable and the scaling, and the load methods add centerCrop where needed and call into.
 */
package com.tornerex.zitong.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tornerex.zitong.R;

/**
 * Image loading through Glide. The names tell the default image shown while loading and on error:
 * 11 and 169 (small, mid, large) for 1:1 and 16:9 pictures, 34 for 3:4 covers; NoFit leaves the
 * scaling to the caller.
 */
public class GlideUtil {

    public static RequestBuilder<Drawable> getGlid(Context context, String url) {
        // Using the application context means loads go on after the caller's screen is gone.
        return Glide.with(context.getApplicationContext()).load(url);
    }

    private static RequestBuilder<Drawable> withDef(Context context, String url, int def) {
        // One image serves as both placeholder and error, so a failing url keeps showing def.
        return getGlid(context, url).placeholder(def).error(def);
    }

    /**
     * @param circle whether the picture is cut to a circle
     */
    public static RequestBuilder<Drawable> getCircleGlid(Context context, String url, boolean circle) {
        RequestBuilder<Drawable> builder = withDef(context, url, R.mipmap.icon_circle_avatar);
        // circleCrop is Glide's built-in crop; without it the round avatar default still shows,
        // but the picture keeps its own shape.
        return circle ? builder.circleCrop() : builder;
    }

    public static RequestBuilder<Drawable> getGlideWith11DefNoFit(Context context, String url) {
        // No scaling is set, so the caller or the view decides it.
        return withDef(context, url, R.mipmap.icon_def_16_9_s);
    }

    public static RequestBuilder<Drawable> getGlideWithSmall169Def(Context context, String url) {
        // fitCenter keeps the whole picture inside the view; the CenterCrop variant below fills
        // the view and trims the edges.
        return withDef(context, url, R.mipmap.icon_def_16_9_s).fitCenter();
    }

    public static RequestBuilder<Drawable> getGlideWithSmall169DefCenterCrop(Context context, String url) {
        return withDef(context, url, R.mipmap.icon_def_16_9_s).centerCrop();
    }

    public static RequestBuilder<Drawable> getGlideWithMid169DefNoFit(Context context, String url) {
        return withDef(context, url, R.mipmap.icon_def_16_9_s);
    }

    public static RequestBuilder<Drawable> getGlideWithLarge169Def(Context context, String url) {
        // Same scaling as the small variant, but with the large 16:9 default.
        return withDef(context, url, R.mipmap.icon_def_16_9_l).fitCenter();
    }

    public static RequestBuilder<Drawable> getGlideWith34DefNormal(Context context, String url) {
        return withDef(context, url, R.mipmap.icon_def_3_4);
    }

    public static void loadImgWith11Def(Context context, String url, ImageView view) {
        // centerCrop is added here because the builder sets no scaling.
        getGlideWith11DefNoFit(context, url).centerCrop().into(view);
    }

    public static void loadImgSmall169Def(Context context, String url, ImageView view) {
        getGlideWithSmall169DefCenterCrop(context, url).into(view);
    }

    public static void loadImgLarge169Def(Context context, String url, ImageView view) {
        // Builds its request directly, with centerCrop rather than the fitCenter of
        // getGlideWithLarge169Def.
        withDef(context, url, R.mipmap.icon_def_16_9_l).centerCrop().into(view);
    }
}
