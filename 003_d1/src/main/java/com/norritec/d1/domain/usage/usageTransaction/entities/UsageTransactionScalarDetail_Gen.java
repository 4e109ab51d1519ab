/*
 * Abstract entity base for UsageTransactionScalarDetail that declares its read API: the id, scalar
 * values, lookups, related-record ids with matching fetch methods, and conversion to and from
 * UsageTransactionScalarDetail_DTO. Apart from thisEntity, every method here throws
 * UnsupportedOperationException, so each call succeeds only on a subclass that overrides it. The
 * getters mirror the DTO's getters, except that the measuring component is exposed as an entity
 * rather than as an id. The class declares no fields and holds no state.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;
import java.util.List;

public abstract class UsageTransactionScalarDetail_Gen
  extends AbstractBusinessEntity<UsageTransactionScalarDetail>
{
  /**
   * The cast succeeds only when the runtime object implements UsageTransactionScalarDetail;
   * otherwise it throws ClassCastException.
   */
  protected UsageTransactionScalarDetail thisEntity()
  {
    return (UsageTransactionScalarDetail)this;
  }
  
  /**
   * Narrows the id type for this entity to the composite UsageTransactionScalarDetail_Id made of
   * usage, service point and sequence parts.
   */
  public UsageTransactionScalarDetail_Id getId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * The scalar getters below match the DTO fields one for one and use the same types, including
   * the ICU BigDecimal and java.math.BigInteger.
   */
  public DateTime getStartDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BigDecimal getStartMeasurement()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public DateTime getEndDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BigDecimal getEndMeasurement()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BigDecimal getQuantity()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BigDecimal getFinalQuantity()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * These lookup getters return the same lookup classes that the DTO seeds through LookupHelper.
   */
  public UsageD1Lookup getUsage()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public MeasuringComponentUsageLookup getHowToUse()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public MeasuresPeakQuantityLookup getMeasuresPeakQuantity()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BigDecimal getAppliedMultiplier()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BigInteger getUsePercent()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getUsageGroup()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getUsageRule()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getBusinessObjectDataArea()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getMeasurementCondition()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Returns the related entity directly, whereas the DTO stores only a MeasuringComponent_Id and
   * resolves it with fetchMeasuringComponent.
   */
  public MeasuringComponent getMeasuringComponent()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Each remaining related record has a get...Id method returning the raw id and a fetch method
   * returning the entity, in final and non-final pairs.
   */
  public UnitOfMeasureD1_Id getFinalUnitOfMeasureId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public UnitOfMeasureD1 fetchFinalUnitOfMeasure()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public UnitOfMeasureD1_Id getUnitOfMeasureId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public UnitOfMeasureD1 fetchUnitOfMeasure()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public TimeOfUseD1_Id getTimeOfUseId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public TimeOfUseD1 fetchTimeOfUse()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public TimeOfUseD1_Id getFinalTimeOfUseId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public TimeOfUseD1 fetchFinalTimeOfUse()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ServiceQuantityIdentifierD1_Id getFinalServiceQuantityIdentifierId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ServiceQuantityIdentifierD1 fetchFinalServiceQuantityIdentifier()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Typed overload taking the concrete DTO; when the argument's static type is
   * UsageTransactionScalarDetail_DTO, Java overload resolution picks this one over the generic
   * DataTransferObject version below.
   */
  public void setDTO(UsageTransactionScalarDetail_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Overrides the base getter with a narrower return type, so callers receive the concrete DTO
   * without casting.
   */
  @Override
  public UsageTransactionScalarDetail_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Generic overload accepting any DataTransferObject of this entity type, used when the caller
   * only holds the base interface.
   */
  public void setDTO(DataTransferObject<UsageTransactionScalarDetail> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Typed as a list of SimpleEntityList of this entity; like the other methods here, it throws
   * when not overridden.
   */
  public List<SimpleEntityList<UsageTransactionScalarDetail>> getOwningLists()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
