/*
 * Stores a video's width and height and classifies them as one of eight fixed sizes or FREE_SIZE.
 * fromSizeType goes the other way by parsing the enum constant's name.
 */
package unnamed;

public class VideoSize {
	public enum SizeType {
		W320_H180,
		W640_H360,
		W300_H250,
		W600_H500,
		W180_H320,
		W360_H640,
		W250_H300,
		W500_H600,
		FREE_SIZE
	}

	public VideoSize(int width, int height) {
		this.width = width;
		this.height = height;

		// Only exact pairs match, and the portrait sizes are listed separately; for example,
		// 640x361 falls back to FREE_SIZE.
		SizeType type = SizeType.FREE_SIZE;
		if (width == 320 && height == 180) {
			type = SizeType.W320_H180;
		} else if (width == 640 && height == 360) {
			type = SizeType.W640_H360;
		} else if (width == 300 && height == 250) {
			type = SizeType.W300_H250;
		} else if (width == 600 && height == 500) {
			type = SizeType.W600_H500;
		} else if (width == 180 && height == 320) {
			type = SizeType.W180_H320;
		} else if (width == 360 && height == 640) {
			type = SizeType.W360_H640;
		} else if (width == 250 && height == 300) {
			type = SizeType.W250_H300;
		} else if (width == 500 && height == 600) {
			type = SizeType.W500_H600;
		}
		sizeType = type;
	}

	public static VideoSize fromSizeType(SizeType sizeType) {
		// FREE_SIZE has no dimensions in its name, so it is rejected before parsing.
		if (sizeType == SizeType.FREE_SIZE) {
			throw new IllegalArgumentException("Require non-FREE_SIZE");
		}

		try {
			// For example, W640_H360 splits on the underscore into W640 and H360, and dropping the
			// first letter gives 640 and 360. Any parse failure becomes an
			// IllegalArgumentException.
			int width = Integer.parseInt(sizeType.toString().split("_")[0].substring(1));
			int height = Integer.parseInt(sizeType.toString().split("_")[1].substring(1));
			return new VideoSize(width, height);
		} catch (Throwable e) {
			throw new IllegalArgumentException("Unexpected SizeType");
		}
	}

	public final SizeType sizeType;
	public final int width;
	public final int height;
}
