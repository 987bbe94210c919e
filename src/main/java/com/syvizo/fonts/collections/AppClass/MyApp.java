package com.syvizo.fonts.collections.AppClass;

import android.app.Application;

import androidx.emoji2.text.EmojiCompat;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import emoji.EmojiManager;

/**
 * Application entry point: sets up EmojiCompat, installs the emoji registry, then starts Fresco
 * with disk cache limits.
 */
public class MyApp extends Application {


    @Override
    public final void onCreate() {


        super.onCreate();

        EmojiCompat.init(this);

        EmojiManager.install();

        DiskCacheConfig.Builder diskCacheBuilder = DiskCacheConfig.newBuilder(this);
        // Cache size limits in bytes
        diskCacheBuilder.setMaxCacheSize(150L * 1024 * 1024);
        // The L suffix keeps the arithmetic in long, e.g. 50L * 1024 * 1024 = 52,428,800 bytes.
        diskCacheBuilder.setMaxCacheSizeOnLowDiskSpace(50L * 1024 * 1024);
        diskCacheBuilder.setMaxCacheSizeOnVeryLowDiskSpace(10L * 1024 * 1024);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMainDiskCacheConfig(diskCacheBuilder.build()).build());
    }

    public static final int INITIAL_VALUE = 0;
}
