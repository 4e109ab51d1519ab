/*
 * Typed accessor for the transaction retention mode field; each is-method compares getLookup()
 * with a constant held in the interface's shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class TransactionRetentionModeLookup_Gen extends AbstractComponentLookup<TransactionRetentionModeLookup> {
	public String fieldName() {	         
		// Padded to 30 characters: 17 letters plus 13 spaces.
		return "TRAN_RET_MODE_FLG             ";	         
	}
	public boolean isKeepAllRecords() {	         
		// KEEP_ALL_RECORDS stays null until Constants.initialize() runs, so this check relies on
		// that call coming first.
		return (getLookup().equals(TransactionRetentionModeLookup.constants.KEEP_ALL_RECORDS));	         
	}
	public boolean isKeepOneRecordPerPeriod() {	         
		return (getLookup().equals(TransactionRetentionModeLookup.constants.KEEP_ONE_RECORD_PER_PERIOD));	         
	}
}
