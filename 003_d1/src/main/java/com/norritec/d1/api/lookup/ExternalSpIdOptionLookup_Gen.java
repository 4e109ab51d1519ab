/*
 * Answers isPopulateWithMdmSpId by comparing the held lookup with the single shared constant,
 * which is null until the constants are initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExternalSpIdOptionLookup_Gen extends AbstractComponentLookup<ExternalSpIdOptionLookup> {
	public String fieldName() {
		return "EXTERNAL_SP_ID_OPTION_FLG     ";
	}

	public boolean isPopulateWithMdmSpId() {
		return this.getLookup().equals(ExternalSpIdOptionLookup.constants.POPULATE_WITH_MDM_SP_ID);
	}
}
