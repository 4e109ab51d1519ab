/*
 * Static helpers that turn ICU BigDecimal values into text. The CSV builders join arrays with
 * commas and use scale for decimals, so each entry is rounded to six places with trailing zeros
 * stripped. localize and localizedPeriod produce text for the default locale through NumberFormat
 * and Localizer. All rounding is half up, and no method keeps state.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.Localizer;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Formats values for the 360 views: CSV strings for the charts, numbers scaled to the full
 * scale of 6 decimals (half up) and localized numbers and periods.
 */
public final class FormatHelper {

	private static final int FULL_SCALE = 6;

	/**
	 * The constructor is private, so the class is used only through its static methods.
	 */
	private FormatHelper() {
	}

	/**
	 * Joins the values with commas and no trailing comma; each value goes through scale, so a
	 * null becomes an empty entry.
	 */
	public static String toCSV(BigDecimal[] values) {
		StringBuilder sb = new StringBuilder();
		// An empty array gives an empty string, and a null array throws NullPointerException at
		// values.length.
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(scale(values[i]));
		}
		return sb.toString();
	}

	/**
	 * As toCSV(values); with excludeFirst the first value is left out, as the interval summary
	 * leaves it out, so an interval cut's values line up with its count - 1 TOU slots.
	 */
	public static String toCSV(BigDecimal[] values, boolean excludeFirst) {
		// Example: [a, b, c] with excludeFirst gives "b,c"; an empty array is passed through
		// unchanged.
		return toCSV(excludeFirst && values.length > 0 ? Arrays.copyOfRange(values, 1, values.length) : values);
	}

	/**
	 * Joins the counts with commas and no trailing comma.
	 */
	public static String toCSV(int[] values) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(values[i]);
		}
		return sb.toString();
	}

	/**
	 * Joins the values with commas and no trailing comma; a null becomes an empty entry.
	 */
	public static String toCSV(String[] values) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			if (values[i] != null) {
				sb.append(values[i]);
			}
		}
		return sb.toString();
	}

	/**
	 * The value rounded to the full scale with trailing zeros dropped, as plain text; null gives
	 * an empty string.
	 */
	public static String scale(BigDecimal value) {
		if (value == null) {
			return "";
		}
		// Example: 1.23456789 rounds to 1.234568, and 2.500000 strips to 2.5.
		java.math.BigDecimal scaled = value.setScale(FULL_SCALE, BigDecimal.ROUND_HALF_UP).toBigDecimal()
				.stripTrailingZeros();
		if (scaled.scale() < 0) {
			// stripTrailingZeros turns 100.000000 into 1E+2 with scale -2; setScale(0) restores
			// scale 0, giving 100.
			scaled = scaled.setScale(0);
		}
		return scaled.toPlainString();
	}

	/**
	 * The value rounded half up to the given number of decimals; null stays null.
	 */
	public static BigDecimal scale(BigDecimal value, int scale) {
		if (value == null) {
			return null;
		}
		return value.setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * The value rounded half up to the full scale, keeping trailing zeros; null stays null.
	 */
	public static BigDecimal scaleFullValue(BigDecimal value) {
		if (value == null) {
			return null;
		}
		return value.setScale(FULL_SCALE, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * The value in the default locale's number format, with the decimals it has; null gives an
	 * empty string.
	 */
	public static String localize(BigDecimal value) {
		if (value == null) {
			return "";
		}
		// The fraction digits equal the value's own scale, so 1.50 shows two decimals.
		return format(value, value.scale());
	}

	/**
	 * The value rounded half up to the given decimals, in the default locale's number format;
	 * null gives an empty string.
	 */
	public static String localize(BigDecimal value, int scale) {
		if (value == null) {
			return "";
		}
		// The value is rounded before formatting, so NumberFormat's own rounding never applies;
		// for example, 2.345 at scale 2 gives 2.35.
		return format(value.setScale(scale, BigDecimal.ROUND_HALF_UP), scale);
	}

	/**
	 * "start - end", each localized.
	 */
	public static String localizedPeriod(DateTime start, DateTime end) {
		return Localizer.localize(start) + " - " + Localizer.localize(end);
	}

	/**
	 * "start startLabel - end endLabel", each date time localized.
	 */
	public static String localizedPeriod(DateTime start, DateTime end, String startLabel, String endLabel) {
		return Localizer.localize(start) + " " + startLabel + " - " + Localizer.localize(end) + " " + endLabel;
	}

	private static String format(BigDecimal value, int decimals) {
		// The locale is read on every call, so a change to the default locale takes effect at
		// once.
		NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
		format.setMinimumFractionDigits(decimals);
		format.setMaximumFractionDigits(decimals);
		// The value is converted to java.math.BigDecimal, which NumberFormat formats without going
		// through double.
		return format.format(value.toBigDecimal());
	}
}
