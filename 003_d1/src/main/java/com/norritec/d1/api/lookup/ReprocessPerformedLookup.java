package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Field indicating whether reprocessing was performed.
 *
 */

@SuppressWarnings("all")
public interface ReprocessPerformedLookup extends Lookup {

	/**
	 * The list of {@link ReprocessPerformedLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * Both fields stay null until initialize runs, and isNo and isYes return false until then.
	 */
	public class Constants {

		public ReprocessPerformedLookup NO;

		public ReprocessPerformedLookup YES;

		public void initialize() {
			// If this call throws, YES below stays null. The cast fails if another lookup type is
			// returned.
			NO = (ReprocessPerformedLookup) LookupHelper.getLookupInstance(ReprocessPerformedLookup.class, "D1NO");
			YES = (ReprocessPerformedLookup) LookupHelper.getLookupInstance(ReprocessPerformedLookup.class, "D1YS");
		}
	}

	/**
	 * Is <code>NO</code>
	 */
	public boolean isNo();

	/**
	 * Is <code>YES</code>
	 */
	public boolean isYes();

}
