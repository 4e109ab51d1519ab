/*
 * Holds a detached copy of one measurement's data as plain fields with getters and setters, and
 * builds a Measurement entity from itself through newEntity. Strings start empty, ICU BigDecimal
 * amounts start at zero, and date-times and reference ids start as null. The two lookups start as
 * whatever LookupHelper returns for an empty code. The id and version are kept apart from the
 * field list: getId reads the id stored by the base class, and version serves the Versioned
 * contract. The two fetch methods turn a stored reference id into its entity only when that id is
 * set and does not report isNull.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

/**
 * Measurement contains comprehensive data about measured and read values
 */
public class Measurement_DTO extends AbstractDataTransferObject<Measurement> implements Versioned {

  /**
   * Version number read and written only through getVersion and setVersion for the Versioned
   * contract; as a long field it starts at 0.
   */
  private long version;

  // Measurement status
  private java.lang.String status = "";

  // The measurement condition.
  private java.lang.String measurementCondition = "";

  // Whether this measurement is used.
  private UseMeasurementLookup useMeasurement = (UseMeasurementLookup) LookupHelper
      .getLookupInstance(UseMeasurementLookup.class, "");

  // The measurement date time local.
  private DateTime measurementLocalDateTime = null;

  // The internal value used for measurement value.
  private BigDecimal measurementValue = BigDecimal.ZERO;

  // The internal value used for measurement value 1.
  private BigDecimal measurementValue1 = BigDecimal.ZERO;

  // The internal value used for measurement value 2.
  private BigDecimal measurementValue2 = BigDecimal.ZERO;

  // The internal value used for measurement value 3.
  private BigDecimal measurementValue3 = BigDecimal.ZERO;

  // The internal value used for measurement value 4.
  private BigDecimal measurementValue4 = BigDecimal.ZERO;

  // The internal value used for measurement value 5.
  private BigDecimal measurementValue5 = BigDecimal.ZERO;

  // The internal value used for measurement value 6.
  private BigDecimal measurementValue6 = BigDecimal.ZERO;

  // The internal value used for measurement value 7.
  private BigDecimal measurementValue7 = BigDecimal.ZERO;

  // The internal value used for measurement value 8.
  private BigDecimal measurementValue8 = BigDecimal.ZERO;

  // The internal value used for measurement value 9.
  private BigDecimal measurementValue9 = BigDecimal.ZERO;

  // The internal value used for measurement value 10.
  private BigDecimal measurementValue10 = BigDecimal.ZERO;

  // The date time of this measurement row was first created.
  private DateTime creationDateTime = null;

  // The date time of the measurement status.
  private DateTime statusDateTime = null;

  // The date time of this measurement row was last updated.
  private DateTime lastUpdateDateTime = null;

  // The field indicating that the measurement values have been edited.
  private UserEditedLookup userEdited = (UserEditedLookup) LookupHelper
      .getLookupInstance(UserEditedLookup.class, "");

  // The combined multiplier of this measurement.
  private BigDecimal combinedMultiplier = BigDecimal.ZERO;

  // The measurement date time of previous measurement.
  private DateTime previousMeasurementDateTime = null;

  // The reading value.
  private BigDecimal readingValue = BigDecimal.ZERO;

  // The reading condition.
  private java.lang.String readingCondition = "";

  // The business object.
  private BusinessObject_Id businessObjectId;

  // The initial measurement data this measurement was created from.
  private InitialMeasurementData_Id originalInitialMeasurementId;

  /**
   * Returns the same entity name, "measurement", that Measurement_Id.getEntityName gives, so the
   * DTO and its key name one entity.
   */
  public String entityName() {
    return "measurement";
  }

  /**
   * The base class stores the id untyped. The cast narrows it to Measurement_Id, the composite key
   * of measuring component and measurement date-time, and throws ClassCastException if some other
   * id type was stored.
   */
  @Override
  public Measurement_Id getId() {
    return (Measurement_Id) getAbstractId();
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public java.lang.String getStatus() {
    return status;
  }

  public void setStatus(java.lang.String status) {
    this.status = status;
  }

  public java.lang.String getMeasurementCondition() {
    return measurementCondition;
  }

  public void setMeasurementCondition(java.lang.String measurementCondition) {
    this.measurementCondition = measurementCondition;
  }

  public UseMeasurementLookup getUseMeasurement() {
    return useMeasurement;
  }

  public void setUseMeasurement(UseMeasurementLookup useMeasurement) {
    this.useMeasurement = useMeasurement;
  }

  public DateTime getMeasurementLocalDateTime() {
    return measurementLocalDateTime;
  }

  public void setMeasurementLocalDateTime(DateTime measurementLocalDateTime) {
    this.measurementLocalDateTime = measurementLocalDateTime;
  }

  /**
   * Plain stored value; on the entity side, Measurement_Impl.retrieveMeasurementValue picks
   * between this value and measurementValue1 to measurementValue10 by the value identifier's type.
   */
  public BigDecimal getMeasurementValue() {
    return measurementValue;
  }

  public void setMeasurementValue(BigDecimal measurementValue) {
    this.measurementValue = measurementValue;
  }

  public BigDecimal getMeasurementValue1() {
    return measurementValue1;
  }

  public void setMeasurementValue1(BigDecimal measurementValue1) {
    this.measurementValue1 = measurementValue1;
  }

  public BigDecimal getMeasurementValue2() {
    return measurementValue2;
  }

  public void setMeasurementValue2(BigDecimal measurementValue2) {
    this.measurementValue2 = measurementValue2;
  }

  public BigDecimal getMeasurementValue3() {
    return measurementValue3;
  }

  public void setMeasurementValue3(BigDecimal measurementValue3) {
    this.measurementValue3 = measurementValue3;
  }

  public BigDecimal getMeasurementValue4() {
    return measurementValue4;
  }

  public void setMeasurementValue4(BigDecimal measurementValue4) {
    this.measurementValue4 = measurementValue4;
  }

  public BigDecimal getMeasurementValue5() {
    return measurementValue5;
  }

  public void setMeasurementValue5(BigDecimal measurementValue5) {
    this.measurementValue5 = measurementValue5;
  }

  public BigDecimal getMeasurementValue6() {
    return measurementValue6;
  }

  public void setMeasurementValue6(BigDecimal measurementValue6) {
    this.measurementValue6 = measurementValue6;
  }

  public BigDecimal getMeasurementValue7() {
    return measurementValue7;
  }

  public void setMeasurementValue7(BigDecimal measurementValue7) {
    this.measurementValue7 = measurementValue7;
  }

  public BigDecimal getMeasurementValue8() {
    return measurementValue8;
  }

  public void setMeasurementValue8(BigDecimal measurementValue8) {
    this.measurementValue8 = measurementValue8;
  }

  public BigDecimal getMeasurementValue9() {
    return measurementValue9;
  }

  public void setMeasurementValue9(BigDecimal measurementValue9) {
    this.measurementValue9 = measurementValue9;
  }

  public BigDecimal getMeasurementValue10() {
    return measurementValue10;
  }

  public void setMeasurementValue10(BigDecimal measurementValue10) {
    this.measurementValue10 = measurementValue10;
  }

  /**
   * Starts as null; nothing in this class fills it in on its own, so it changes only through
   * setCreationDateTime.
   */
  public DateTime getCreationDateTime() {
    return creationDateTime;
  }

  public void setCreationDateTime(DateTime creationDateTime) {
    this.creationDateTime = creationDateTime;
  }

  public DateTime getStatusDateTime() {
    return statusDateTime;
  }

  public void setStatusDateTime(DateTime statusDateTime) {
    this.statusDateTime = statusDateTime;
  }

  public DateTime getLastUpdateDateTime() {
    return lastUpdateDateTime;
  }

  public void setLastUpdateDateTime(DateTime lastUpdateDateTime) {
    this.lastUpdateDateTime = lastUpdateDateTime;
  }

  public UserEditedLookup getUserEdited() {
    return userEdited;
  }

  public void setUserEdited(UserEditedLookup userEdited) {
    this.userEdited = userEdited;
  }

  /**
   * Kept exactly as given; this class does no arithmetic with the multiplier, the reading value or
   * any measurement value.
   */
  public BigDecimal getCombinedMultiplier() {
    return combinedMultiplier;
  }

  public void setCombinedMultiplier(BigDecimal combinedMultiplier) {
    this.combinedMultiplier = combinedMultiplier;
  }

  public DateTime getPreviousMeasurementDateTime() {
    return previousMeasurementDateTime;
  }

  public void setPreviousMeasurementDateTime(DateTime previousMeasurementDateTime) {
    this.previousMeasurementDateTime = previousMeasurementDateTime;
  }

  /**
   * Separate from the eleven measurement values; it is never chosen by value identifier type in
   * Measurement_Impl.
   */
  public BigDecimal getReadingValue() {
    return readingValue;
  }

  public void setReadingValue(BigDecimal readingValue) {
    this.readingValue = readingValue;
  }

  public java.lang.String getReadingCondition() {
    return readingCondition;
  }

  public void setReadingCondition(java.lang.String readingCondition) {
    this.readingCondition = readingCondition;
  }

  /**
   * Only the key is held here; fetchBusinessObject loads the entity from it when it is asked for.
   */
  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  /**
   * Returns null both when no id was set and when the id reports isNull, so callers must check the
   * result. Otherwise the entity is loaded through id.getEntity and cast to BusinessObject.
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    if (id == null || id.isNull()) {
      return null;
    }

    return (BusinessObject) id.getEntity();
  }

  /**
   * Key of the initial measurement data this row came from; it stays null until the setter is
   * called.
   */
  public InitialMeasurementData_Id getOriginalInitialMeasurementId() {
    return this.originalInitialMeasurementId;
  }

  public void setOriginalInitialMeasurementId(InitialMeasurementData_Id theValue) {
    this.originalInitialMeasurementId = theValue;
  }

  /**
   * Follows the same pattern as fetchBusinessObject: a null or null-valued id gives null, and any
   * other id is resolved through getEntity and cast to InitialMeasurementData.
   */
  public InitialMeasurementData fetchOriginalInitialMeasurement() {
    InitialMeasurementData_Id id = getOriginalInitialMeasurementId();
    if (id == null || id.isNull()) {
      return null;
    }

    return (InitialMeasurementData) id.getEntity();
  }

  /**
   * Delegates to the base class's abstractNewEntity and narrows the result to Measurement; the
   * cast throws if the base class builds some other type.
   */
  @Override
  public Measurement newEntity() {
    return (Measurement) abstractNewEntity();
  }
}
