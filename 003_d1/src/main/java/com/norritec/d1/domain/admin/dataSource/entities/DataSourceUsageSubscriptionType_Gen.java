package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 *
 * This entity associates an Usage Subscription Type with a particular Data Source
 * and allows Data Source to indicate different settings for different Usage Subscription Types
 * using in association.
 */
public abstract class DataSourceUsageSubscriptionType_Gen extends AbstractBusinessEntity<DataSourceUsageSubscriptionType> {
    
    /** 
     * Converts <code>this</code> as a <code>DataSourceUsageSubscriptionType</code>.
     *
     * @return <code>this</code> entity.
     */
    protected DataSourceUsageSubscriptionType thisEntity() {
        // This class does not itself implement DataSourceUsageSubscriptionType. The cast succeeds
        // only when the runtime subclass does, and otherwise throws ClassCastException.
        return (DataSourceUsageSubscriptionType) this;
    } 

    /** 
     * Retrieve the id for this entity.
     *
     * @return The id for <code>this</code> entity.
     */
    public DataSourceUsageSubscriptionType_Id getId() {
        // Every accessor in this class throws UnsupportedOperationException. A working entity
        // class must override each one, or the call fails at runtime.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * The getter for the businessObjectXMLDataArea property.
     *
     * @return The value of the businessObjectXMLDataArea property for this entity.
     */
    public Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The fetch methods throw here like the getters do. They do not return null for an unset
     * reference.
     */
    public UsageSubscriptionType fetchUsageSubscriptionType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UnitOfMeasureD1 fetchUnitOfMeasure() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeOfUseD1_Id getTimeOfUseId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeOfUseD1 fetchTimeOfUse() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    
    /** 
     * Hook point for generated code.
     *
     * @param lowestDto
     */
    public void setDTO(DataSourceUsageSubscriptionType_DTO lowestDto) {
        // Two setDTO overloads exist, one typed to this entity's DTO and one to the generic
        // DataTransferObject. Java picks between them by the argument's static type, so both must
        // be overridden.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * Hook point for generated code.
     *
     * @return the DTO of this entity
     */
    @Override
    public DataSourceUsageSubscriptionType_DTO getDTO() {
        // Narrows the return type to this entity's DTO. It throws until it is overridden.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Yet another hook point for generated code. */
    public void setDTO(DataTransferObject<DataSourceUsageSubscriptionType> dto) {        
        // Reached when the caller holds only a DataTransferObject reference, even if the object is
        // a DataSourceUsageSubscriptionType_DTO.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * Returns those owning lists of which this entity is a member.
     *
     * @return the list of <code>SimpleEntityList</code>'s of which <code>this</code> is a member.
     */
    public List<SimpleEntityList<DataSourceUsageSubscriptionType>> getOwningLists() {
        // Lists the owning collections this row belongs to. As a child owned by a data source, it
        // is expected in that data source's list.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
