/*
 * Implements the input carrier as five plain fields with direct getters and setters and no
 * validation, so any value that is not set stays null and the algorithm receives exactly what
 * callers stored.
 */
package com.norritec.d1.domain.admin.usage.usageGroupDetermination;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * Holds the Information which needed for the Usage Calculation Group Determination Algorithm
 */
public class UsageGroupDeterminationAlgorithmInputData_Impl extends GenericBusinessComponent implements UsageGroupDeterminationAlgorithmInputData {

	/**
	 * Each setter stores the reference it is given, and each getter returns it unchanged, with no
	 * copy or check.
	 */
	private UsageSubscription usageSubscription;
	private ServicePointD1 servicePoint;
	/**
	 * Nothing here enforces that startDateTime comes before endDateTime.
	 */
	private DateTime startDateTime;
	private DateTime endDateTime;
	private String usageId;
	
	public DateTime getEndDateTime(){
		return endDateTime;
	}
	
	public void setEndDateTime(DateTime endDateTime){
		this.endDateTime = endDateTime;
	}
	public ServicePointD1 getServicePoint(){
		return servicePoint;
	}
	
	public void setServicePoint(ServicePointD1 servicePoint){
		this.servicePoint = servicePoint;
	}
	public DateTime getStartDateTime(){
		return startDateTime;
	}
	
	public void setStartDateTime(DateTime startDateTime){
		this.startDateTime = startDateTime;
	}
	public UsageSubscription getUsageSubscription(){
		return usageSubscription;
	}
	
	public void setUsageSubscription(UsageSubscription usageSubscription){
		this.usageSubscription = usageSubscription;
	}
	
	public String getUsageId() {
		return usageId;
	}
	
	public void setUsageId(String usageId) {		
		this.usageId = usageId;		
	}
}
