/*
 * Concrete lookup component for the service-point identifier type. Each predicate compares
 * getLookup() with one shared constant of ServicePointIdentifierTypeLookup, so those constants
 * must be initialized before the predicates give meaningful answers.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ServicePointIdentifierTypeLookup_Gen
		extends AbstractComponentLookup<ServicePointIdentifierTypeLookup> {

	public String fieldName() {
		// The trailing spaces are part of the returned name.
		return "SP_ID_TYPE_FLG                ";
	}

	public boolean isMdmExternalId() {
		return getLookup().equals(ServicePointIdentifierTypeLookup.constants.MDM_EXTERNAL_ID);
	}

	public boolean isExternalPremiseId() {
		return getLookup().equals(ServicePointIdentifierTypeLookup.constants.EXTERNAL_PREMISE_ID);
	}

	public boolean isExternalId() {
		return getLookup().equals(ServicePointIdentifierTypeLookup.constants.EXTERNAL_ID);
	}

	public boolean isOdmNodeId() {
		return getLookup().equals(ServicePointIdentifierTypeLookup.constants.ODM_NODE_ID);
	}

}
