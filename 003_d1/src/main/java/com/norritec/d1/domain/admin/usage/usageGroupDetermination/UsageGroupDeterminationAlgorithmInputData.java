/*
 * Declares the carrier for what the usage calculation group determination algorithm reads: a usage
 * subscription, a service point, start and end date-times and a usage id, each with a getter and
 * setter. UsageGroupDeterminationAlgorithmExecuter_Impl passes it to the algorithm spot before
 * invoking it.
 */
package com.norritec.d1.domain.admin.usage.usageGroupDetermination;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * Holds the Information which needed for the Usage Calculation Group Determination Algorithm
 */
public interface UsageGroupDeterminationAlgorithmInputData extends BusinessComponent {
	
	public DateTime getEndDateTime();
	public void setEndDateTime(DateTime endDateTime);
	public ServicePointD1 getServicePoint();
	public void setServicePoint(ServicePointD1 servicePoint);
	public DateTime getStartDateTime();
	public void setStartDateTime(DateTime startDateTime);
	public UsageSubscription getUsageSubscription();
	public void setUsageSubscription(UsageSubscription usageSubscription);
	public String getUsageId();
	public void setUsageId(String usageId);
	public static class Factory {

	    /**
	     * Instances come from the current session's business component lookup, not from a
	     * constructor.
	     */
	    public static UsageGroupDeterminationAlgorithmInputData newInstance(){
	        return (UsageGroupDeterminationAlgorithmInputData) SessionHolder.getSession().getBusinessComponent(UsageGroupDeterminationAlgorithmInputData.class);
	    }
	}
}
