/*
 * Tests the wrapped profile accumulation vector type against its two constants with equals. Both
 * constants are set only by Constants.initialize(). fieldName returns PROFILE_ACC_VECTOR_TYPE_FLG
 * followed by three spaces, making 30 characters.
 */
package com.norritec.d1.api.lookup;

public class ProfileAccumulationVectorTypeLookup_Gen
	extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup> {

	public String fieldName() {
			return "PROFILE_ACC_VECTOR_TYPE_FLG   ";
		}

	public boolean isUsageTransactionServiceQuantity() {
		return getLookup().equals(ProfileAccumulationVectorTypeLookup.constants.USAGE_TRANSACTION_SERVICE_QUANTITY);
	}

	public boolean isChannelsLinkedToUsageSubscription() {
		return getLookup().equals(ProfileAccumulationVectorTypeLookup.constants.CHANNELS_LINKED_TO_USAGE_SUBSCRIPTION);
	}

}
