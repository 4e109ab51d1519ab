/*
 * Declares the data kept for one usage subscription: the UsageSubscription entity with its
 * external id, info, type and service type, the usage SQI and UOM with their descriptions, and an
 * overlay UOM with its description. It also holds a usage detail type, skip status with a reason,
 * the latest measurement DateTime, and a list of PeriodData that carries the quantities.
 * RetrieveWSSTOUMappingInputData and RetrieveWSSTOUMappingOutputData both hold lists of this type.
 * Each entity-typed member is paired with a separate description string, so the text travels
 * alongside the entity as a plain value.
 */
package com.norritec.d1.domain.selfService.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SkipReasonLookup;
import com.norritec.d1.api.lookup.UsageDetailTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

public interface UsageSubscriptionData extends BusinessComponent {

	public UsageDetailTypeLookup getUsageDetailType();

	public void setUsageDetailType(UsageDetailTypeLookup usageDetailType_q);

	/**
	 * Uses the framework Bool type, not java.lang.Boolean.
	 */
	public Bool getIsSkipped();

	public void setIsSkipped(Bool isSkipped_q);

	public DateTime getLatestMeasurementDateTime();

	public void setLatestMeasurementDateTime(
			DateTime latestMeasurementDateTime_q);

	public UnitOfMeasureD1 getOverlayUOM();

	public void setOverlayUOM(UnitOfMeasureD1 overlayUOM_q);

	public String getOverlayUOMDesc();

	public void setOverlayUOMDesc(String overlayUOMDesc_q);

	/**
	 * Each PeriodData in this list holds its own overlay and TOU sublists, so this list is the
	 * path through which the quantities are reached.
	 */
	public List<PeriodData> getPeriodsList();

	public void setPeriodsList(List<PeriodData> periodsList_q);

	/**
	 * Paired with getSkipReasonDesc, which holds text for the reason; nothing here keeps the two
	 * in step.
	 */
	public SkipReasonLookup getSkipReason();

	public void setSkipReason(SkipReasonLookup skipReason_q);

	public ServiceQuantityIdentifierD1 getUsageSQI();

	public void setUsageSQI(ServiceQuantityIdentifierD1 usageSQI_q);

	public String getUsageSQIDesc();

	public void setUsageSQIDesc(String usageSQIDesc_q);

	public UsageSubscription getUsageSubscription();

	public void setUsageSubscription(UsageSubscription usageSubscription_q);

	public UnitOfMeasureD1 getUsageUOM();

	public void setUsageUOM(UnitOfMeasureD1 usageUOM_q);

	public String getUsageUOMDesc();

	public void setUsageUOMDesc(String usageUOMDesc_q);

	public String getUsExternalId();

	public void setUsExternalId(String usExternalId_q);

	public String getSkipReasonDesc();

	public void setSkipReasonDesc(String skipReasonDesc_q);

	public String getServiceType();

	public void setServiceType(String serviceType_q);

	public String getServiceTypeDescription();

	public void setServiceTypeDescription(String serviceTypeDescription_q);

	public String getUsInfo();

	public void setUsInfo(String usInfo_q);

	public String getUsType();

	public void setUsType(String usType_q);

	public String getUsTypeDesc();

	public void setUsTypeDesc(String usTypeDesc_q);

	class Factory {
		public static UsageSubscriptionData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(UsageSubscriptionData.class);
		}

	}

}
