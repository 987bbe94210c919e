// Stand-in for the Giphy SDK's com.giphy.sdk.ui.GPHContentType (the kinds of content the dialog can show).
package com.giphy.sdk.ui;

public enum GPHContentType {
    gif, sticker, text, emoji, recents
}
