// Stand-in for the Giphy SDK's rendition types (only the ones called).
package com.giphy.sdk.core.models.enums;

public enum RenditionType {
    original, downsized, fixedWidth
}
