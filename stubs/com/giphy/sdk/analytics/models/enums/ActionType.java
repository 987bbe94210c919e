// Stand-in for the Giphy SDK's analytics action types (only the ones called).
package com.giphy.sdk.analytics.models.enums;

public enum ActionType {
    CLICK, SENT
}
