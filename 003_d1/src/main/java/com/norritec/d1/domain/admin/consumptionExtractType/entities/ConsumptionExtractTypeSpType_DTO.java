/*
 * Holds the values of a ConsumptionExtractTypeSpType outside the entity: version, usage and
 * priority lookups, data area, and the ids of the referenced unit of measure, service point type,
 * time of use and service quantity identifier. The composite id is kept by the base class and cast
 * to its specific type when read. The fetch methods resolve a stored id to its entity only when
 * called, and newEntity builds the entity from this DTO through the base class.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

/**
 * Service Point Type
 */


public class ConsumptionExtractTypeSpType_DTO extends AbstractDataTransferObject<ConsumptionExtractTypeSpType> implements Versioned {
  
  /**
   * Starts at 0 until a version is set.
   */
  private long version ;

  /**
   * Both lookups start with an instance from LookupHelper instead of null, so their getters return
   * an object until a setter replaces it.
   */
  private MeasuringComponentUsageLookup howToUse = 
    (MeasuringComponentUsageLookup) LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, "");

  private PriorityLookup priority = 
    (PriorityLookup) LookupHelper.getLookupInstance(PriorityLookup.class, "");

  /**
   * Starts empty, not null.
   */
  private String businessObjectDataArea = "";

  /**
   * The reference ids start as null, and the matching fetch methods return null until an id is
   * set.
   */
  private UnitOfMeasureD1_Id unitOfMeasureId;

  private ServicePointTypeD1_Id servicePointTypeId;

  private TimeOfUseD1_Id timeOfUseId;

  private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

  // Constructor
  public ConsumptionExtractTypeSpType_DTO()
  {
  }
  
  public String entityName() {
    return "consumptionExtractTypeSpType";
  }

	@Override
	public ConsumptionExtractTypeSpType_Id getId() {
		// The id is stored untyped in the base class and cast here.
		return (ConsumptionExtractTypeSpType_Id) getAbstractId();
	}
	
	// START GETTERS AND SETTERS 
  
  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }


  public MeasuringComponentUsageLookup getHowToUse() {
    return howToUse;
  }

  public void setHowToUse(MeasuringComponentUsageLookup value) {
    this.howToUse = value;
  }

  public PriorityLookup getPriority() {
    return priority;
  }

  public void setPriority(PriorityLookup value) {
    this.priority = value;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public UnitOfMeasureD1_Id getUnitOfMeasureId() {
      return unitOfMeasureId;
  }

  public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
      this.unitOfMeasureId = theValue;
  }
  
  public UnitOfMeasureD1 fetchUnitOfMeasure() {
      
      UnitOfMeasureD1_Id id = this.getUnitOfMeasureId();
      // A missing id and an id that reports isNull both give null, and no entity lookup is made
      // for either.
      if (id != null && !id.isNull())
          return (UnitOfMeasureD1)id.getEntity();
      else
          return null;
        
  }

  public ServicePointTypeD1_Id getServicePointTypeId() {
      return servicePointTypeId;
  }

  public void setServicePointTypeId(ServicePointTypeD1_Id theValue) {
      this.servicePointTypeId = theValue;
  }
  
  public ServicePointTypeD1 fetchServicePointType() {
      
      ServicePointTypeD1_Id id = this.getServicePointTypeId();
      // Same null handling as fetchUnitOfMeasure: a missing or null id gives null.
      if (id != null && !id.isNull())
          return (ServicePointTypeD1)id.getEntity();
      else
          return null;
        
  }

  public TimeOfUseD1_Id getTimeOfUseId() {
      return timeOfUseId;
  }

  public void setTimeOfUseId(TimeOfUseD1_Id theValue) {
      this.timeOfUseId = theValue;
  }
  
  public TimeOfUseD1 fetchTimeOfUse() {
      
      TimeOfUseD1_Id id = this.getTimeOfUseId();
      // Same null handling: a missing or null id gives null without a lookup.
      if (id != null && !id.isNull())
          return (TimeOfUseD1)id.getEntity();
      else
          return null;
        
  }

  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
      return serviceQuantityIdentifierId;
  }

  public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id theValue) {
      this.serviceQuantityIdentifierId = theValue;
  }
  
  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
      
      ServiceQuantityIdentifierD1_Id id = this.getServiceQuantityIdentifierId();
      // Same null handling: a missing or null id gives null without a lookup.
      if (id != null && !id.isNull())
          return (ServiceQuantityIdentifierD1)id.getEntity();
      else
          return null;
        
  }

  // END GETTERS AND SETTERS 

  @Override
  public ConsumptionExtractTypeSpType newEntity()
  {
    // The base class builds the entity, and the cast gives it the specific entity type.
    return (ConsumptionExtractTypeSpType)abstractNewEntity();
  }

}
