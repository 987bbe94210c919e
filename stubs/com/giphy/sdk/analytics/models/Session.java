// Stand-in for the Giphy SDK's analytics session (kept in the session history; nothing is sent).
package com.giphy.sdk.analytics.models;

public class Session {
}
