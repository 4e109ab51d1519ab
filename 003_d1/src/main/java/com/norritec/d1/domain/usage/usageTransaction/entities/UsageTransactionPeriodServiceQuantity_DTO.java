/*
 * Holds the values of one usage transaction period service quantity while it is added or changed.
 * It carries a versioned id, four lookup codes, an ICU BigDecimal quantity, an interval length, a
 * data-area string and the ids of ten related records. Each related record is kept only as its id.
 * The matching fetch method resolves that id on demand through getEntity, and returns null when
 * the id is unset or reports isNull. The change handler reads this DTO's id in prepareToAdd and
 * may replace it there, and newEntity hands the DTO to the base class to create the entity.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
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

/**
 * Versioned is met through the version field with its getter and setter. This class only stores
 * the number and never changes it on its own.
 */
public class UsageTransactionPeriodServiceQuantity_DTO extends AbstractDataTransferObject<UsageTransactionPeriodServiceQuantity> implements
    Versioned {
  public String entityName() {
    return "usageTransactionPeriodServiceQuantity";
  }

  /**
   * The id is held by the base class as an untyped abstract id. The cast fails with
   * ClassCastException if an id of another type was stored there.
   */
  public UsageTransactionPeriodServiceQuantity_Id getId() {
    return (UsageTransactionPeriodServiceQuantity_Id) getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  /**
   * This setter and every other setter here store the value as given, null included; no checks
   * happen in this class.
   */
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public UsageServiceQuantityTypeLookup getUsageServiceQuantityType() {
    return usageServiceQuantityType;
  }

  public void setUsageServiceQuantityType(
      UsageServiceQuantityTypeLookup value) {
    this.usageServiceQuantityType = value;
  }

  /**
   * The ICU BigDecimal is used here, not java.math.BigDecimal, so callers mixing the two must
   * convert explicitly.
   */
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal value) {
    this.quantity = value;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public IntervalDataLookup getIntervalData() {
    return intervalData;
  }

  public void setIntervalData(IntervalDataLookup value) {
    this.intervalData = value;
  }

  public TimeInterval getSecondsPerInterval() {
    return secondsPerInterval;
  }

  public void setSecondsPerInterval(TimeInterval value) {
    this.secondsPerInterval = value;
  }

  public ExtractIntervalDataLookup getExtractIntervalData() {
    return extractIntervalData;
  }

  public void setExtractIntervalData(ExtractIntervalDataLookup value) {
    this.extractIntervalData = value;
  }

  public DataQualityAssessmentLookup getDataQualityAssessment() {
    return dataQualityAssessment;
  }

  public void setDataQualityAssessment(DataQualityAssessmentLookup value) {
    this.dataQualityAssessment = value;
  }

  public UsageRule_Id getUsageRuleId() {
    return usageRuleId;
  }

  public void setUsageRuleId(UsageRule_Id theValue) {
    usageRuleId = theValue;
  }

  /**
   * Every fetch method follows this pattern. A null id and an id whose isNull is true both give
   * null, so the result cannot tell the two apart. Otherwise getEntity resolves the record and the
   * result is cast to the expected entity type.
   */
  public UsageRule fetchUsageRule() {
    UsageRule_Id id = getUsageRuleId();
    if (id == null || id.isNull())
      return null;
    return (UsageRule) id.getEntity();
  }

  public CharacteristicValue_Id getCharacteristicValueId() {
    return characteristicValueId;
  }

  public void setCharacteristicValueId(
      CharacteristicValue_Id theValue) {
    characteristicValueId = theValue;
  }

  public CharacteristicValue fetchCharacteristicValue() {
    CharacteristicValue_Id id = getCharacteristicValueId();
    if (id == null || id.isNull())
      return null;
    return (CharacteristicValue) id.getEntity();
  }

  public UnitOfMeasureD1_Id getUnitOfMeasureId() {
    return unitOfMeasureId;
  }

  public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
    unitOfMeasureId = theValue;
  }

  /**
   * This is one of the three ids the change handler's rule checks, along with the time of use and
   * service quantity identifier ids below.
   */
  public UnitOfMeasureD1 fetchUnitOfMeasure() {
    UnitOfMeasureD1_Id id = getUnitOfMeasureId();
    if (id == null || id.isNull())
      return null;
    return (UnitOfMeasureD1) id.getEntity();
  }

  public TimeOfUseMapD1_Id getTimeOfUseMapId() {
    return timeOfUseMapId;
  }

  public void setTimeOfUseMapId(TimeOfUseMapD1_Id theValue) {
    timeOfUseMapId = theValue;
  }

  public TimeOfUseMapD1 fetchTimeOfUseMap() {
    TimeOfUseMapD1_Id id = getTimeOfUseMapId();
    if (id == null || id.isNull())
      return null;
    return (TimeOfUseMapD1) id.getEntity();
  }

  public TimeOfUseD1_Id getTimeOfUseId() {
    return timeOfUseId;
  }

  public void setTimeOfUseId(TimeOfUseD1_Id theValue) {
    timeOfUseId = theValue;
  }

  public TimeOfUseD1 fetchTimeOfUse() {
    TimeOfUseD1_Id id = getTimeOfUseId();
    if (id == null || id.isNull())
      return null;
    return (TimeOfUseD1) id.getEntity();
  }

  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
    return serviceQuantityIdentifierId;
  }

  public void setServiceQuantityIdentifierId(
      ServiceQuantityIdentifierD1_Id theValue) {
    serviceQuantityIdentifierId = theValue;
  }

  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
    ServiceQuantityIdentifierD1_Id id = getServiceQuantityIdentifierId();
    if (id == null || id.isNull())
      return null;
    return (ServiceQuantityIdentifierD1) id.getEntity();
  }

  public ServicePointD1_Id getServicePointId() {
    return servicePointId;
  }

  public void setServicePointId(
      ServicePointD1_Id theValue) {
    servicePointId = theValue;
  }

  public ServicePointD1 fetchServicePoint() {
    ServicePointD1_Id id = getServicePointId();
    if (id == null || id.isNull())
      return null;
    return (ServicePointD1) id.getEntity();
  }

  public MarketContract_Id getMarketContractId() {
    return marketContractId;
  }

  public void setMarketContractId(
      MarketContract_Id theValue) {
    marketContractId = theValue;
  }

  public MarketContract fetchMarketContract() {
    MarketContract_Id id = getMarketContractId();
    if (id == null || id.isNull())
      return null;
    return (MarketContract) id.getEntity();
  }

  public MeasuringComponent_Id getMeasuringComponentId() {
    return measuringComponentId;
  }

  public void setMeasuringComponentId(MeasuringComponent_Id theValue) {
    measuringComponentId = theValue;
  }

  public MeasuringComponent fetchMeasuringComponent() {
    MeasuringComponent_Id id = getMeasuringComponentId();
    if (id == null || id.isNull())
      return null;
    return (MeasuringComponent) id.getEntity();
  }

  public Factor_Id getFactorId() {
    return factorId;
  }

  public void setFactorId(Factor_Id theValue) {
    factorId = theValue;
  }

  public Factor fetchFactor() {
    Factor_Id id = getFactorId();
    if (id == null || id.isNull())
      return null;
    return (Factor) id.getEntity();
  }

  public UsageTransactionPeriodServiceQuantity_DTO() {
  }

  /**
   * The base class creates the entity and the cast narrows it to this entity type.
   */
  public UsageTransactionPeriodServiceQuantity newEntity() {
    return (UsageTransactionPeriodServiceQuantity) abstractNewEntity();
  }

  /**
   * Starts at 0 on a new DTO; only the Versioned accessors above read or write it.
   */
  private long version;
  /**
   * Each lookup field starts with whatever LookupHelper returns for its class and an empty code.
   * The getter returns that instance until a setter replaces it.
   */
  private UsageServiceQuantityTypeLookup usageServiceQuantityType = (UsageServiceQuantityTypeLookup) LookupHelper.getLookupInstance(
      UsageServiceQuantityTypeLookup.class, "");
  /**
   * Quantity starts at ICU BigDecimal.ZERO, and the data area and interval below also get non-null
   * starting values. So these three getters do not return null on a fresh DTO unless a setter
   * stores null.
   */
  private BigDecimal quantity = BigDecimal.ZERO;
  private java.lang.String businessObjectDataArea = "";
  private IntervalDataLookup intervalData = (IntervalDataLookup) LookupHelper
      .getLookupInstance(IntervalDataLookup.class, "");
  private TimeInterval secondsPerInterval = TimeInterval.ZERO;
  private ExtractIntervalDataLookup extractIntervalData = (ExtractIntervalDataLookup) LookupHelper
      .getLookupInstance(ExtractIntervalDataLookup.class, "");
  private DataQualityAssessmentLookup dataQualityAssessment = (DataQualityAssessmentLookup) LookupHelper
      .getLookupInstance(DataQualityAssessmentLookup.class, "");
  /**
   * The ten related-record ids have no default and stay null until set. Each fetch method treats
   * that null like an id whose isNull is true and returns null.
   */
  private UsageRule_Id usageRuleId;
  private CharacteristicValue_Id characteristicValueId;
  private UnitOfMeasureD1_Id unitOfMeasureId;
  private TimeOfUseMapD1_Id timeOfUseMapId;
  private TimeOfUseD1_Id timeOfUseId;
  private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
  private ServicePointD1_Id servicePointId;
  private MarketContract_Id marketContractId;
  private MeasuringComponent_Id measuringComponentId;
  private Factor_Id factorId;
}
