package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Transaction Retention Mode
 * <p>
 * This lookup indicates transaction retention mode for succeed transactions.
 */
public interface TransactionRetentionModeLookup extends Lookup {
	
	public static class Constants {
	
		public TransactionRetentionModeLookup KEEP_ALL_RECORDS;
		public TransactionRetentionModeLookup KEEP_ONE_RECORD_PER_PERIOD;
		
		/**
		 * Fields stay null until this runs, and each is* check compares against them, so it must
		 * run before any check.
		 */
		public void initialize() {
		
			KEEP_ALL_RECORDS =
				(TransactionRetentionModeLookup)
						LookupHelper.getLookupInstance(TransactionRetentionModeLookup.class,
						"D2KA");
			KEEP_ONE_RECORD_PER_PERIOD =
				(TransactionRetentionModeLookup)
						LookupHelper.getLookupInstance(TransactionRetentionModeLookup.class,
						"D2KO");
		}
	}
	
	/**
	 * Interface fields are implicitly static, so this one Constants instance is shared by every
	 * implementation.
	 */
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Keep all records. The value is D2KA.

	 */
	public boolean isKeepAllRecords();
	
	/**
	 * Return true if the current value of this Lookup is "Keep one record per period. The value is D2KO.

	 */
	public boolean isKeepOneRecordPerPeriod();

}
