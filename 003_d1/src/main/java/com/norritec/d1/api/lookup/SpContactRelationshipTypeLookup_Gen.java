/*
 * Provides the column name and an isMainContact check that is true only when the held value equals
 * the shared MAIN_CONTACT constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SpContactRelationshipTypeLookup_Gen extends AbstractComponentLookup<SpContactRelationshipTypeLookup> {

	public String fieldName()
	{
		return "SP_CNTCT_REL_FLG              ";
	}

	public boolean isMainContact()
	{
		return getLookup().equals(SpContactRelationshipTypeLookup.constants.MAIN_CONTACT);
	}

}
