/*
 * Defines a lookup type with two values, ALIGNMENTAND_DELAY and ALIGNMENT_ONLY.
 * Constants.initialize() fetches each from LookupHelper by code, and both are null in the shared
 * constants object until then; the two is-methods test against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CheckPerformedLookup extends Lookup {
	public class Constants {
		public CheckPerformedLookup ALIGNMENTAND_DELAY;

		public CheckPerformedLookup ALIGNMENT_ONLY;

		public void initialize() {
			ALIGNMENTAND_DELAY = (CheckPerformedLookup) LookupHelper.getLookupInstance(CheckPerformedLookup.class, "D2AD");
			ALIGNMENT_ONLY = (CheckPerformedLookup) LookupHelper.getLookupInstance(CheckPerformedLookup.class, "D2AO");
		}
	}

	public static Constants constants = new Constants();

	public boolean isAlignmentandDelay();

	public boolean isAlignmentOnly();

}
