/*
 * Carries the inputs for fetching the multi-item data that is in effect for a usage subscription:
 * a usage window given as start and end date-times, an interval-or-scalar indicator and a usage
 * identifier. An instance comes from the nested Factory through the current session, and the _Impl
 * class in this package keeps each property in a field.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public abstract interface RetrieveUSEffectiveMultiItemsInputData extends BusinessComponent {

  public class Factory {

    public static RetrieveUSEffectiveMultiItemsInputData newInstance() {
      // The lookup is keyed by this interface's class. If the session returns an object of any
      // other type, the cast throws ClassCastException.
      return (RetrieveUSEffectiveMultiItemsInputData) SessionHolder.getSession()
          .getBusinessComponent(RetrieveUSEffectiveMultiItemsInputData.class);
    }
  }
	
	// PROPERTY: UsageStartDateTime
	public com.norritec.base.api.datatypes.DateTime getUsageStartDateTime();
	public void setUsageStartDateTime(com.norritec.base.api.datatypes.DateTime usageStartDateTime);

	// PROPERTY: UsageEndDateTime
	public com.norritec.base.api.datatypes.DateTime getUsageEndDateTime();
	public void setUsageEndDateTime(com.norritec.base.api.datatypes.DateTime usageEndDateTime);

	// PROPERTY: IntervalScalarIndicator
	public com.norritec.d1.api.lookup.IntervalScalarLookup getIntervalScalarIndicator();
	public void setIntervalScalarIndicator(com.norritec.d1.api.lookup.IntervalScalarLookup intervalScalarIndicator);

	// PROPERTY: UsageId
    public  String getUsageId();
    /**
     * The usage identifier is a plain String, and no format is enforced at this level.
     */
    public void setUsageId( String usageId);
    
}
