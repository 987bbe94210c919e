// Stand-in for a Firebase/GMS component-registry type (SDK internals not served), held by MultiHolder kind 8.
// MultiHolder calls no member of it.
package components;

public final class Component {
}
