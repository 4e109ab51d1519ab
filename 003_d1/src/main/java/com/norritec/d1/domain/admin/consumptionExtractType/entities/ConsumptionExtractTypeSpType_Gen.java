/*
 * Abstract base of the ConsumptionExtractTypeSpType entity in which every accessor, the DTO
 * setters and getDTO throw UnsupportedOperationException. Working values come only from a subclass
 * that overrides these methods. The one member with a real body is thisEntity, which casts this
 * object to the entity interface so inherited code can treat it as one.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.util.List;

/**
 * Service Point Type
 * Generated abstract implementation of the business entity for table D1_CONS_EXT_TYPE_SP_TYPE
 */
public abstract class ConsumptionExtractTypeSpType_Gen extends AbstractBusinessEntity<ConsumptionExtractTypeSpType> 
{
  /**
   * The cast works only when the concrete subclass implements ConsumptionExtractTypeSpType;
   * otherwise it throws a ClassCastException.
   */
  protected ConsumptionExtractTypeSpType thisEntity() {
    return (ConsumptionExtractTypeSpType)this;
  }

  /**
   * These methods are concrete, so the compiler does not require a subclass to override them, and
   * a missing override only shows up at run time as this exception.
   */
  public ConsumptionExtractTypeSpType_Id getId(){
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  public MeasuringComponentUsageLookup getHowToUse() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  public PriorityLookup getPriority() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  /**
   * Returns the unit of measure entity directly, while time of use and service quantity identifier
   * are reached through an id getter and a fetch method.
   */
  public UnitOfMeasureD1 getUnitOfMeasure() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  public ServicePointTypeD1 getServicePointType() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  public TimeOfUseD1_Id getTimeOfUseId() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  public TimeOfUseD1 fetchTimeOfUse() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  /**
   * Typed overload for the specific DTO; like the generic overload below, it throws until a
   * subclass overrides it.
   */
  public void setDTO( ConsumptionExtractTypeSpType_DTO lowestDto ) {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  @Override
  public ConsumptionExtractTypeSpType_DTO getDTO() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  /**
   * Generic overload that takes any DTO of this entity type.
   */
  public void setDTO( DataTransferObject<ConsumptionExtractTypeSpType> dto ) {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

  /**
   * Lists the entity lists this entity belongs to; it throws here until a subclass provides them.
   */
  public List<SimpleEntityList<ConsumptionExtractTypeSpType>> getOwningLists() {
    throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
  }

}
