/*
 * Holds the field values of one usage-transaction scalar detail outside the entity, for reading or
 * building UsageTransactionScalarDetail instances through the inherited data-transfer base. Plain
 * fields carry timestamps, start and end measurements, quantities and lookups, while related
 * records are kept only as id objects. Each fetch method turns one of those ids into its entity on
 * demand. The version field serves the Versioned interface, and newEntity and getId delegate to
 * the base class and cast the result to this entity's types.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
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
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;

public class UsageTransactionScalarDetail_DTO extends AbstractDataTransferObject<UsageTransactionScalarDetail>
  implements Versioned
{
  /**
   * Read and written only through getVersion and setVersion to meet the Versioned contract; it
   * starts at 0 and nothing in this class changes it on its own.
   */
  private long version;
  /**
   * The two timestamps start as null, whereas every BigDecimal field starts at ZERO, so callers
   * must null-check the dates but can use the measurements and quantities at once unless a setter
   * has stored null.
   */
  private DateTime startDateTime = null;
  /**
   * BigDecimal here is the ICU com.ibm.icu.math type, not java.math.BigDecimal, so values passed
   * to the setters must be of that type.
   */
  private BigDecimal startMeasurement = BigDecimal.ZERO;
  private DateTime endDateTime = null;
  private BigDecimal endMeasurement = BigDecimal.ZERO;
  private BigDecimal quantity = BigDecimal.ZERO;
  private BigDecimal finalQuantity = BigDecimal.ZERO;
  /**
   * The three lookup fields are seeded from LookupHelper.getLookupInstance for their own lookup
   * class instead of being left null.
   */
  private UsageD1Lookup usage = (UsageD1Lookup)LookupHelper.getLookupInstance(UsageD1Lookup.class, "");
  private MeasuringComponentUsageLookup howToUse = (MeasuringComponentUsageLookup)LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, "");
  private MeasuresPeakQuantityLookup measuresPeakQuantity = (MeasuresPeakQuantityLookup)LookupHelper.getLookupInstance(MeasuresPeakQuantityLookup.class, "");
  
  /**
   * Fixed entity name; it is the same string that UsageTransactionScalarDetail_Id.getEntityName
   * returns.
   */
  public String entityName()
  {
    return "usageTransactionScalarDetail";
  }
  
  public UsageTransactionScalarDetail_Id getId()
  {
    // The id is held by the base class, and the cast assumes it was stored as a
    // UsageTransactionScalarDetail_Id; anything else throws ClassCastException.
    return (UsageTransactionScalarDetail_Id)getAbstractId();
  }
  
  public long getVersion()
  {
    return this.version;
  }
  
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }
  
  private BigDecimal appliedMultiplier = BigDecimal.ZERO;
  
  /**
   * Unlike the ICU BigDecimal fields, usePercent uses java.math.BigInteger, so it holds whole
   * numbers only.
   */
  private BigInteger usePercent = BigInteger.ZERO;
  /**
   * The four string fields start as empty strings rather than null.
   */
  private String usageGroup = "";
  private String usageRule = "";
  private String businessObjectDataArea = "";
  private String measurementCondition = "";
  
  public DateTime getStartDateTime()
  {

    return this.startDateTime;

  }
  
  public void setStartDateTime(DateTime startDateTime)
  {

    this.startDateTime = startDateTime;

  }
  
  public BigDecimal getStartMeasurement()
  {

    return this.startMeasurement;

  }
  
  public void setStartMeasurement(BigDecimal startMeasurement)
  {

    this.startMeasurement = startMeasurement;

  }
  
  public DateTime getEndDateTime()
  {

    return this.endDateTime;

  }
  
  public void setEndDateTime(DateTime endDateTime)
  {

    this.endDateTime = endDateTime;

  }
  
  public BigDecimal getEndMeasurement()
  {

    return this.endMeasurement;

  }
  
  public void setEndMeasurement(BigDecimal endMeasurement)
  {

    this.endMeasurement = endMeasurement;

  }
  
  public BigDecimal getQuantity()
  {

    return this.quantity;

  }
  
  public void setQuantity(BigDecimal quantity)
  {

    this.quantity = quantity;

  }
  
  public BigDecimal getFinalQuantity()
  {

    return this.finalQuantity;

  }
  
  public void setFinalQuantity(BigDecimal finalQuantity)
  {

    this.finalQuantity = finalQuantity;

  }
  
  public UsageD1Lookup getUsage()
  {

    return this.usage;

  }
  
  public void setUsage(UsageD1Lookup usage)
  {

    this.usage = usage;

  }
  
  public MeasuringComponentUsageLookup getHowToUse()
  {

    return this.howToUse;

  }
  
  public void setHowToUse(MeasuringComponentUsageLookup howToUse)
  {

    this.howToUse = howToUse;

  }
  
  public MeasuresPeakQuantityLookup getMeasuresPeakQuantity()
  {

    return this.measuresPeakQuantity;

  }
  
  public void setMeasuresPeakQuantity(MeasuresPeakQuantityLookup measuresPeakQuantity)
  {

    this.measuresPeakQuantity = measuresPeakQuantity;

  }
  
  public BigDecimal getAppliedMultiplier()
  {

    return this.appliedMultiplier;

  }
  
  public void setAppliedMultiplier(BigDecimal appliedMultiplier)
  {

    this.appliedMultiplier = appliedMultiplier;

  }
  
  public BigInteger getUsePercent()
  {

    return this.usePercent;

  }
  
  public void setUsePercent(BigInteger usePercent)
  {

    this.usePercent = usePercent;

  }
  
  public String getUsageGroup()
  {

    return this.usageGroup;

  }
  
  public void setUsageGroup(String usageGroup)
  {

    // Stored through the inherited modifyVarCharString with the field name and a length of 30;
    // setUsageRule does the same, while setBusinessObjectDataArea and setMeasurementCondition
    // store their argument unchanged.
    this.usageGroup = modifyVarCharString("usageGroup", usageGroup, 30);

  }
  
  public String getUsageRule()
  {

    return this.usageRule;

  }
  
  public void setUsageRule(String usageRule)
  {

    this.usageRule = modifyVarCharString("usageRule", usageRule, 30);

  }
  
  public String getBusinessObjectDataArea()
  {

    return this.businessObjectDataArea;

  }
  
  public void setBusinessObjectDataArea(String businessObjectDataArea)
  {

    this.businessObjectDataArea = businessObjectDataArea;

  }
  
  public String getMeasurementCondition()
  {

    return this.measurementCondition;

  }
  
  public void setMeasurementCondition(String measurementCondition)
  {

    this.measurementCondition = measurementCondition;

  }
  
  /**
   * Related records are kept as id objects only; this and the other id fields below start as null,
   * not as the NULL constant of their id type.
   */
  private MeasuringComponent_Id measuringComponentId;
  
  public MeasuringComponent_Id getMeasuringComponentId()
  {
    return this.measuringComponentId;
  }
  
  public void setMeasuringComponentId(MeasuringComponent_Id theValue)
  {
    this.measuringComponentId = theValue;
  }
  
  /**
   * Returns null both when no id was set and when the id reports isNull(); only otherwise does it
   * resolve the entity through id.getEntity(). The other fetch methods follow the same pattern for
   * their own id field.
   */
  public MeasuringComponent fetchMeasuringComponent()
  {
    MeasuringComponent_Id id = getMeasuringComponentId();
    if ((id != null) && (!id.isNull())) {
      return (MeasuringComponent)id.getEntity();
    }
    return null;
  }
  
  /**
   * Kept apart from unitOfMeasureId; the time-of-use and service-quantity-identifier ids come in
   * the same final and non-final pairs.
   */
  private UnitOfMeasureD1_Id finalUnitOfMeasureId;
  
  public UnitOfMeasureD1_Id getFinalUnitOfMeasureId()
  {
    return this.finalUnitOfMeasureId;
  }
  
  public void setFinalUnitOfMeasureId(UnitOfMeasureD1_Id theValue)
  {
    this.finalUnitOfMeasureId = theValue;
  }
  
  public UnitOfMeasureD1 fetchFinalUnitOfMeasure()
  {
    UnitOfMeasureD1_Id id = getFinalUnitOfMeasureId();
    if ((id != null) && (!id.isNull())) {
      return (UnitOfMeasureD1)id.getEntity();
    }
    return null;
  }
  
  private UnitOfMeasureD1_Id unitOfMeasureId;
  
  public UnitOfMeasureD1_Id getUnitOfMeasureId()
  {
    return this.unitOfMeasureId;
  }
  
  public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue)
  {
    this.unitOfMeasureId = theValue;
  }
  
  public UnitOfMeasureD1 fetchUnitOfMeasure()
  {
    UnitOfMeasureD1_Id id = getUnitOfMeasureId();
    if ((id != null) && (!id.isNull())) {
      return (UnitOfMeasureD1)id.getEntity();
    }
    return null;
  }
  
  private TimeOfUseD1_Id timeOfUseId;
  
  public TimeOfUseD1_Id getTimeOfUseId()
  {
    return this.timeOfUseId;
  }
  
  public void setTimeOfUseId(TimeOfUseD1_Id theValue)
  {
    this.timeOfUseId = theValue;
  }
  
  public TimeOfUseD1 fetchTimeOfUse()
  {
    TimeOfUseD1_Id id = getTimeOfUseId();
    if ((id != null) && (!id.isNull())) {
      return (TimeOfUseD1)id.getEntity();
    }
    return null;
  }
  
  private TimeOfUseD1_Id finalTimeOfUseId;
  
  public TimeOfUseD1_Id getFinalTimeOfUseId()
  {
    return this.finalTimeOfUseId;
  }
  
  public void setFinalTimeOfUseId(TimeOfUseD1_Id theValue)
  {
    this.finalTimeOfUseId = theValue;
  }
  
  public TimeOfUseD1 fetchFinalTimeOfUse()
  {
    TimeOfUseD1_Id id = getFinalTimeOfUseId();
    if ((id != null) && (!id.isNull())) {
      return (TimeOfUseD1)id.getEntity();
    }
    return null;
  }
  
  private ServiceQuantityIdentifierD1_Id finalServiceQuantityIdentifierId;
  
  public ServiceQuantityIdentifierD1_Id getFinalServiceQuantityIdentifierId()
  {
    return this.finalServiceQuantityIdentifierId;
  }
  
  public void setFinalServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id theValue)
  {
    this.finalServiceQuantityIdentifierId = theValue;
  }
  
  public ServiceQuantityIdentifierD1 fetchFinalServiceQuantityIdentifier()
  {
    ServiceQuantityIdentifierD1_Id id = getFinalServiceQuantityIdentifierId();
    if ((id != null) && (!id.isNull())) {
      return (ServiceQuantityIdentifierD1)id.getEntity();
    }
    return null;
  }
  
  private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
  
  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId()
  {
    return this.serviceQuantityIdentifierId;
  }
  
  public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id theValue)
  {
    this.serviceQuantityIdentifierId = theValue;
  }
  
  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier()
  {
    // For example, with an id whose isNull() is true this returns null without calling
    // getEntity().
    ServiceQuantityIdentifierD1_Id id = getServiceQuantityIdentifierId();
    if ((id != null) && (!id.isNull())) {
      return (ServiceQuantityIdentifierD1)id.getEntity();
    }
    return null;
  }
  
  public UsageTransactionScalarDetail newEntity()
  {
    // Delegates to abstractNewEntity in the base class and casts the result to this entity type.
    return (UsageTransactionScalarDetail)abstractNewEntity();
  }
}
