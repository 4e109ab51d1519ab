/*
 * Declares the extended status lookup with six values, each fetched by its code from LookupHelper
 * into the shared constants holder when initialize runs. The generated implementation compares its
 * held lookup against these fields to answer the is-methods.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExtendedStatusLookup extends Lookup {
	static public class Constants {
		public ExtendedStatusLookup FOUR;
		public ExtendedStatusLookup THREE;
		public ExtendedStatusLookup FIVE;
		public ExtendedStatusLookup ONE;
		public ExtendedStatusLookup TWO;
		public ExtendedStatusLookup ZERO;

		/**
		 * Until this runs every field stays null, so it must be called before any is-method is
		 * used; each code is one digit padded with spaces to four characters.
		 */
		public void initialize() {
			FOUR = LookupHelper.getLookupInstance(ExtendedStatusLookup.class, "4   ");

			THREE = LookupHelper.getLookupInstance(ExtendedStatusLookup.class, "3   ");

			FIVE = LookupHelper.getLookupInstance(ExtendedStatusLookup.class, "5   ");

			ONE = LookupHelper.getLookupInstance(ExtendedStatusLookup.class, "1   ");

			TWO = LookupHelper.getLookupInstance(ExtendedStatusLookup.class, "2   ");

			ZERO = LookupHelper.getLookupInstance(ExtendedStatusLookup.class, "0   ");
		}
	}

	public static Constants constants = new Constants();

	public boolean isFour();

	public boolean isThree();

	public boolean isFive();

	public boolean isOne();

	public boolean isTwo();

	public boolean isZero();
}
