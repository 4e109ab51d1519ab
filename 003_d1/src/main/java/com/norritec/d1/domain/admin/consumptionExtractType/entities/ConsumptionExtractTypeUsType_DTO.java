/*
 * Holds the field values of one ConsumptionExtractTypeUsType outside the entity, so they can be
 * read, changed and turned back into an entity with newEntity. The id and entity creation come
 * from AbstractDataTransferObject and are only cast here. The change handler in this package reads
 * getId and may replace the id with setId before the entity is added. Reference fields hold only
 * ids, and each fetch method resolves one on demand.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

/**
 * Data transfer object for entity ConsumptionExtractTypeUsType.
 */
public class ConsumptionExtractTypeUsType_DTO extends AbstractDataTransferObject<ConsumptionExtractTypeUsType> implements Versioned {

   /**
    * Row version, read and written through getVersion and setVersion; it starts at zero.
    */
   private long version;

   /**
    * Starts as an empty string rather than null, so getDeviceType on a fresh DTO returns an empty
    * string.
    */
   private String deviceType = "";

   private UsageSubscriptionType_Id usageSubscriptionTypeId;

   private UnitOfMeasureD1_Id unitOfMeasureId;

   private TimeOfUseD1_Id timeOfUseId;

   private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

   private Algorithm_Id spDcFilterAlgorithmId;
   
   /**
   * Returns entity Name.
    * @return never null.
   */
   public String entityName() {
      return "consumptionExtractTypeUsType";
   }

   @Override
   public ConsumptionExtractTypeUsType_Id getId() {
      // Casts the id stored by the base class. The change handler replaces it when its sequence is
      // null or zero, for example with 4 when the parent's highest sequence is 3.
      return (ConsumptionExtractTypeUsType_Id) getAbstractId();
   }

   public long getVersion() {
      return version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   public String getDeviceType() {
      return deviceType;
   }

   public void setDeviceType(String value) {
      // Goes through modifyVarCharString with a limit of 30, the same length given for deviceType
      // in the entity's property metadata.
      this.deviceType = modifyVarCharString("deviceType", value, 30);
   }

   public UsageSubscriptionType_Id getUsageSubscriptionTypeId( ) {
      return usageSubscriptionTypeId;
   }

   public void setUsageSubscriptionTypeId( UsageSubscriptionType_Id theValue) {
      this.usageSubscriptionTypeId = theValue;
   }

   public UsageSubscriptionType fetchUsageSubscriptionType ( ) {
      UsageSubscriptionType_Id id = getUsageSubscriptionTypeId();
      // Returns null both for a missing id and for an id whose isNull() is true; getEntity is
      // called only otherwise. The other fetch methods below follow the same rule, matching the
      // optional flags on these references.
      if (id == null || id.isNull()) {
         return null;
      } else {
         return id.getEntity();
      }
   }

   public UnitOfMeasureD1_Id getUnitOfMeasureId( ) {
      return unitOfMeasureId;
   }

   public void setUnitOfMeasureId( UnitOfMeasureD1_Id theValue) {
      this.unitOfMeasureId = theValue;
   }

   public UnitOfMeasureD1 fetchUnitOfMeasure ( ) {
      UnitOfMeasureD1_Id id = getUnitOfMeasureId();
      if (id == null || id.isNull()) {
         return null;
      } else {
         return id.getEntity();
      }
   }

   public TimeOfUseD1_Id getTimeOfUseId( ) {
      return timeOfUseId;
   }

   public void setTimeOfUseId( TimeOfUseD1_Id theValue) {
      this.timeOfUseId = theValue;
   }

   public TimeOfUseD1 fetchTimeOfUse ( ) {
      TimeOfUseD1_Id id = getTimeOfUseId();
      if (id == null || id.isNull()) {
         return null;
      } else {
         return id.getEntity();
      }
   }

   public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId( ) {
      return serviceQuantityIdentifierId;
   }

   public void setServiceQuantityIdentifierId( ServiceQuantityIdentifierD1_Id theValue) {
      this.serviceQuantityIdentifierId = theValue;
   }

   public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier ( ) {
      ServiceQuantityIdentifierD1_Id id = getServiceQuantityIdentifierId();
      if (id == null || id.isNull()) {
         return null;
      } else {
         return id.getEntity();
      }
   }

   public Algorithm_Id getSpDcFilterAlgorithmId( ) {
      return spDcFilterAlgorithmId;
   }

   public void setSpDcFilterAlgorithmId( Algorithm_Id theValue) {
      this.spDcFilterAlgorithmId = theValue;
   }

   public Algorithm fetchSpDcFilterAlgorithm ( ) {
      Algorithm_Id id = getSpDcFilterAlgorithmId();
      if (id == null || id.isNull()) {
         return null;
      } else {
         return id.getEntity();
      }
   }
  
   /**
    * @return a new instance of ConsumptionExtractTypeUsType
   */
   @Override
   public ConsumptionExtractTypeUsType newEntity() {
       // The base class creates the entity, and this cast relies on it producing the
       // ConsumptionExtractTypeUsType type.
       return (ConsumptionExtractTypeUsType) abstractNewEntity();
   }
}
