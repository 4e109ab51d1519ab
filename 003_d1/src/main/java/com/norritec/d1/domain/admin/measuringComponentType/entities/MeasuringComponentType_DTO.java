/*
 * Carries a measuring component type's field values before they become an entity: a version,
 * several lookups, an interval, hour counts, a rollover threshold, a business object data area,
 * ids of related entities and a description. Each lookup starts as the instance LookupHelper gives
 * for an empty code, numbers start at zero, strings at "", and id fields at null. The fetch
 * methods turn a held id into its entity and return null when the id is null or isNull. newEntity
 * creates the entity from this DTO through the base class.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentClassLookup;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

import java.math.BigInteger;

public class MeasuringComponentType_DTO extends AbstractDataTransferObject<MeasuringComponentType> implements Versioned {
  /**
   * Version for the Versioned contract; it is stored and returned with no check here.
   */
  private long version;
  
  @Override
  public MeasuringComponentType_Id getId() {
	  // The base class holds the id untyped; it is cast to this entity's id type.
	  return (MeasuringComponentType_Id) getAbstractId();
  }
  
 
  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Starts as the lookup instance for an empty code rather than null, as do the other lookup
   * fields.
   */
  private MeasuringComponentClassLookup measuringComponentClass = (MeasuringComponentClassLookup)LookupHelper.getLookupInstance(MeasuringComponentClassLookup.class, "");

  /**
   * Defaults to a zero interval, not null.
   */
  private TimeInterval secondsPerInterval = TimeInterval.ZERO;

  private IntervalScalarLookup intervalScalar = (IntervalScalarLookup)LookupHelper.getLookupInstance(IntervalScalarLookup.class, "");

  private AllowNegativeConsumptionLookup allowNegativeConsumption = (AllowNegativeConsumptionLookup)LookupHelper.getLookupInstance(AllowNegativeConsumptionLookup.class, "");

  private ConsumptiveSubtractiveLookup consumptiveSubtractive = (ConsumptiveSubtractiveLookup)LookupHelper.getLookupInstance(ConsumptiveSubtractiveLookup.class, "");

  /**
   * java.math.BigInteger, starting at zero, as does the display hours count.
   */
  private BigInteger hoursToWaitBeforeEstimation = BigInteger.ZERO;

  private BigInteger hoursOfDataToDisplay = BigInteger.ZERO;

  private String businessObjectDataArea = "";

  /**
   * This is the ICU BigDecimal imported from com.ibm.icu.math, not java.math.BigDecimal, so
   * callers must pass that type.
   */
  private BigDecimal rolloverThreshold = BigDecimal.ZERO;

  /**
   * Id fields start null; the matching fetch method returns null until one is set.
   */
  private BusinessObject_Id businessObjectId;

  private BusinessObject_Id masterBusinessObjectId;

  private ServiceTypeD1_Id serviceTypeId;

  private BusinessObject_Id measurementBusinessObjectId;

  private DataSource_Id dataSourceId;

  private TimeZone_Id timeZoneId;

  private String language_description = "";

  /**
   * Returns a fixed entity name for this DTO type.
   */
  public String entityName() {
    return "measuringComponentType";
  }

  public MeasuringComponentClassLookup getMeasuringComponentClass() {
    return this.measuringComponentClass;
  }

  /**
   * Setters store the value as given, including null, replacing the default.
   */
  public void setMeasuringComponentClass(MeasuringComponentClassLookup value) {
    this.measuringComponentClass = value;
  }

  public TimeInterval getSecondsPerInterval() {
    return this.secondsPerInterval;
  }

  public void setSecondsPerInterval(TimeInterval value) {
    this.secondsPerInterval = value;
  }

  public IntervalScalarLookup getIntervalScalar() {
    return this.intervalScalar;
  }

  public void setIntervalScalar(IntervalScalarLookup value) {
    this.intervalScalar = value;
  }

  public AllowNegativeConsumptionLookup getAllowNegativeConsumption() {
    return this.allowNegativeConsumption;
  }

  public void setAllowNegativeConsumption(AllowNegativeConsumptionLookup value) {
    this.allowNegativeConsumption = value;
  }

  public ConsumptiveSubtractiveLookup getConsumptiveSubtractive() {
    return this.consumptiveSubtractive;
  }

  public void setConsumptiveSubtractive(ConsumptiveSubtractiveLookup value) {
    this.consumptiveSubtractive = value;
  }

  public BigInteger getHoursToWaitBeforeEstimation() {
    return this.hoursToWaitBeforeEstimation;
  }

  public void setHoursToWaitBeforeEstimation(BigInteger value) {
    this.hoursToWaitBeforeEstimation = value;
  }

  public BigInteger getHoursOfDataToDisplay() {
    return this.hoursOfDataToDisplay;
  }

  public void setHoursOfDataToDisplay(BigInteger value) {
    this.hoursOfDataToDisplay = value;
  }

  public String getBusinessObjectDataArea() {
    return this.businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public BigDecimal getRolloverThreshold() {
    return this.rolloverThreshold;
  }

  public void setRolloverThreshold(BigDecimal value) {
    this.rolloverThreshold = value;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    // Returns null for a null id or one whose isNull is true; otherwise resolves the entity
    // through getEntity and casts it. The other fetch methods follow the same pattern.
    return ((id == null) || (id.isNull())) ? null : (BusinessObject)id.getEntity();
  }

  public BusinessObject_Id getMasterBusinessObjectId() {
    return this.masterBusinessObjectId;
  }

  public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
    this.masterBusinessObjectId = theValue;
  }

  public BusinessObject fetchMasterBusinessObject() {
    BusinessObject_Id id = getMasterBusinessObjectId();
    // Same null handling as fetchBusinessObject, for the master business object id.
    return ((id == null) || (id.isNull())) ? null : (BusinessObject)id.getEntity();
  }

  public ServiceTypeD1_Id getServiceTypeId() {
    return this.serviceTypeId;
  }

  public void setServiceTypeId(ServiceTypeD1_Id theValue) {
    this.serviceTypeId = theValue;
  }

  public ServiceTypeD1 fetchServiceType() {
    ServiceTypeD1_Id id = getServiceTypeId();
    // Resolves the service type id the same way; null or empty ids give null.
    return ((id == null) || (id.isNull())) ? null : (ServiceTypeD1)id.getEntity();
  }

  public BusinessObject_Id getMeasurementBusinessObjectId() {
    return this.measurementBusinessObjectId;
  }

  public void setMeasurementBusinessObjectId(BusinessObject_Id theValue) {
    this.measurementBusinessObjectId = theValue;
  }

  public BusinessObject fetchMeasurementBusinessObject() {
    BusinessObject_Id id = getMeasurementBusinessObjectId();
    // Same pattern for the measurement business object id.
    return ((id == null) || (id.isNull())) ? null : (BusinessObject)id.getEntity();
  }

  public DataSource_Id getDataSourceId() {
    return this.dataSourceId;
  }

  public void setDataSourceId(DataSource_Id theValue) {
    this.dataSourceId = theValue;
  }

  public DataSource fetchDataSource() {
    DataSource_Id id = getDataSourceId();
    // Same pattern for the data source id.
    return ((id == null) || (id.isNull())) ? null : (DataSource)id.getEntity();
  }

  public TimeZone_Id getTimeZoneId() {
    return this.timeZoneId;
  }

  public void setTimeZoneId(TimeZone_Id theValue) {
    this.timeZoneId = theValue;
  }

  public TimeZone fetchTimeZone() {
    TimeZone_Id id = getTimeZoneId();
    // Same pattern for the time zone id.
    return ((id == null) || (id.isNull())) ? null : (TimeZone)id.getEntity();
  }

  public String getLanguageDescription() {
    return this.language_description;
  }

  public void setLanguageDescription(String value) {
    // The only setter that does not store its argument directly: the value is passed through
    // modifyVarCharString with the field name and 100, and the result is stored.
    this.language_description = modifyVarCharString("language_description", value, 100);
  }

  @Override
  public MeasuringComponentType newEntity() {
    // Builds the entity through the base class and casts it; id and fields should be set before
    // this call.
    return (MeasuringComponentType)abstractNewEntity();
  }
}
