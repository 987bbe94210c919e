package com.syvizo.fonts.collections.Activities;

import C1.e_2;

import L1.h_2;
import L1.n_2;
import L1.u_2;

import P1.c_2;

import X1.a_2;
import X1.d_2;

import Y1.f_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j;
import com.syvizo.fonts.collections.R;

import i.k_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import listeners.BackClickListener;

/**
 * Privacy policy screen with a back button and an animated logo.
 */
public class PrivatePolicy extends k_2 {
    public ImageView logoImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_policy);
        ImageView backButton = (ImageView) findViewById(R.id.privatePolicyBack);
        this.logoImage = (ImageView) findViewById(R.id.logoImage);
        backButton.setOnClickListener(new BackClickListener(this, 0));
        com.bumptech.glide.k_2 requestManager = b_2.b(this).y.c(this);
        requestManager.getClass();
        j gifRequest = new j(requestManager.g, requestManager, c_2.class, requestManager.r).a(com.bumptech.glide.k_2.E);
        j placeholderRequest = gifRequest.u(R.drawable.appicon2);
        // Signature key built from the app version and the current night mode.
        ConcurrentHashMap versionKeys = X1.b_2.a;
        Context context = gifRequest.T;
        String packageName = context.getPackageName();
        ConcurrentHashMap cachedKeys = X1.b_2.a;
        e_2 versionKey = (e_2) cachedKeys.get(packageName);
        // Keys are cached per package name, so the package lookup runs only on the first miss.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // If package info can't be read, a random UUID stands in for the version, so images
            // cached in an earlier run never match.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            d_2 newKey = new d_2(version);
            // If two threads race, putIfAbsent keeps the key stored first, and every caller uses
            // that one.
            versionKey = (e_2) cachedKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 is the night-mode mask of uiMode, so switching between day and night gives a
        // different signature.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        a_2 signature = new a_2(nightMode, versionKey);
        j request = (j) placeholderRequest.a((U1.e_2) new U1.e_2().k(signature)).g(1000, 500);
        ImageView imageView = this.logoImage;
        request.getClass();
        // Loading into a view must happen on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        f_2.b(imageView);
        // Pick a transformation that matches the view's scale type.
        U1.a_2 options;
        resolved: {
            noTransform: {
                // A scale-type transformation is added only when the request permits it and the
                // view has a scale type. It is applied to a clone, so the original request keeps
                // its options.
                if (!U1.a_2.e(request.g, 2048) && request.G && imageView.getScaleType() != null) {
                    U1.a_2 cloned;
                    n_2 strategy;
                    h_2 transformation;
                    switch (imageView.getScaleType()) {
                        case CENTER_CROP:
                            options = request.clone().f(n_2.d, new L1.g_2());
                            break resolved;
                        case CENTER_INSIDE:
                            cloned = request.clone();
                            strategy = n_2.c;
                            transformation = new h_2();
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            options = request.clone().f(n_2.b, new u_2());
                            options.R = true;
                            break resolved;
                        case FIT_XY:
                            cloned = request.clone();
                            strategy = n_2.c;
                            transformation = new h_2();
                            break;
                        default:
                            // CENTER and MATRIX get no transformation, and the request is used
                            // unchanged.
                            break noTransform;
                    }
                    options = cloned.f(strategy, transformation);
                    options.R = true;
                    break resolved;
                }
            }
            options = request;
        }
        request.W.c.getClass();
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = request.V;
        V1.a_2 target;
        // The target type follows the transcode class: one form for Bitmap, another for any
        // Drawable type. Anything else throws.
        if (bitmapClass.equals(transcodeClass)) {
            target = new V1.a_2(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new V1.a_2(imageView, 1);
        }
        request.t(target, options);
    }
}
