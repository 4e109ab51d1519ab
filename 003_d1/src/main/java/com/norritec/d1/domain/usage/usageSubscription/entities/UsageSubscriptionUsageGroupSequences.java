package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

/**
 * Entries owned by one usage subscription. Each child's ID joins a usage group with this owner.
 */
public interface UsageSubscriptionUsageGroupSequences extends SimpleEntityList<UsageSubscriptionUsageGroupSequence> {
			
	public UsageSubscription getOwner();	

		
	/**
	 * Callers fill in the returned DTO and pass it to add.
	 */
	public UsageSubscriptionUsageGroupSequence_DTO newChildDTO();
	
	/**
	 * Adds an entry to the collection.
	 * 
	 * @param	childDTO A DTO used to initialize the newly created entry.
	 * @param	usageGroupId The usage group part of the child's ID.
	 * @return	The newly-added entry.
	 */
	public UsageSubscriptionUsageGroupSequence add(
		UsageSubscriptionUsageGroupSequence_DTO childDTO, UsageGroup_Id usageGroupId);
	


	public boolean add(UsageSubscriptionUsageGroupSequence child);
	
	public boolean remove(UsageSubscriptionUsageGroupSequence child);
	
	public boolean remove(UsageSubscriptionUsageGroupSequence_Id key);
}
