/*
 * Adds isToDos to the base log entry implementation, comparing against
 * LogEntryTypeLookup.constants.TO_DOS.
 */
package com.norritec.d1.api.lookup;

public class LogEntryTypeLookup_Gen extends com.norritec.base.api.lookup.LogEntryTypeLookup_Gen {


	/**
	 * Constructor
	 */
	public LogEntryTypeLookup_Gen() {
	}
	
	public boolean isToDos() {
			return (this.getLookup().equals(LogEntryTypeLookup.constants.TO_DOS));
	}
}
