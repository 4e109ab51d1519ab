package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Child list of the logs owned by one usage subscription quantity. Each log id pairs the owner's
 * id with a sequence.
 */
public interface UsageSubscriptionQuantityLogs extends
		SimpleEntityList<UsageSubscriptionQuantityLog> {
	
		/**
		 * Does not create, add or remove anything.  Goal is purely to retrieve the owner of this list.
		 */
		UsageSubscriptionQuantity getOwner();
		
		/**
		 * Does not create, add or remove anything.  Goal is purely to create an empty DTO for a new child.
		 */
		UsageSubscriptionQuantityLog_DTO newChildDTO();
		
		/**
		 * Creates, adds and (if necessary), assigns the correct parent or child keys for the DTO.
		 */
		UsageSubscriptionQuantityLog add(UsageSubscriptionQuantityLog_DTO childDTO, 
			BigInteger sequence);
		
		boolean add(UsageSubscriptionQuantityLog newEntity);
		
		boolean remove(UsageSubscriptionQuantityLog oldEntity);
		
		/**
		 * Removes by id; the id is resolved to its entity before removal.
		 */
		boolean remove(UsageSubscriptionQuantityLog_Id entityId);
}
