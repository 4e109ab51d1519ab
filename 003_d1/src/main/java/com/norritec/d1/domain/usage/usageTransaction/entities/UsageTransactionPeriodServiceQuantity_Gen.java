/*
 * Declares the read interface of a usage transaction period service quantity entity. It covers the
 * id, the scalar values, the related-record ids with their fetch methods, DTO access, data items
 * and owning lists. Every method except thisEntity throws UnsupportedOperationException, so a
 * concrete subclass must override each one that is called. The getters follow the fields of
 * UsageTransactionPeriodServiceQuantity_DTO except version. A value added to one of the two
 * classes needs a matching member in the other.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.util.List;

/**
 * The type parameter names the concrete entity class, and thisEntity relies on that class for its
 * cast.
 */
public abstract class UsageTransactionPeriodServiceQuantity_Gen extends AbstractBusinessEntity<UsageTransactionPeriodServiceQuantity> {
  /**
   * Gives subclass code this object typed as the concrete entity. The cast throws
   * ClassCastException when the running object is not a UsageTransactionPeriodServiceQuantity.
   */
  protected UsageTransactionPeriodServiceQuantity thisEntity() {
    return (UsageTransactionPeriodServiceQuantity) this;
  }

  /**
   * This throws rather than returning null, so a missing override fails at the first call instead
   * of later as a NullPointerException.
   */
  public UsageTransactionPeriodServiceQuantity_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UsageServiceQuantityTypeLookup getUsageServiceQuantityType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The return type is the ICU BigDecimal, matching the DTO's quantity field rather than
   * java.math.BigDecimal.
   */
  public BigDecimal getQuantity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public IntervalDataLookup getIntervalData() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public TimeInterval getSecondsPerInterval() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ExtractIntervalDataLookup getExtractIntervalData() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DataQualityAssessmentLookup getDataQualityAssessment() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UsageRule_Id getUsageRuleId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Unlike the DTO's fetch methods, nothing here checks for a null id or an id whose isNull is
   * true; that behavior is left to the override.
   */
  public UsageRule fetchUsageRule() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public CharacteristicValue_Id getCharacteristicValueId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public CharacteristicValue fetchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UnitOfMeasureD1_Id getUnitOfMeasureId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UnitOfMeasureD1 fetchUnitOfMeasure() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public TimeOfUseMapD1_Id getTimeOfUseMapId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public TimeOfUseMapD1 fetchTimeOfUseMap() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This time of use id and the unit of measure and service quantity identifier ids are the three
   * the change handler's rule requires at least one of.
   */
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

  public ServicePointD1_Id getServicePointId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServicePointD1 fetchServicePoint() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MarketContract_Id getMarketContractId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MarketContract fetchMarketContract() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MeasuringComponent_Id getMeasuringComponentId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MeasuringComponent fetchMeasuringComponent() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Factor_Id getFactorId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Factor fetchFactor() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * There are two setDTO overloads: this one takes the concrete DTO, and the one below takes the
   * generic DataTransferObject. Java picks between them by the argument's static type, so a
   * subclass must override both or calls through one of them still throw.
   */
  public void setDTO(UsageTransactionPeriodServiceQuantity_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the concrete DTO type, the same type the change handler casts to in prepareToAdd.
   */
  public UsageTransactionPeriodServiceQuantity_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This is the only member here typed with UsageTransactionPeriodServiceQuantityDataItems, and it
   * throws until overridden like the others.
   */
  public UsageTransactionPeriodServiceQuantityDataItems getDataItems() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<UsageTransactionPeriodServiceQuantity> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the entity lists this object belongs to, each typed to this entity. There is no empty
   * default, so even an entity that belongs to no list needs an override to return anything.
   */
  public List<SimpleEntityList<UsageTransactionPeriodServiceQuantity>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
