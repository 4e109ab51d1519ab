/*
 * Defines the base of the usage subscription entity: typed accessors for its fields, linked
 * entities and child collections, plus one concrete lookup of the effective characteristic. Each
 * accessor here throws UnsupportedOperationException until a subclass overrides it.
 * getEffectiveCharacteristic runs a filter over the characteristics collection, using the entity's
 * process date. The retrieval operations and getInfo are abstract, so a concrete subclass such as
 * UsageSubscription_Impl must supply them. thisEntity lets shared code pass the subclass instance
 * wherever a UsageSubscription is expected.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.api.lookup.UsageApprovalRequiredLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsOutputData;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_Id;

import java.util.List;

/**
 * Typed on UsageSubscription so the inherited entity machinery works with the entity type rather
 * than this base class. Only a concrete subclass can be created.
 */
public abstract class UsageSubscription_Gen extends AbstractBusinessEntity<UsageSubscription> {
	
	/**
	 * The cast succeeds only when the runtime object is also a UsageSubscription. Every concrete
	 * subclass must therefore implement that type, or each caller of this method gets a
	 * ClassCastException.
	 */
	protected UsageSubscription thisEntity() {
		return (UsageSubscription)this;
	}

	//US - Usage Subscription
	public UsageSubscription_Id getId() {
		// Throwing here makes a call fail at once when no override exists, rather than returning a
		// value that was never read. The same holds for every other accessor in this class that
		// has a body like this.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//US Status
	public String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Usage Approval Req - Usage Approval Required
	public UsageApprovalRequiredLookup getUsageApprovalRequired() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Business Object Data Area
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Creation Date Time - This is the date and time of the creation
	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Status Date Time - This is the date and time of the last status change.
	public DateTime getStatusDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//US Status Condition
	public UsStatusConditionLookup getUsStatusCondition() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Time Zone - The time zone for the US
	public String getTimeZone() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Start Date Time - The start date time of the usage subscription
	public DateTime getStartDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//End Date Time - This is the end date time for the usage subscription.
	public DateTime getEndDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Most Recent Transaction DateTime - This is the date and time of the most recent transaction applied to the US
	public DateTime getMostRecentTransactionDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
		
	//Usage Subscription Business Object
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Usage Subscription Type
	public UsageSubscriptionType getUsageSubscriptionType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Status Reason Id
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Status Reason
	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
		
	//Usage Subscription Market Participant Id
	public UsageSubscriptionMarketParticipant_Id getUsMpId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Usage Subscription Market Participant
	public UsageSubscriptionMarketParticipant fetchUsMp() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Service Provider - Service Provider ID for this US
	public ServiceProviderD1_Id getServiceProviderId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Service Provider
	public ServiceProviderD1 fetchServiceProvider() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Division - Division ID for this US
	public Division_Id getDivisionId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Division
	public Division fetchDivision() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Bill Cycle - Bill Cycle ID for this US
	public BillCycleD1_Id getBillCycleId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Bill Cycle
	public BillCycleD1 fetchBillCycle() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Access Group Id
	public AccessGroup_Id getAccessGroupId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
	//Access Group
	public AccessGroup fetchAccessGroup() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
		
	/**
	 * This overload takes the specific DTO type; the one further down takes any DataTransferObject
	 * of this entity. Which one runs is fixed at compile time by the declared type of the
	 * argument.
	 */
	public void setDTO(UsageSubscription_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overrides the inherited getDTO with the entity-specific DTO type as its result.
	 */
	@Override
	public UsageSubscription_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionUsageSubscriptionRelationships getUsageSubscriptionRelationships() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the characteristic row of the given type that is in effect on the process date. That
	 * is the row whose effective date is the latest one on or before that date. For example, with
	 * rows effective on days 1, 10 and 20 and a process date of day 15, the subquery's max is day
	 * 10 and that row is chosen.
	 */
	public UsageSubscriptionCharacteristic getEffectiveCharacteristic(CharacteristicType charType) {
		// The filter runs over this subscription's characteristics collection, where "this" is a
		// candidate row. The correlated subquery "other" limits the max to the same subscription
		// and type, so rows of other types or other subscriptions never shift the chosen date.
		ListFilter<UsageSubscriptionCharacteristic> charFilter = (ListFilter<UsageSubscriptionCharacteristic>) getCharacteristics().createFilter("where this.id.characteristicType = :charType and this.id.effectiveDate = "
				+ "	(select max(other.id.effectiveDate) from UsageSubscriptionCharacteristic other "
				+ "		where other.id.characteristicType = :charType and "
				+ "		      other.id.usageSubscription = this.id.usageSubscription and "
				+ "		      other.id.effectiveDate <= :date)",
				"UsageSubscription_Gen");
		// bindEntity takes a SimpleKeyedBusinessEntity, so the characteristic type must also be
		// one, or this cast throws ClassCastException.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity<?>) charType);
		// Only the date part of the process date-time is bound. A row that becomes effective later
		// on the same day therefore already counts as effective.
		charFilter.bindDate("date", this.getProcessDateTime().getDate());
		// The max date is matched exactly, so at most the rows sharing that one effective date
		// qualify; firstRow takes a single one of them.
		UsageSubscriptionCharacteristic result = (UsageSubscriptionCharacteristic) charFilter.firstRow();
		return result;
	}
	
	/**
	 * The collection getters from here on throw in the same way until a subclass overrides them.
	 * getEffectiveCharacteristic depends on getCharacteristics being overridden.
	 */
	public UsageSubscriptionFactorOverrides getFactorOverrides() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionIdentifiers getIdentifiers() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionServicePoints getServicePoints() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public UsageSubscriptionDynamicOptions getDynamicOptions() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageSubscriptionUsageGroupSequences getUsageGroupSequences() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionUsageSubscriptionRateClass getUsageSubscriptionRateClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionMeasuringComponentSets getMeasuringComponentSets() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionMeasuringComponents getMeasuringComponents() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionUsageGroups getUsageGroups() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionLogs getLogs() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionContacts getContacts() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	


	/**
	 * These five retrieval operations and getInfo carry no default. UsageSubscription_Impl
	 * implements each of them, delegating to routines or building queries.
	 */
	public  abstract  List<DetermineSubscriptionDvcCfgPeriodOutputData> retrieveDeviceConfigurationPeriod(DetermineSubscriptionDvcCfgPeriodInputData inputData);
	public  abstract  List<RetrieveUSEffectiveMultiItemsOutputData> retrieveEffectiveMultiItems(RetrieveUSEffectiveMultiItemsInputData inputData);
	public  abstract  List<ServicePointD1> retrieveServicePointsAsOfDateTime(DateTime referenceDateTime);
	public  abstract  List<UsageSubscriptionServicePoint> retrieveUSSPs(DateTime startDateTime,DateTime endDateTime,List<UsageD1Lookup> usageLookupList);
	public  abstract  List<UsageSubscriptionDynamicOption> retrieveEffectiveUSDynamicOptions(DateTime startDateTime,DateTime endDateTime);

	public  abstract String getInfo();

	
	/**
	 * Accepts any DataTransferObject of this entity, unlike the UsageSubscription_DTO overload
	 * above.
	 */
	public void setDTO(DataTransferObject<UsageSubscription> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Deleting also throws until a subclass overrides it, so the base class cannot remove a record
	 * on its own.
	 */
	public  void delete(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
