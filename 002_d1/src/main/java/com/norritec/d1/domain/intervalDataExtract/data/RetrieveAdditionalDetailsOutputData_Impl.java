/*
 * Implements RetrieveAdditionalDetailsOutputData as a plain holder built on
 * GenericBusinessComponent. Each of its six private fields backs one getter/setter pair: setters
 * store the given reference without checks or copying, and getters return it unchanged. Fields
 * stay null until set, so a consumer that reads a value the producer skipped gets null.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;

import java.util.List;

public class RetrieveAdditionalDetailsOutputData_Impl extends GenericBusinessComponent implements RetrieveAdditionalDetailsOutputData {

	private ServicePointTypeD1 servicePointType;
	private UsageSubscriptionType usageSubscriptionType;
	private UnitOfMeasureD1 uom;
	private TimeOfUseD1 tou;
	private ServiceQuantityIdentifierD1 sqi;	
	/**
	 * Held by reference, so changes the caller makes to the list after calling
	 * setAdditionalDetailsData show through getAdditionalDetailsData, and changes made through the
	 * getter reach the caller's list.
	 */
	private List<AdditionalDetailsData> additionalDetailsData;	

	@Override
	public ServicePointTypeD1 getServicePointType() {
		return servicePointType;
	}

	@Override
	public void setServicePointType(ServicePointTypeD1 servicePointType) {
		this.servicePointType = servicePointType;
	}

	@Override
	public UsageSubscriptionType getUsageSubscriptionType() {
	return usageSubscriptionType;	
	}

	@Override
	public void setUsageSubscriptionType(UsageSubscriptionType usageSubscriptionType) {
	  // Stores the argument as it is, so passing null clears a type that was set before.
	  this.usageSubscriptionType = usageSubscriptionType;
	}
	@Override
	public UnitOfMeasureD1 getUom() {
		return uom;
	}

	@Override
	public void setUom(UnitOfMeasureD1 uom) {
		this.uom = uom;
	}

	@Override
	public TimeOfUseD1 getTou() {
		return tou;
	}

	@Override
	public void setTou(TimeOfUseD1 tou) {
		this.tou = tou;
	}
	
	@Override
	public ServiceQuantityIdentifierD1 getSqi() {
		return sqi;
	}

	@Override
	public void setSqi(ServiceQuantityIdentifierD1 sqi) {
		this.sqi = sqi;
	}

	@Override
	public List<AdditionalDetailsData> getAdditionalDetailsData() {
		return additionalDetailsData;
	}

	@Override
	public void setAdditionalDetailsData(List<AdditionalDetailsData> additionalDetailsData) {
		this.additionalDetailsData = additionalDetailsData;
	}
}
