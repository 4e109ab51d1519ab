package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.LinkedToFrozenBillSegmentLookup;
import com.norritec.d1.api.lookup.UsageSourceLookup;
import com.norritec.d1.api.lookup.UsedOnBillLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationType;
import com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationType_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.math.BigInteger;
import java.util.List;

/**
 * Base for the usage transaction entity. Nearly every accessor here only throws
 * UnsupportedOperationException and must be overridden. Only thisEntity and
 * getSortedUsageTransactionCharacteristicsOfType have working bodies. getInfo,
 * fetchMeasurementCycleRoute and getMeasurementCycleRouteId are abstract and are implemented in
 * UsageTransaction_Impl.
 */
abstract public class UsageTransaction_Gen extends AbstractBusinessEntity<UsageTransaction> {

    /**
     * The cast succeeds only for a subclass that also implements UsageTransaction; any other
     * subclass gets ClassCastException here.
     */
    protected UsageTransaction thisEntity() {

        return (UsageTransaction) this;
    }

    /**
     * Returns the id object corresponding to this object.
     */
    public UsageTransaction_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The status of the usage transaction.
     * Returns the value of 'Status' field.
     */
    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The start date and time of the usage transaction.
     * Returns the value of 'Usage Transaction Start DateTime' field.
     */
    public DateTime getStartDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The end date and time of the usage transaction.
     */
    public DateTime getEndDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The external ID that identifies this usage transaction.
     * Returns the value of 'Usage External ID' field.
     */
    public String getUsageExternalId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Notes pertaining to the usage transaction
     * Returns the value of 'Comments' field.
     */
    public String getComments() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of 'Original Usage ID' field.
     */
    public String getOriginalUsageId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of 'Total Usage Transaction Count' field.
     */
    public BigInteger getTotalUsageTransactionCount() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of 'Relative Order' field.
     */
    public BigInteger getRelativeOrder() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The date/time when the usage transaction is created.
     * Returns the value of 'Creation Time' field.
     */
    public DateTime getCreationDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The date/time the usage transaction last changed status.
     * Returns the value of 'Status Time' field.
     */
    public DateTime getStatusDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The business object data area associated with this business entity
     * Returns the value of 'Business Object Data Area' field.
     */
    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of 'ILM Date' field.
     */
    public Date getIlmDate() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the value of 'Scheduled Selection Date' field.
     */
    public Date getScheduledSelectionDate() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Indicates that this entity is eligible to be archived.
     * Returns the value of 'Is Eligible For Archiving?' field.
     */
    public Bool getIsEligibleForArchiving() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Reference to measurement cycle Route.
     * Returns the value of 'Measurement Cycle Route' field.
     */
    public String getMeasurementCycleRoute() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Identifies if the usage transaction has been included on a bill.
     * Returns the value of 'Used on Bill' field.
     */
    public UsedOnBillLookup getUsedOnBill() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Indicates whether a bill segment is associated with a historic/frozen bill or not.
     * Returns the value of 'Linked to Frozen Bill Segment' field.
     */
    public LinkedToFrozenBillSegmentLookup getLinkedToFrozenBillSegment() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Indicates the source of the usage.
     * Returns the value of 'Usage Source' field.
     */
    public UsageSourceLookup getUsageSource() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The BO references for this entity.
     * Returns the value of 'Business Object' field.
     */
    public BusinessObject getBusinessObject() {
        // Unlike the DTO, which holds only the id, this returns the business object entity itself.
        // UsageTransaction_Impl.getInfo starts its lookup chain here.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The BO status reason references for this entity
     * Returns the value of 'Status Reason' field.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * When overridden, this is expected to match the DTO's fetch rule and return null for a null
     * or null-valued id.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageGroup_Id getUsageGroupId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageGroup fetchUsageGroup() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageCalculationType_Id getUsageCalculationTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageCalculationType fetchUsageCalculationType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageSubscription_Id getUsageSubscriptionId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageSubscription fetchUsageSubscription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServiceProviderD1_Id getServiceProviderId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServiceProviderD1 fetchServiceProvider() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Implemented in UsageTransaction_Impl; returns "" when the maintenance object has no foreign
     * key reference.
     */
    public abstract String getInfo();

    public MeasurementCycle_Id getMeasurementCycleId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasurementCycle fetchMeasurementCycle() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Resolves the route from the measurement cycle id and the route string together; neither
     * field alone identifies it.
     */
    public abstract MeasurementCycleRoute fetchMeasurementCycleRoute();

    /**
     * Builds the route key from the same two fields without checking that the route exists.
     */
    public abstract MeasurementCycleRoute_Id getMeasurementCycleRouteId();

    /**
     * Populates the entity with data from the DTO.
     */
    public void setDTO(UsageTransaction_DTO lowestDto) {
        // Copies the DTO's values into the entity. Both setDTO overloads throw unless overridden.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<UsageTransaction> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public UsageTransaction_DTO getDTO() {
        // Returns a DTO snapshot of this entity; editing it does not change the entity until it is
        // passed back to setDTO.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageTransactionUsageTransactionPeriods getUsageTransactionPeriods() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageTransactionUsageTransactionScalarDetails getUsageTransactionScalarDetails() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageTransactionUsageTransactionCharacteristics getUsageTransactionCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the characteristics of one type in ascending sequence order as a raw List. This
     * depends on getUsageTransactionCharacteristics being overridden, otherwise it throws. The
     * bind name "charType" must match the placeholder in the filter text.
     */
    public List getSortedUsageTransactionCharacteristicsOfType(CharacteristicType charType) {
        ListFilter charFilter = getUsageTransactionCharacteristics().createFilter(
                "where this.id.characteristicType = :charType order by this.id.sequence", "UsageTransaction_Gen");
        // charType must be a SimpleKeyedBusinessEntity, otherwise the cast throws
        // ClassCastException.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

        return charFilter.list();
    }

    public UsageTransactionUsageTransactionRelationships getUsageTransactionRelationships() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageTransactionUsageTransactionLogs getUsageTransactionLogs() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Throws unless overridden, so deletion works only through a subclass that overrides it.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
