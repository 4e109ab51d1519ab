/*
 * Abstract accessor for the override date-time field, instantiated through its empty _Impl
 * subclass; its three is-methods each compare the current value with one shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class UpdateOverrideUSSPDateTimeLookup_Gen extends AbstractComponentLookup<UpdateOverrideUSSPDateTimeLookup> {
	public String fieldName() {	         
		return "UPD_OVRD_USSP_FLG             ";	         
	}
	public boolean isStop() {	         
		// STOP is filled by Constants.initialize(); before that call it is null.
		return (getLookup().equals(UpdateOverrideUSSPDateTimeLookup.constants.STOP));	         
	}
	public boolean isStart() {	         
		return (getLookup().equals(UpdateOverrideUSSPDateTimeLookup.constants.START));	         
	}
	public boolean isBacktoback() {	         
		// Each comparison is independent, so a value matching none of the three constants makes
		// all of them return false.
		return (getLookup().equals(UpdateOverrideUSSPDateTimeLookup.constants.BACKTOBACK));	         
	}
}
