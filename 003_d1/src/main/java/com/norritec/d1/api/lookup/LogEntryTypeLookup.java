/*
 * Extends the base log entry type lookup, adding one value of its own and carrying over seven base
 * values. isToDos is the only new check, and LogEntryTypeLookup_Gen implements it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface LogEntryTypeLookup extends com.norritec.base.api.lookup.LogEntryTypeLookup {

	public static class Constants {
		public LogEntryTypeLookup TO_DOS;
		public LogEntryTypeLookup EXCEPTION;
		public LogEntryTypeLookup SYSTEM;
		public LogEntryTypeLookup CREATED;
		public LogEntryTypeLookup TO_DO;
		public LogEntryTypeLookup STATUS_TRANSITION;
		public LogEntryTypeLookup STATUS_TRANSITION_ERROR;
		public LogEntryTypeLookup USER_DETAILS;
		public void initialize() {
			// TO_DOS is the only value fetched by class and code.
			TO_DOS = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "D1TD");
			// The remaining fields copy the base constants as they stand at call time. Any that
			// are still null stay null here, and a base instance that does not implement this
			// interface throws ClassCastException on the cast.
			EXCEPTION = (LogEntryTypeLookup) com.norritec.base.api.lookup.LogEntryTypeLookup.constants.EXCEPTION;
			SYSTEM = (LogEntryTypeLookup) com.norritec.base.api.lookup.LogEntryTypeLookup.constants.SYSTEM;
			CREATED = (LogEntryTypeLookup) com.norritec.base.api.lookup.LogEntryTypeLookup.constants.CREATED;
			TO_DO = (LogEntryTypeLookup) com.norritec.base.api.lookup.LogEntryTypeLookup.constants.TO_DO;
			STATUS_TRANSITION = (LogEntryTypeLookup) com.norritec.base.api.lookup.LogEntryTypeLookup.constants.STATUS_TRANSITION;
			STATUS_TRANSITION_ERROR = (LogEntryTypeLookup) com.norritec.base.api.lookup.LogEntryTypeLookup.constants.STATUS_TRANSITION_ERROR;
			USER_DETAILS = (LogEntryTypeLookup) com.norritec.base.api.lookup.LogEntryTypeLookup.constants.USER_DETAILS;
		}
	}


	public static final Constants constants = new Constants();

	public boolean isToDos();
}
