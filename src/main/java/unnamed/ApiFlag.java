/*
 * Lists four API features, each given its own single-bit value from 0x01 to 0x08.
 */
package unnamed;

/**
 * ビットフラグとして扱うAPI機能の識別子
 */
public enum ApiFlag {

	MEDIA_USER_ATTRIBUTE(0x01),

	NATIVE_API(0x02),

	INTERSTITIAL_CLOSE_API(0x04),

	NATIVE_API_PLUS(0x08);

	private ApiFlag(int id) { }
}
