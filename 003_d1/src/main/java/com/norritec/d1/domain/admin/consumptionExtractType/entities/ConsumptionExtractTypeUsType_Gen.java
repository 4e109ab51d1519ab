/*
 * Abstract base that the concrete ConsumptionExtractTypeUsType entity builds on. Apart from
 * thisEntity, every method here throws UnsupportedOperationException. Each accessor, fetch method,
 * DTO conversion and getOwningLists therefore works only where a subclass overrides it. Calling
 * one that a subclass leaves as is raises that exception at runtime.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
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

/**
 * Base entity class for ConsumptionExtractTypeUsType; the accessors are overridden by persistence code.
 */
public abstract class ConsumptionExtractTypeUsType_Gen extends AbstractBusinessEntity<ConsumptionExtractTypeUsType> {

    /**
     * Casts this to the entity interface. The cast fails with ClassCastException unless the
     * concrete subclass implements ConsumptionExtractTypeUsType.
     */
    protected ConsumptionExtractTypeUsType thisEntity() {
       return (ConsumptionExtractTypeUsType) this;
    }
    
    /**
     * The id and attribute getters below match the entity interface, but this class has no stored
     * fields behind them.
     */
    public ConsumptionExtractTypeUsType_Id getId(){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public String getDeviceType( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public UsageSubscriptionType_Id getUsageSubscriptionTypeId( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    /**
     * Unlike the DTO's fetch methods, this one does no id check or lookup and only throws.
     */
    public UsageSubscriptionType fetchUsageSubscriptionType ( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public UnitOfMeasureD1_Id getUnitOfMeasureId( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public UnitOfMeasureD1 fetchUnitOfMeasure ( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public TimeOfUseD1_Id getTimeOfUseId( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public TimeOfUseD1 fetchTimeOfUse ( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier ( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public Algorithm_Id getSpDcFilterAlgorithmId( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }
    public Algorithm fetchSpDcFilterAlgorithm ( ){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
 
    }

    /**
     * There are two setDTO overloads, one taking the concrete DTO and one the generic
     * DataTransferObject. Both throw here, so overriding one does not cover calls to the other.
     */
    public void setDTO(ConsumptionExtractTypeUsType_DTO lowestDto) {
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    /**
     * Overrides the base getDTO and narrows the return type to the concrete DTO class.
     */
    @Override
    public ConsumptionExtractTypeUsType_DTO getDTO() {
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<ConsumptionExtractTypeUsType> dto) {
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    /**
     * Lists that own this child entity; this method throws here like the rest.
     */
    public List<SimpleEntityList<ConsumptionExtractTypeUsType>> getOwningLists() {
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
