/*
 * Reports whether a system event is CONSUMPTION_SNAPSHOT, SP_U_T_AGING_SNAPSHOT or
 * SP_V_E_E_EXCEPTION_SNAPSHOT. The lookup argument must be non-null, because equals is called on
 * it.
 */
package com.norritec.d1.api.lookup;

public class BusinessObjectSystemEventLookupHelperImpl {
	public boolean isD2SingleOverridingEvent(
    		final BusinessObjectSystemEventLookup lookup
    ) {
		if (lookup.equals(BusinessObjectSystemEventLookup.constants.CONSUMPTION_SNAPSHOT))
			return true;
		else if (lookup.equals(BusinessObjectSystemEventLookup.constants.SP_U_T_AGING_SNAPSHOT))
			return true;
		else if (lookup.equals(BusinessObjectSystemEventLookup.constants.SP_V_E_E_EXCEPTION_SNAPSHOT))
			return true;
		else
			return false;
	}
}
