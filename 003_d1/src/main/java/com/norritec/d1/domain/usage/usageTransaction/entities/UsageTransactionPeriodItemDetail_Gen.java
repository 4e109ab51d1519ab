/*
 * Abstract base for the usage transaction period item detail entity. It supplies only a cast to
 * the entity interface and a no-argument constructor. Every other member throws
 * UnsupportedOperationException, so a concrete subclass has to override each one that callers
 * reach. These members cover the id, the decimal, date-time, text and lookup values, the five
 * foreign keys and their related entities, the DTO and the owning lists.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

/*******************************************************************************
 * Database Persistent Entity - CLASS for UsageTransactionPeriodItemDetail.
    */
public abstract class UsageTransactionPeriodItemDetail_Gen
    extends AbstractBusinessEntity<UsageTransactionPeriodItemDetail>
{
    /**
     * The cast succeeds only when the runtime object also implements
     * UsageTransactionPeriodItemDetail, because this class does not declare that interface itself;
     * otherwise it throws ClassCastException.
     */
    protected UsageTransactionPeriodItemDetail thisEntity()
    {
        return (UsageTransactionPeriodItemDetail)this;
    }
    
    /**
     * Delegates to AbstractBusinessEntity with no arguments; this class has no fields of its own
     * to set.
     */
    public UsageTransactionPeriodItemDetail_Gen()
    {
        super();
    }
    
    /**
     * The id is composite: a parent UsageTransactionPeriod plus an item detail sequence. It is the
     * same pair the change handler builds when it assigns the sequence before an add.
     */
    public UsageTransactionPeriodItemDetail_Id getId()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * The DTO counterpart starts item count and quantity at zero and the start and end date-times
     * at null, so those are the values a DTO holds for fields never set.
     */
    public com.ibm.icu.math.BigDecimal getItemCount()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.base.api.datatypes.DateTime getStartDateTime()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.base.api.datatypes.DateTime getEndDateTime()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.ibm.icu.math.BigDecimal getQuantity()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public java.lang.String getBusinessObjectDataArea()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.api.lookup.OverrideQuantityLookup getOverrideQuantity()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id getUsageRuleId()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * The DTO's fetch methods return null when the foreign key id is null or reports isNull. The
     * fetch methods here throw whatever the key holds.
     */
    public com.norritec.d1.domain.admin.usageRule.entities.UsageRule fetchUsageRule()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id getUnitOfMeasureId()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 fetchUnitOfMeasure()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id getServicePointId()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchServicePoint()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id getDeviceTypeId()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.domain.admin.deviceType.entities.DeviceType fetchDeviceType()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.domain.deviceManagement.device.entities.Device_Id getDeviceId()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public com.norritec.d1.domain.deviceManagement.device.entities.Device fetchDevice()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * The compiler picks this overload when the argument's static type is the concrete DTO class,
     * and the generic one otherwise. Both throw, so the choice changes nothing at run time here.
     */
    public void setDTO(UsageTransactionPeriodItemDetail_DTO lowestDto)
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    public UsageTransactionPeriodItemDetail_DTO getDTO()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * The unchecked-warning suppression covers the parameterized DataTransferObject parameter;
     * this body performs no cast.
     */
    @SuppressWarnings("unchecked")
    public void setDTO(DataTransferObject<UsageTransactionPeriodItemDetail> dto)
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * Throws like the other members, so any caller that asks this entity for its owning lists
     * fails unless a subclass overrides it.
     */
    public java.util.List<SimpleEntityList<UsageTransactionPeriodItemDetail>> getOwningLists()
    {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
}
