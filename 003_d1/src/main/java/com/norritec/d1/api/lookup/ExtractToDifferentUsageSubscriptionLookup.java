/*
 * Declares a yes/no lookup whose codes are the same strings as the interval data lookup's, but
 * each instance is requested under this interface's class rather than that one.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExtractToDifferentUsageSubscriptionLookup extends Lookup {
	static public class Constants {
		public ExtractToDifferentUsageSubscriptionLookup NO;
		public ExtractToDifferentUsageSubscriptionLookup YES;

		public void initialize() {
			NO = LookupHelper.getLookupInstance(ExtractToDifferentUsageSubscriptionLookup.class, "D1NO");

			YES = LookupHelper.getLookupInstance(ExtractToDifferentUsageSubscriptionLookup.class, "D1YS");
		}
	}

	public static Constants constants = new Constants();

	public boolean isNo();

	public boolean isYes();
}
