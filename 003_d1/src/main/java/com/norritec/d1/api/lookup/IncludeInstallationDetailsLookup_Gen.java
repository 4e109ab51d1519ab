/*
 * Concrete lookup for the D2_INCL_INST_DET_SW field; isYes() is true only when getLookup() equals
 * the YES constant of IncludeInstallationDetailsLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup IncludeInstallationDetailsLookup
 * 
 */
public class IncludeInstallationDetailsLookup_Gen extends AbstractComponentLookup<IncludeInstallationDetailsLookup> {

	public String fieldName() {
		return "D2_INCL_INST_DET_SW           ";
	}

	public boolean isYes() {
		return (this.getLookup()).equals(IncludeInstallationDetailsLookup.constants.YES);
	}

}
