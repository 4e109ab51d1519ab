package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.math.BigInteger;

/**
 * The cast warning is silenced for the self-cast in thisEntity, and the unused warning is silenced
 * for imports and members not referenced in this class.
 */
@SuppressWarnings({"unused","cast"})
public abstract class ServicePointUsageSnapshotDownload_Gen extends AbstractBusinessEntity<ServicePointUsageSnapshotDownload>{
      
    // Gives base-class code this object typed as the entity. The cast succeeds only when the
    // runtime class is also a ServicePointUsageSnapshotDownload; otherwise it throws
    // ClassCastException.
    protected ServicePointUsageSnapshotDownload thisEntity() {
        return (ServicePointUsageSnapshotDownload) this;
    }
    
    
    /**
     *  Returns the id field for this business entity.
     */
    public ServicePointUsageSnapshotDownload_Id getId() {
        // Every accessor in this class throws UnsupportedOperationException instead of returning a
        // default. Reading a field on an instance whose class does not override the accessor fails
        // at once rather than yielding null.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined long degenerate dimension. 
     */
    public String getUserDefinedLongDegenerateDimension1() {
        // The five long degenerate dimensions are separate fields from the degenerate dimensions
        // further down. Both sets exist side by side, so check which one a caller means.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined long degenerate dimension. 
     */
    public String getUserDefinedLongDegenerateDimension2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined long degenerate dimension. 
     */
    public String getUserDefinedLongDegenerateDimension3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined long degenerate dimension. 
     */
    public String getUserDefinedLongDegenerateDimension4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined long degenerate dimension. 
     */
    public String getUserDefinedLongDegenerateDimension5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores the ILM date of the snapshot. 
     */
    public Date getIlmDate() {
        // Paired with getIsEligibleForArchiving, but the date and the flag are separate fields,
        // and nothing in this class ties one to the other.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that identifies if the snapshot is eligible for ILM or not. 
     */
    public Bool getIsEligibleForArchiving() {
        // Returns the framework Bool type, not java.lang.Boolean, so it cannot be used directly as
        // a Java boolean condition.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores the snapshot date time value at field level. 
     */
    public DateTime getSnapshotDateTime() {
        // DateTime here is the framework type, distinct from the Date returned by getIlmDate.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores the measurement condition value at field level. 
     */
    public String getMeasurementCondition() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores the snapshot type value at field level. 
     */
    public SnapshotTypeLookup getSnapshotType() {
        // The snapshot type is a SnapshotTypeLookup, while getUsageSnapshotType further down is a
        // plain String. They are separate fields.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  Measurement value of the snapshot.
     */
    public BigDecimal getMeasurementValue() {
        // BigDecimal here is ICU's com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so it
        // needs converting before use with java.math code. The counts below use
        // java.math.BigInteger.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  Specifies how many measurements were taken to calculate the measurement value.
     */
    public BigInteger getNumberOfMeasurements() {
        // BigInteger has no fixed range, so copying a count into an int or long can lose digits.
        // For example, longValue on a value above 9223372036854775807 wraps around.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  Number of minutes of the snapshot.
     */
    public BigInteger getNumberOfMinutes() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field contains the address id that this record pertains to. 
     */
    public String getAddressId() {
        // The customer-facing ids from here on are plain Strings, not typed keys, so nothing in
        // this class checks them against the records they name.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the external id for the service agreement that this record pertains to. 
     */
    public String getCisExternalSAId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the customer Id that this record pertains to. 
     */
    public String getCisExternalPersonId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the external id for the account that this record pertains to. 
     */
    public String getCisExternalAccountId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the external id for the premise that this record pertains to. 
     */
    public String getCisExternalPremiseId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the DSI for the service agreement that this record pertains to. 
     */
    public String getCisExternalDSI() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the user defined dimension. 
     */
    public String getUserDefinedDimension1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the user defined dimension. 
     */
    public String getUserDefinedDimension2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the user defined degenerate dimension. 
     */
    public String getUserDefinedDegenerateDimension5() {
        // Degenerate dimension 5 is declared before 1 to 4 further down. Declaration order has no
        // effect on the fields.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the user defined dimension foreign key. 
     */
    public String getUserDefinedDimensionForeignKey1() {
        // These foreign keys are Strings, not typed _Id values like the references further down.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the user defined dimension foreign key. 
     */
    public String getUserDefinedDimensionForeignKey2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the user defined dimension foreign key. 
     */
    public String getUserDefinedDimensionForeignKey3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the user defined dimension foreign key. 
     */
    public String getUserDefinedDimensionForeignKey4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the user defined dimension foreign key. 
     */
    public String getUserDefinedDimensionForeignKey5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the usage snapshot type for this record. 
     */
    public String getUsageSnapshotType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the user defined measure  
     */
    public BigDecimal getUserDefinedMeasure1() {
        // All ten user-defined measures share the ICU BigDecimal type of getMeasurementValue.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined measure. 
     */
    public BigDecimal getUserDefinedMeasure2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined measure. 
     */
    public BigDecimal getUserDefinedMeasure3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined measure. 
     */
    public BigDecimal getUserDefinedMeasure4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined measure. 
     */
    public BigDecimal getUserDefinedMeasure5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined measure. 
     */
    public BigDecimal getUserDefinedMeasure6() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined measure. 
     */
    public BigDecimal getUserDefinedMeasure7() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined measure. 
     */
    public BigDecimal getUserDefinedMeasure8() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined measure. 
     */
    public BigDecimal getUserDefinedMeasure9() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined measure. 
     */
    public BigDecimal getUserDefinedMeasure10() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined degenerate dimension. 
     */
    public String getUserDefinedDegenerateDimension1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined degenerate dimension. 
     */
    public String getUserDefinedDegenerateDimension2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined degenerate dimension. 
     */
    public String getUserDefinedDegenerateDimension3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the user defined degenerate dimension. 
     */
    public String getUserDefinedDegenerateDimension4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  Time of use for this record. 
     */
    public TimeOfUseD1 getTimeOfUse() {
        // Time of use, service point, measuring component and device are returned directly as
        // entities, with no separate _Id getter, unlike the references that follow.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  Service point that this record pertains to. 
     */
    public ServicePointD1 getServicePoint() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  Measuring component for this record. 
     */
    public MeasuringComponent getMeasuringComponent() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  Device for this record. 
     */
    public Device getDevice() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public UsageGroup_Id getUsageGroupId() {
        // Each reference from here on comes as a pair: a getter for its _Id key and a fetch method
        // for the entity. Overriding one without the other leaves the other throwing.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the usage group info for this record. 
     */
    public UsageGroup fetchUsageGroup() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public UsageSubscription_Id getUsageSubscriptionId2Id() {
        // The subscription and provider references are numbered, and the pair for 2 comes before
        // the pair for 1. Each pair stands on its own.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the usage subscription info for this record. 
     */
    public UsageSubscription fetchUsageSubscriptionId2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public UsageSubscription_Id getUsageSubscriptionId1Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the usage subscription info for this record. 
     */
    public UsageSubscription fetchUsageSubscriptionId1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  Unit of measure for this record. 
     */
    public UnitOfMeasureD1 fetchUnitOfMeasure() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public ServiceProviderD1_Id getServiceProvider2Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the service provider 2 for this record. 
     */
    public ServiceProviderD1 fetchServiceProvider2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public ServiceProviderD1_Id getServiceProvider1Id() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the service provider 1 for this record. 
     */
    public ServiceProviderD1 fetchServiceProvider1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public ServicePointD1_Id getParentServicePointId() {
        // The parent service point has the same ServicePointD1 type as getServicePoint, so the
        // compiler will not catch the two being swapped.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the attribute that stores  the parent service point for this record. 
     */
    public ServicePointD1 fetchParentServicePoint() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public Contact_Id getContactId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  This field represents the contact for this record. 
     */
    public Contact fetchContact() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public void setDTO(ServicePointUsageSnapshotDownload_DTO lowestDto) {
        // The argument's static type picks which setDTO overload runs at compile time. Overriding
        // only one of the two leaves calls to the other throwing.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    // @Override requires a matching method in AbstractBusinessEntity. The narrower return type is
    // allowed only if it is a subtype of the base method's return type.
    @Override
    public ServicePointUsageSnapshotDownload_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public void setDTO(DataTransferObject<ServicePointUsageSnapshotDownload> dto) {
        // Accepts any DataTransferObject for this entity, not just the _DTO type taken by the
        // overload above.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     *  Delete this entity. 
     */
    public void delete() {
        // Deleting throws like every other method here until it is overridden.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
