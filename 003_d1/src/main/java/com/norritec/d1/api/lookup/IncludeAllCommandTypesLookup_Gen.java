/*
 * Abstract base for IncludeAllCommandTypesLookup_Impl that names the INCLUDE_ALL_CMD_TYPES_FLG
 * field. isNo() and isYes() test getLookup() separately, so a value equal to neither constant
 * makes both false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeAllCommandTypesLookup
 * 
 */
public abstract class IncludeAllCommandTypesLookup_Gen extends AbstractComponentLookup<IncludeAllCommandTypesLookup> {

	public String fieldName() {
		return "INCLUDE_ALL_CMD_TYPES_FLG     ";
	}

	public boolean isNo() {
		return (this.getLookup()).equals(IncludeAllCommandTypesLookup.constants.NO);
	}

	public boolean isYes() {
		return (this.getLookup()).equals(IncludeAllCommandTypesLookup.constants.YES);
	}

}
