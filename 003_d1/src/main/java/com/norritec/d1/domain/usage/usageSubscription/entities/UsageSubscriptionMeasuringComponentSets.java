/*
 * Typed list of the measuring component set links owned by one usage subscription. A child is
 * added either from a DTO plus a relationship type, which together fix the child's composite id,
 * or as a ready entity; removal works by entity or by id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentSetLookup;

public interface UsageSubscriptionMeasuringComponentSets extends SimpleEntityList<UsageSubscriptionMeasuringComponentSet> {
	public UsageSubscription getOwner();

	public UsageSubscriptionMeasuringComponentSet_DTO newChildDTO();

	public UsageSubscriptionMeasuringComponentSet add(UsageSubscriptionMeasuringComponentSet_DTO childDto, UsageSubscriptionMeasuringComponentSetLookup usMcsetRelType);

	public boolean add(UsageSubscriptionMeasuringComponentSet usageSubscriptionMeasuringComponentSet);

	public boolean remove(UsageSubscriptionMeasuringComponentSet usageSubscriptionMeasuringComponentSet);

	public boolean remove(UsageSubscriptionMeasuringComponentSet_Id usageSubscriptionMeasuringComponentSetId);
}
