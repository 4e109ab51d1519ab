package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * An enumeration used to determine whether or not to include adhoc edits or adjustments when reevaluating the bill
 * quantity.
 *
 * @see IncludeUserEditedIntervalsLookup
 */
abstract public class IncludeUserEditedIntervalsLookup_Gen
	extends AbstractComponentLookup<IncludeUserEditedIntervalsLookup> {

	/**
	* Name of the underlying database field associated with this lookup.
	*/
	@Override
	public String fieldName() {
		// Eight trailing blanks pad the name to a fixed 30 characters; trimming them changes the
		// returned string.
		return "INCL_USER_EDT_INTV_FLG        ";
	}

	/**
	 * Any other value makes both checks false, so isDoNotInclude() is not simply the negation of
	 * isInclude().
	 */
	public boolean isInclude() {
		return getLookup().equals(IncludeUserEditedIntervalsLookup.constants.INCLUDE);
	}

	public boolean isDoNotInclude() {
		return getLookup().equals(IncludeUserEditedIntervalsLookup.constants.DO_NOT_INCLUDE);
	}

}
