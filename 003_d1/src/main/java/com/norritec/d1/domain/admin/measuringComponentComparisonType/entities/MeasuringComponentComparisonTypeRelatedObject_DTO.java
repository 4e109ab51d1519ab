/*
 * Mutable transfer form of the entity, carrying the version and the five pkValue strings while the
 * composite id is held by the base class. Setters route values through modifyVarCharString with a
 * limit of 254, the same length the entity's property metadata declares, and newEntity asks the
 * base class to build an entity from this data. The change handler receives this type when a row
 * is added and may swap its id.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MeasuringComponentComparisonTypeRelatedObject_DTO extends
    AbstractDataTransferObject<MeasuringComponentComparisonTypeRelatedObject > implements Versioned {

  private long version;

  private String pkValue1;
  
  private String pkValue5;
  
  private String pkValue3;
  
  private String pkValue4;
  
  private String pkValue2;
  
  /**
   * Strings start empty rather than null, so the getters return a non-null value before any setter
   * runs.
   */
  public MeasuringComponentComparisonTypeRelatedObject_DTO() {
    pkValue1 = "";
    pkValue5 = "";
    pkValue3 = "";
    pkValue4 = "";
    pkValue2 = "";
  }
  
  public String entityName() {
    return "measuringComponentComparisonTypeRelatedObject";
  }
  
  @Override
  public MeasuringComponentComparisonTypeRelatedObject_Id getId() {
    // The base class stores the id untyped; the cast expects it to have been set to this entity's
    // id class.
    return (MeasuringComponentComparisonTypeRelatedObject_Id) getAbstractId();
  }
  
  public long getVersion() {
    return version;
  }
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  /**
   * Acro: PKVALUE1
   * Type: string
   */
  public String getPkValue1() {
    return pkValue1;
  }

  /**
   * Acro: PKVALUE1
   * Type: string
   */
  public void setPkValue1(String value) {
    // Keep 254 in step with the length in the entity's pkValue1 metadata.
    this.pkValue1 = modifyVarCharString("pkValue1", value, 254);
  }

  /**
   * Acro: PKVALUE5
   * Type: string
   */
  public String getPkValue5() {
    return pkValue5;
  }

  /**
   * Acro: PKVALUE5
   * Type: string
   */
  public void setPkValue5(String value) {
    this.pkValue5 = modifyVarCharString("pkValue5", value, 254);
  }

  /**
   * Acro: PKVALUE3
   * Type: string
   */
  public String getPkValue3() {
    return pkValue3;
  }

  /**
   * Acro: PKVALUE3
   * Type: string
   */
  public void setPkValue3(String value) {
    this.pkValue3 = modifyVarCharString("pkValue3", value, 254);
  }

  /**
   * Acro: PKVALUE4
   * Type: string
   */
  public String getPkValue4() {
    return pkValue4;
  }

  /**
   * Acro: PKVALUE4
   * Type: string
   */
  public void setPkValue4(String value) {
    this.pkValue4 = modifyVarCharString("pkValue4", value, 254);
  }

  /**
   * Acro: PKVALUE2
   * Type: string
   */
  public String getPkValue2() {
    return pkValue2;
  }

  /**
   * Acro: PKVALUE2
   * Type: string
   */
  public void setPkValue2(String value) {
    this.pkValue2 = modifyVarCharString("pkValue2", value, 254);
  }

  public MeasuringComponentComparisonTypeRelatedObject newEntity() {
    return (MeasuringComponentComparisonTypeRelatedObject) abstractNewEntity();
  }



} // end of class
