package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 * Automatically retry after IMD file Error.
 */
public interface ImdAutoRetryLookup extends Lookup {
		/**
		 * Two values. Both fields are null until initialize() runs.
		 */
		public static class Constants {

		public ImdAutoRetryLookup NO;

		public ImdAutoRetryLookup YES;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			NO = (ImdAutoRetryLookup) LookupHelper.getLookupInstance(ImdAutoRetryLookup.class, "D1NO");
			YES = (ImdAutoRetryLookup) LookupHelper.getLookupInstance(ImdAutoRetryLookup.class, "D1YS");
		}

	}

	/**
	 * A single shared instance that the is* checks read.
	 */
	public static final ImdAutoRetryLookup.Constants constants = new ImdAutoRetryLookup.Constants();

	/**
	No

	 */
	public boolean isNo();

	/**
	Yes

	 */
	public boolean isYes();

}
