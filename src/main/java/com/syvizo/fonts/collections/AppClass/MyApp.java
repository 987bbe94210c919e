package com.syvizo.fonts.collections.AppClass;

import android.app.Application;

import appconfig.AppConfigBuilder;

import appsettings.AppConfig;

import compat.CompatConfig;
import compat.CompatManager;

import diskcache.DiskCacheSettings;
import diskcache.DiskCacheSettingsBuilder;

import emoji.EmojiManager;

import loading.ContextLoader;

import options.LoaderOptions;

import startup.StartupLoader;

/**
 * Application entry point: sets up the compat manager, installs emoji support, then starts the
 * loader with disk cache limits.
 */
public class MyApp extends Application {


    @Override
    public final void onCreate() {


        super.onCreate();

        LoaderOptions loaderOptions = new LoaderOptions();
        ContextLoader contextLoader = new ContextLoader(this, loaderOptions);
        CompatConfig compatConfig = new CompatConfig(contextLoader);

        // Create the shared instance only once
        if (CompatManager.instance == null) {
            // The second null check inside the lock keeps a thread that waited here from replacing
            // an instance another thread just created.
            synchronized (CompatManager.LOCK) {
                if (CompatManager.instance == null) {
                    CompatManager.instance = new CompatManager(compatConfig);
                }
            }
        }

        EmojiManager.install();

        AppConfigBuilder appConfigBuilder = new AppConfigBuilder(this);
        DiskCacheSettingsBuilder diskCacheBuilder = new DiskCacheSettingsBuilder(this);
        // Cache size limits in bytes
        diskCacheBuilder.maxSize = 150L * 1024 * 1024;
        // The L suffix keeps the arithmetic in long, e.g. 50L * 1024 * 1024 = 52,428,800 bytes.
        diskCacheBuilder.lowSpaceMaxSize = 50L * 1024 * 1024;
        diskCacheBuilder.veryLowSpaceMaxSize = 10L * 1024 * 1024;
        appConfigBuilder.diskCacheSettings = new DiskCacheSettings(diskCacheBuilder);
        StartupLoader.initialize(this, new AppConfig(appConfigBuilder));
    }

    public static final int INITIAL_VALUE = 0;
}
