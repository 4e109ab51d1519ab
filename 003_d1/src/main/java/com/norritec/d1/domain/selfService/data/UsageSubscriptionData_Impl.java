/*
 * Stores every member of UsageSubscriptionData in a field of its own: each setter assigns its
 * argument and each getter returns the field. Nothing is defaulted, so every field, including
 * periodsList and isSkipped, is null until its setter runs, and setters accept null. Entities,
 * lookups and the period list are kept by reference, so a list changed after setPeriodsList is
 * changed here too.
 */
package com.norritec.d1.domain.selfService.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.SkipReasonLookup;
import com.norritec.d1.api.lookup.UsageDetailTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

public class UsageSubscriptionData_Impl extends
		GenericBusinessComponent implements UsageSubscriptionData {
    
	/**
	 * The only private field; all the fields below are package-private and so can be reached
	 * directly from classes in this package.
	 */
	private UsageDetailTypeLookup usageDetailType;

	
	UsageSubscription usageSubscription;

	String usExternalId;

	/**
	 * Null when never set, so a reader must test for null before reading it as true or false.
	 */
	Bool isSkipped;

	/**
	 * Independent of skipReasonDesc: setting one leaves the other unchanged, so they can disagree
	 * if only one is updated.
	 */
	SkipReasonLookup skipReason;

	String skipReasonDesc;

	DateTime latestMeasurementDateTime;

	/**
	 * usageUOM, usageSQI and overlayUOM each have a matching description field below them. That
	 * field is stored separately and is not derived from the entity.
	 */
	UnitOfMeasureD1 usageUOM;

	String usageUOMDesc;

	ServiceQuantityIdentifierD1 usageSQI;

	String usageSQIDesc;

	UnitOfMeasureD1 overlayUOM;

	String overlayUOMDesc;

	/**
	 * Holds the list given to setPeriodsList itself, not a copy; each element brings its own
	 * overlay and TOU lists.
	 */
	List<PeriodData> periodsList;

	String usInfo;

	String usType;

	String usTypeDesc;
	
	/**
	 * serviceType and serviceTypeDescription are plain strings, unlike the usage fields, which
	 * carry an entity plus a description.
	 */
	String serviceType;
	
	String serviceTypeDescription;

	@Override
	public UsageDetailTypeLookup getUsageDetailType() {
		return usageDetailType;
	}

	@Override
	public void setUsageDetailType(UsageDetailTypeLookup usageDetailType_q) {
		this.usageDetailType = usageDetailType_q;
	}

	@Override
	public Bool getIsSkipped() {
		return isSkipped;
	}

	@Override
	public void setIsSkipped(Bool isSkipped_q) {
		this.isSkipped = isSkipped_q;
	}

	@Override
	public DateTime getLatestMeasurementDateTime() {
		return latestMeasurementDateTime;
	}

	@Override
	public void setLatestMeasurementDateTime(
			DateTime latestMeasurementDateTime_q) {
		this.latestMeasurementDateTime = latestMeasurementDateTime_q;
	}

	@Override
	public UnitOfMeasureD1 getOverlayUOM() {
		return overlayUOM;
	}

	@Override
	public void setOverlayUOM(UnitOfMeasureD1 overlayUOM_q) {
		this.overlayUOM = overlayUOM_q;
	}

	@Override
	public String getOverlayUOMDesc() {
		return overlayUOMDesc;
	}

	@Override
	public void setOverlayUOMDesc(String overlayUOMDesc_q) {
		this.overlayUOMDesc = overlayUOMDesc_q;
	}

	@Override
	public List<PeriodData> getPeriodsList() {
		return periodsList;
	}

	@Override
	public void setPeriodsList(List<PeriodData> periodsList_q) {
		this.periodsList = periodsList_q;
	}

	@Override
	public SkipReasonLookup getSkipReason() {
		return skipReason;
	}

	@Override
	public void setSkipReason(SkipReasonLookup skipReason_q) {
		this.skipReason = skipReason_q;
	}

	@Override
	public ServiceQuantityIdentifierD1 getUsageSQI() {
		return usageSQI;
	}

	@Override
	public void setUsageSQI(ServiceQuantityIdentifierD1 usageSQI_q) {
		this.usageSQI = usageSQI_q;
	}

	@Override
	public String getUsageSQIDesc() {
		return usageSQIDesc;
	}

	@Override
	public void setUsageSQIDesc(String usageSQIDesc_q) {
		this.usageSQIDesc = usageSQIDesc_q;
	}

	@Override
	public UsageSubscription getUsageSubscription() {
		return usageSubscription;
	}

	@Override
	public void setUsageSubscription(UsageSubscription usageSubscription_q) {
		this.usageSubscription = usageSubscription_q;
	}

	@Override
	public UnitOfMeasureD1 getUsageUOM() {
		return usageUOM;
	}

	@Override
	public void setUsageUOM(UnitOfMeasureD1 usageUOM_q) {
		this.usageUOM = usageUOM_q;
	}

	@Override
	public String getUsageUOMDesc() {
		return usageUOMDesc;
	}

	@Override
	public void setUsageUOMDesc(String usageUOMDesc_q) {
		this.usageUOMDesc = usageUOMDesc_q;
	}

	@Override
	public String getUsExternalId() {
		return usExternalId;
	}

	@Override
	public void setUsExternalId(String usExternalId_q) {
		this.usExternalId = usExternalId_q;
	}

	@Override
	public String getSkipReasonDesc() {
		return skipReasonDesc;
	}

	@Override
	public void setSkipReasonDesc(String skipReasonDesc_q) {
		this.skipReasonDesc = skipReasonDesc_q;
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}

	@Override
	public void setServiceType(String serviceType_q) {
		this.serviceType = serviceType_q;
	}

	@Override
	public String getServiceTypeDescription() {
		return serviceTypeDescription;
	}

	@Override
	public void setServiceTypeDescription(String serviceTypeDescription_q) {
		this.serviceTypeDescription = serviceTypeDescription_q;
	}

	@Override
	public String getUsInfo() {
		return usInfo;
	}

	@Override
	public void setUsInfo(String usInfo_q) {
		this.usInfo = usInfo_q;
	}

	@Override
	public String getUsType() {
		return usType;
	}

	@Override
	public void setUsType(String usType_q) {
		this.usType = usType_q;
	}

	@Override
	public String getUsTypeDesc() {
		return usTypeDesc;
	}

	@Override
	public void setUsTypeDesc(String usTypeDesc_q) {
		this.usTypeDesc = usTypeDesc_q;
	}
		
}
