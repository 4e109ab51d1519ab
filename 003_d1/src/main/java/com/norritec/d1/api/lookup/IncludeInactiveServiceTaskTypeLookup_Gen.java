/*
 * Concrete lookup for the INCL_INACT_STKTP_FLG field whose single check tests getLookup() for
 * equality with INCLUDE_INACTIVE_SERVICE_TASK_TYPE; any other value, or a constant not yet
 * initialized, gives false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeInactiveServiceTaskTypeLookup
 * 
 */
public class IncludeInactiveServiceTaskTypeLookup_Gen extends AbstractComponentLookup<IncludeInactiveServiceTaskTypeLookup> {

	public String fieldName() {
		return "INCL_INACT_STKTP_FLG          ";
	}

	public boolean isIncludeInactiveServiceTaskType() {
		return (this.getLookup()).equals(IncludeInactiveServiceTaskTypeLookup.constants.INCLUDE_INACTIVE_SERVICE_TASK_TYPE);
	}

}
