/*
 * Declares a display mode lookup with MONTH, HOUR and DAY values, each with its own isX test. The
 * three instances sit in the one static Constants object and are fetched by initialize(), which
 * must run before any test can match.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DisplayModeLookup extends Lookup {

	public boolean isMonth();

	public boolean isHour();

	public boolean isDay();

	static public class Constants {
		public DisplayModeLookup MONTH;
		public DisplayModeLookup HOUR;
		public DisplayModeLookup DAY;

		/**
		 * The three fetches are independent, so an exception part-way leaves the earlier fields
		 * set and the later ones null.
		 */
		public void initialize() {
			MONTH = (DisplayModeLookup) LookupHelper.getLookupInstance(DisplayModeLookup.class, "D2BM");
			HOUR = (DisplayModeLookup) LookupHelper.getLookupInstance(DisplayModeLookup.class, "D2BH");
			DAY = (DisplayModeLookup) LookupHelper.getLookupInstance(DisplayModeLookup.class, "D2BD");
		}
	}

	public static final Constants constants = new Constants();

}
