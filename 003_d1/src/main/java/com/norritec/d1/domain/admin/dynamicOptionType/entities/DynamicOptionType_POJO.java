/*
 * Plain persistent holder for a dynamic option type row. It links directly to business object,
 * master business object and time zone holders rather than to their ids, and stores the option
 * class as a HibernatePOJOLookup. Characteristics and localized language rows are kept as untyped
 * sets. Every accessor just reads or writes its field with no checks.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class DynamicOptionType_POJO {

  // Fields
  private DynamicOptionType_POJO_Id id;

  private String businessObjectDataArea;

  private TimeInterval secondsPerInterval;

  private String unitOfMeasure;

  private HibernatePOJOLookup dynamicOptionClass;

  private BusinessObject_POJO businessObject;

  private BusinessObject_POJO masterBusinessObject;

  private TimeZone_POJO timeZone;

  /**
   * Starts as an empty HashSet, so getCharacteristics returns a set on a new object, while
   * languageEntities has no initializer and is null until set.
   */
  private Set characteristics = new HashSet<>();

  /**
   * version and languageEntities are public as well as having accessors, so code can change them
   * without the setters.
   */
  public long version;

  public Set languageEntities;

  public DynamicOptionType_POJO() {
  }

  public DynamicOptionType_POJO_Id getId() {
    return id;
  }

  public void setId(DynamicOptionType_POJO_Id newId) {
    this.id = newId;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public TimeInterval getSecondsPerInterval() {
    return secondsPerInterval;
  }

  public void setSecondsPerInterval(TimeInterval value) {
    this.secondsPerInterval = value;
  }

  public String getUnitOfMeasure() {
    return unitOfMeasure;
  }

  public void setUnitOfMeasure(String value) {
    this.unitOfMeasure = value;
  }

  public HibernatePOJOLookup getDynamicOptionClass() {
    return dynamicOptionClass;
  }

  public void setDynamicOptionClass(HibernatePOJOLookup value) {
    this.dynamicOptionClass = value;
  }

  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  public BusinessObject_POJO getMasterBusinessObject() {
    return masterBusinessObject;
  }

  public void setMasterBusinessObject(BusinessObject_POJO theValue) {
    this.masterBusinessObject = theValue;
  }

  public TimeZone_POJO getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(TimeZone_POJO theValue) {
    this.timeZone = theValue;
  }

  public Set getCharacteristics() {
    return characteristics;
  }

  public void setCharacteristics(Set newSet) {
    // Stores the given set reference itself, so later changes made through that reference show up
    // here.
    characteristics = newSet;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public Set getLanguageEntities() {
    return languageEntities;
  }

  public void setLanguageEntities(Set newLanguageEntities) {
    this.languageEntities = newLanguageEntities;
  }

  @Override
  public String toString() {
    // Only the id goes into the text, so two holders with the same id print the same.
    return "Entity: " + id.toString();
  }
}
