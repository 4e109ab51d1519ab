/*
 * Answers isParent by comparing the held lookup value with the shared PARENT constant; fieldName
 * names the backing field, padded with trailing spaces.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ServicePointRelationshipTypeLookup_Gen
		extends AbstractComponentLookup<ServicePointRelationshipTypeLookup> {

	public String fieldName() {
		return "SP_REL_TYPE_FLG               ";
	}

	public boolean isParent() {
		return getLookup().equals(ServicePointRelationshipTypeLookup.constants.PARENT);
	}

}
