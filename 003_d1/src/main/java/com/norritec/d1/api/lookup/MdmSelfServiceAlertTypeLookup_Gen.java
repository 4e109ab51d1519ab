/*
 * Only names the flag field, padded with blanks; no values are declared, so it has no is-checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MdmSelfServiceAlertTypeLookup_Gen extends AbstractComponentLookup<MdmSelfServiceAlertTypeLookup> {


	@Override
	public String fieldName() {
		return "WX_MDM_ALERT_TYPE_FLG         ";
	}

	
}
