/*
 * Checks what the application class sets up at start. Robolectric's application must be MyApp, and
 * Fresco must be initialised with main disk-cache limits of 150, 50 and 10 MiB. The test also
 * requires that the emoji registry holds categories and indexes U+1F600.
 */
package com.syvizo.fonts.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.syvizo.fonts.collections.AppClass.MyApp;


import emoji.EmojiManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void applicationStartsWithFrescoDiskCacheAndEmojiRegistry() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertTrue(Fresco.hasBeenInitialized());
        // The pipeline factory's config field is private, so it is opened by reflection to read
        // the disk-cache settings it was built with.
        Field config = ImagePipelineFactory.class.getDeclaredField("mConfig");
        config.setAccessible(true);
        DiskCacheConfig disk = ((ImagePipelineConfig) config.get(ImagePipelineFactory.getInstance())).getMainDiskCacheConfig();
        // 150L * 1024 * 1024 = 157,286,400 bytes; the long suffix keeps every product in long
        // arithmetic.
        assertEquals(150L * 1024 * 1024, disk.getDefaultSizeLimit());
        assertEquals(50L * 1024 * 1024, disk.getLowDiskSpaceSizeLimit());
        assertEquals(10L * 1024 * 1024, disk.getMinimumSizeLimit());
        assertNotNull(EmojiManager.getInstance().categories);
        // U+1F600 lies above the BMP, so toChars yields a surrogate pair and the key looked up is
        // a two-char string.
        assertTrue(EmojiManager.getInstance().emojiMap.containsKey(new String(Character.toChars(0x1F600))));
    }
}
