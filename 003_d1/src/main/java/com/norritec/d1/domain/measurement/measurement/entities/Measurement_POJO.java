/*
 * Holds the mutable state of one measurement record as plain fields with matching getters and
 * setters. The state covers a composite key, status and condition strings, a primary value plus
 * ten numbered values, several timestamps, two lookup references, a multiplier, a reading value
 * and condition, a linked business object, the key of initial measurement data, a set of
 * characteristics and a version number. Every setter simply replaces its field, and no method
 * validates, converts or cross-checks values, so any consistency between fields is up to callers.
 * The only derived output is toString, which is built from the key alone.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class Measurement_POJO {

  private Measurement_POJO_Id id;

  private String status;

  private String measurementCondition;

  private HibernatePOJOLookup useMeasurement;

  private DateTime measurementLocalDateTime;

  /**
   * Numeric fields use ICU's com.ibm.icu.math.BigDecimal rather than java.math.BigDecimal, so
   * values passed in or compared with these must be of the ICU type; the two classes are not
   * interchangeable.
   */
  private BigDecimal measurementValue;

  /**
   * measurementValue1 through measurementValue10 sit alongside measurementValue with nothing here
   * tying them to it or requiring them to be filled in order, so any of them may be null
   * independently.
   */
  private BigDecimal measurementValue1;

  private BigDecimal measurementValue2;

  private BigDecimal measurementValue3;

  private BigDecimal measurementValue4;

  private BigDecimal measurementValue5;

  private BigDecimal measurementValue6;

  private BigDecimal measurementValue7;

  private BigDecimal measurementValue8;

  private BigDecimal measurementValue9;

  private BigDecimal measurementValue10;

  private DateTime creationDateTime;

  private DateTime statusDateTime;

  private DateTime lastUpdateDateTime;

  private HibernatePOJOLookup userEdited;

  /**
   * Stored exactly as given; nothing in this class multiplies it with measurementValue,
   * readingValue or any other field.
   */
  private BigDecimal combinedMultiplier;

  private DateTime previousMeasurementDateTime;

  private BigDecimal readingValue;

  private String readingCondition;

  private BusinessObject_POJO businessObject;

  /**
   * Holds only the key of the initial measurement data, not the object itself, unlike
   * businessObject, which holds the full linked object.
   */
  private InitialMeasurementData_POJO_Id originalInitialMeasurementId;

  /**
   * Raw, untyped Set started empty so that getCharacteristics returns a usable set on a fresh
   * object; it becomes null only if setCharacteristics(null) is called.
   */
  private Set characteristics = new HashSet();

  /**
   * Public as well as reachable through getVersion and setVersion, so direct field writes and
   * setter calls change the same value; a new object starts at 0.
   */
  public long version;

  public Measurement_POJO_Id getId() {
    return id;
  } // getId

  /**
   * Stores the key by reference with no null check; a null key is accepted here but makes toString
   * fail later.
   */
  public void setId(
    Measurement_POJO_Id newId
    ) {
    id = newId;
  } // setId

  public String getStatus() {
    return status;
  } // getStatus

  public void setStatus(
    String value
    ) {
    status = value;
  } // setStatus

  public String getMeasurementCondition() {
    return measurementCondition;
  } // getMeasurementCondition

  public void setMeasurementCondition(
    String value
    ) {
    measurementCondition = value;
  } // setMeasurementCondition

  public HibernatePOJOLookup getUseMeasurement() {
    return useMeasurement;
  } // getUseMeasurement

  public void setUseMeasurement(
    HibernatePOJOLookup value
    ) {
    useMeasurement = value;
  } // setUseMeasurement

  public DateTime getMeasurementLocalDateTime() {
    return measurementLocalDateTime;
  } // getMeasurementLocalDateTime

  public void setMeasurementLocalDateTime(
    DateTime value
    ) {
    measurementLocalDateTime = value;
  } // setMeasurementLocalDateTime

  public BigDecimal getMeasurementValue() {
    return measurementValue;
  } // getMeasurementValue

  public void setMeasurementValue(
    BigDecimal value
    ) {
    measurementValue = value;
  } // setMeasurementValue

  public BigDecimal getMeasurementValue1() {
    return measurementValue1;
  } // getMeasurementValue1

  public void setMeasurementValue1(
    BigDecimal value
    ) {
    measurementValue1 = value;
  } // setMeasurementValue1

  public BigDecimal getMeasurementValue2() {
    return measurementValue2;
  } // getMeasurementValue2

  public void setMeasurementValue2(
    BigDecimal value
    ) {
    measurementValue2 = value;
  } // setMeasurementValue2

  public BigDecimal getMeasurementValue3() {
    return measurementValue3;
  } // getMeasurementValue3

  public void setMeasurementValue3(
    BigDecimal value
    ) {
    measurementValue3 = value;
  } // setMeasurementValue3

  public BigDecimal getMeasurementValue4() {
    return measurementValue4;
  } // getMeasurementValue4

  public void setMeasurementValue4(
    BigDecimal value
    ) {
    measurementValue4 = value;
  } // setMeasurementValue4

  public BigDecimal getMeasurementValue5() {
    return measurementValue5;
  } // getMeasurementValue5

  public void setMeasurementValue5(
    BigDecimal value
    ) {
    measurementValue5 = value;
  } // setMeasurementValue5

  public BigDecimal getMeasurementValue6() {
    return measurementValue6;
  } // getMeasurementValue6

  public void setMeasurementValue6(
    BigDecimal value
    ) {
    measurementValue6 = value;
  } // setMeasurementValue6

  public BigDecimal getMeasurementValue7() {
    return measurementValue7;
  } // getMeasurementValue7

  public void setMeasurementValue7(
    BigDecimal value
    ) {
    measurementValue7 = value;
  } // setMeasurementValue7

  public BigDecimal getMeasurementValue8() {
    return measurementValue8;
  } // getMeasurementValue8

  public void setMeasurementValue8(
    BigDecimal value
    ) {
    measurementValue8 = value;
  } // setMeasurementValue8

  public BigDecimal getMeasurementValue9() {
    return measurementValue9;
  } // getMeasurementValue9

  public void setMeasurementValue9(
    BigDecimal value
    ) {
    measurementValue9 = value;
  } // setMeasurementValue9

  public BigDecimal getMeasurementValue10() {
    return measurementValue10;
  } // getMeasurementValue10

  public void setMeasurementValue10(
    BigDecimal value
    ) {
    measurementValue10 = value;
  } // setMeasurementValue10

  public DateTime getCreationDateTime() {
    return creationDateTime;
  } // getCreationDateTime

  public void setCreationDateTime(
    DateTime value
    ) {
    creationDateTime = value;
  } // setCreationDateTime

  public DateTime getStatusDateTime() {
    return statusDateTime;
  } // getStatusDateTime

  public void setStatusDateTime(
    DateTime value
    ) {
    statusDateTime = value;
  } // setStatusDateTime

  public DateTime getLastUpdateDateTime() {
    return lastUpdateDateTime;
  } // getLastUpdateDateTime

  public void setLastUpdateDateTime(
    DateTime value
    ) {
    lastUpdateDateTime = value;
  } // setLastUpdateDateTime

  public HibernatePOJOLookup getUserEdited() {
    return userEdited;
  } // getUserEdited

  public void setUserEdited(
    HibernatePOJOLookup value
    ) {
    userEdited = value;
  } // setUserEdited

  public BigDecimal getCombinedMultiplier() {
    return combinedMultiplier;
  } // getCombinedMultiplier

  public void setCombinedMultiplier(
    BigDecimal value
    ) {
    combinedMultiplier = value;
  } // setCombinedMultiplier

  public DateTime getPreviousMeasurementDateTime() {
    return previousMeasurementDateTime;
  } // getPreviousMeasurementDateTime

  public void setPreviousMeasurementDateTime(
    DateTime value
    ) {
    previousMeasurementDateTime = value;
  } // setPreviousMeasurementDateTime

  public BigDecimal getReadingValue() {
    return readingValue;
  } // getReadingValue

  public void setReadingValue(
    BigDecimal value
    ) {
    readingValue = value;
  } // setReadingValue

  public String getReadingCondition() {
    return readingCondition;
  } // getReadingCondition

  public void setReadingCondition(
    String value
    ) {
    readingCondition = value;
  } // setReadingCondition

  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  } // getBusinessObject

  public void setBusinessObject(
    BusinessObject_POJO theValue
    ) {
    businessObject = theValue;
  } // setBusinessObject

  public InitialMeasurementData_POJO_Id getOriginalInitialMeasurementId() {
    return originalInitialMeasurementId;
  } // getOriginalInitialMeasurementId

  public void setOriginalInitialMeasurementId(
    InitialMeasurementData_POJO_Id newId
    ) {
    originalInitialMeasurementId = newId;
  } // setOriginalInitialMeasurementId

  /**
   * Returns the live set rather than a copy, so adding or removing elements through the returned
   * set changes this object's characteristics directly.
   */
  public Set getCharacteristics() {
    return characteristics;
  } // getCharacteristics

  /**
   * Replaces the whole set by reference: the previous set is dropped, and later changes made to
   * newSet by the caller show up here because no copy is made.
   */
  public void setCharacteristics(
    Set newSet
    ) {
    characteristics = newSet;
  } // setCharacteristics

  public long getVersion() {
    return version;
  } // getVersion

  public void setVersion(
    long newVersion
    ) {
    version = newVersion;
  } // setVersion

  /**
   * Requires id to be set, because with a null id the call id.toString() throws
   * NullPointerException. The result is the fixed prefix followed by whatever the key's own
   * toString returns, so no measurement values appear in it.
   */
  public String toString() {

    return "Entity: " + id.toString();
  } // toString

}
