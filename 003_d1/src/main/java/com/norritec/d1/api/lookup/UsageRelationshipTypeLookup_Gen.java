/*
 * Checks whether the held relationship type value equals the shared PARENT constant, and reports
 * the padded field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageRelationshipTypeLookup_Gen extends AbstractComponentLookup<UsageRelationshipTypeLookup> {
	public String fieldName() {
		return "USAGE_REL_TYPE_FLG            ";
	}

	public boolean isParent() {
		return getLookup().equals(UsageRelationshipTypeLookup.constants.PARENT);
	}
}
