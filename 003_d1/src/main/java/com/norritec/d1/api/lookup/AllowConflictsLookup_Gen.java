package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** Extendable Enum
*/
public abstract class AllowConflictsLookup_Gen
	extends
		AbstractComponentLookup<AllowConflictsLookup> {
	/** Get the Field Name
	 * @return The Field Name
	 */
	public String fieldName() {
		// 19 letters plus 11 trailing spaces make 30 characters.
		return "ALLOW_CONFLICTS_FLG           ";
	}

	/** Value - D1NO - No
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isNo() {
	    // This class is abstract. AllowConflictsLookup_Impl is the concrete subclass and adds
	    // nothing to it.
	    return (getLookup().equals(AllowConflictsLookup.constants.NO));
	}

	/** Value - D1YS - Yes
	 * @return <code>true</code> if the current value is the same as this value
	 */
	public boolean isYes() {
	    // Both checks rely on initialize() having set NO and YES beforehand.
	    return (getLookup().equals(AllowConflictsLookup.constants.YES));
	}
}
