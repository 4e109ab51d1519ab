package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * A flag indicates if an ACK_EVAL_QUEUE record should be created upon generation of the service quantity identifier.
 *
 * @see InsertSQEntryLookup
 */
abstract public class InsertSQEntryLookup_Gen
	extends AbstractComponentLookup<InsertSQEntryLookup> {

	/**
	* Name of the underlying database field associated with this lookup.
	*/
	@Override
	public String fieldName() {
		// Eleven trailing blanks pad the name to 30 characters.
		return "INSERT_SQ_ENTRY_FLG           ";
	}

	/**
	 * isNo() and isYes() are both false for any other value.
	 */
	public boolean isNo() {
		return getLookup().equals(InsertSQEntryLookup.constants.NO);
	}

	public boolean isYes() {
		return getLookup().equals(InsertSQEntryLookup.constants.YES);
	}

}
