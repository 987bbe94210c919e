// Stand-in for the Google Mobile Ads click configuration (SDK not served).
package clicks;

public class ClickConfig {
}
