/*
 * Implements the seven load action checks on AbstractComponentLookup and, unlike the other lookups
 * here, also reports a field size. Each is method compares the held value with one
 * LoadActionCodeLookup constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class LoadActionCodeLookup_Gen extends AbstractComponentLookup<LoadActionCodeLookup> {


	/**
	 * Constructor
	 */
	public LoadActionCodeLookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		return "LOAD_ACTION_CODE_FLG          ";
	}

	/**
	 * Field size 
	 */
	public int getFieldSize() {
		// Always returns 50. The constant is declared below this method, which Java allows for a
		// static final field used inside a method body.
		return FIELD_SIZE;
	}

	/**
	 * Fixed width returned by getFieldSize().
	 */
	private static final int FIELD_SIZE = 50;
	public boolean isDisconnect() {
			return (this.getLookup().equals(LoadActionCodeLookup.constants.DISCONNECT));
	}

	public boolean isArmed() {
			return (this.getLookup().equals(LoadActionCodeLookup.constants.ARMED));
	}

	public boolean isOpen() {
			return (this.getLookup().equals(LoadActionCodeLookup.constants.OPEN));
	}

	public boolean isConnect() {
			return (this.getLookup().equals(LoadActionCodeLookup.constants.CONNECT));
	}

	public boolean isInitiatePowerLimitation() {
			return (this.getLookup().equals(LoadActionCodeLookup.constants.INITIATE_POWER_LIMITATION));
	}

	public boolean isClosed() {
			return (this.getLookup().equals(LoadActionCodeLookup.constants.CLOSED));
	}

	public boolean isUnknown() {
			return (this.getLookup().equals(LoadActionCodeLookup.constants.UNKNOWN));
	}
}
