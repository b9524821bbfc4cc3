package com.melletia.motion;

/**
 * The assist levels of the preview (input black/white point, gamma, output black/white point) as
 * a lookup table over the colour channels.
 */
class LevelsFilter {
	final short[] table = new short[256];

	LevelsFilter() {
		setLevels(0, 255, 1.0, 0, 255);
	}

	void setLevels(int inLow, int inHigh, double gamma, int outLow, int outHigh) {
		// At least 1, so inHigh <= inLow gives a hard step instead of a division by zero.
		double range = Math.max(1, inHigh - inLow);
		for (int i = 0; i < 256; i++) {
			double v = Math.min(1d, Math.max(0d, (i - inLow) / range));
			// Gamma of zero or below counts as 1. With gamma 2, i = 64 gives sqrt(64/255) ≈ 0.50,
			// which maps to 128.
			v = Math.pow(v, 1d / (gamma <= 0d ? 1d : gamma));
			table[i] = (short) Math.round(outLow + v * (outHigh - outLow));
		}
	}
}
