/*
 * Abstract base that implements the three provider-type predicates by equality against
 * ServiceProviderTypeLookup.constants. Because it is abstract, ServiceProviderTypeLookup_Impl is
 * the class that gets instantiated.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ServiceProviderTypeLookup_Gen
		extends AbstractComponentLookup<ServiceProviderTypeLookup> {

	public String fieldName() {
		return "SPR_TYPE_FLG                  ";
	}

	public boolean isMarketParticipant() {
		return getLookup().equals(ServiceProviderTypeLookup.constants.MARKET_PARTICIPANT);
	}

	public boolean isHeadEndSystem() {
		return getLookup().equals(ServiceProviderTypeLookup.constants.HEAD_END_SYSTEM);
	}

	public boolean isEdgeApplication() {
		return getLookup().equals(ServiceProviderTypeLookup.constants.EDGE_APPLICATION);
	}

}
