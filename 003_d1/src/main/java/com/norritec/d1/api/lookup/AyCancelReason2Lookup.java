/*
 * Declares two cancellation reason values resolved from the four-character codes "CR2 " and "CR1
 * ". The trailing space is part of each code passed to LookupHelper, so it must be kept if the
 * codes are edited.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Defines Cancellation reasons
 */
public interface AyCancelReason2Lookup extends Lookup {

	static class Constants {
		public AyCancelReason2Lookup CR2;
		public AyCancelReason2Lookup CR1;

		public void initialize() {
			this.CR2 = (AyCancelReason2Lookup) LookupHelper.getLookupInstance(AyCancelReason2Lookup.class,"CR2 ");
			this.CR1 = (AyCancelReason2Lookup) LookupHelper.getLookupInstance(AyCancelReason2Lookup.class,"CR1 ");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isCR2();

	public boolean isCR1();

}
