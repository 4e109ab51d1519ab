/*
 * Concrete lookup for the INCLUDE_INACTIVE_FLG field; its one check is true only when getLookup()
 * equals IncludeInactiveLookup.constants.INCLUDE_INACTIVE.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeInactiveLookup
 * 
 */
public class IncludeInactiveLookup_Gen extends AbstractComponentLookup<IncludeInactiveLookup> {

	public String fieldName() {
		return "INCLUDE_INACTIVE_FLG          ";
	}

	public boolean isIncludeInactive() {
		return (this.getLookup()).equals(IncludeInactiveLookup.constants.INCLUDE_INACTIVE);
	}

}
