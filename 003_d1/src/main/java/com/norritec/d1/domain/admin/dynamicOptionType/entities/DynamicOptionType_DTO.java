/*
 * Carries the editable values of a dynamic option type as a plain transfer object. String,
 * interval and lookup fields start with non-null defaults, while the three id references start as
 * null. Setters store values directly, except two that route strings through modifyVarCharString
 * with a length limit. The fetch methods turn a stored id into its entity, or return null, and
 * newEntity asks the base class to build a DynamicOptionType from these values.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.DynamicOptionClassLookup;

public class DynamicOptionType_DTO extends AbstractDataTransferObject<DynamicOptionType> implements Versioned {

  private long version;

  /**
   * The empty string and TimeInterval.ZERO defaults mean a new DTO returns non-null values from
   * these getters until a setter stores null.
   */
  private String businessObjectDataArea = "";

  private TimeInterval secondsPerInterval = TimeInterval.ZERO;

  private String unitOfMeasure = "";

  /**
   * The default is fetched from LookupHelper with an empty code, so getDynamicOptionClass returns
   * a lookup instance rather than null on a fresh DTO.
   */
  private DynamicOptionClassLookup dynamicOptionClass = (DynamicOptionClassLookup) LookupHelper.getLookupInstance(
      DynamicOptionClassLookup.class, "");

  /**
   * These three id fields have no initializer and stay null until set, which is why each fetch
   * method checks for null first.
   */
  private BusinessObject_Id businessObjectId;

  private BusinessObject_Id masterBusinessObjectId;

  private TimeZone_Id timeZoneId;

  private String language_description = "";

  public DynamicOptionType_DTO() {
  }

  public String entityName() {
    return "dynamicOptionType";
  }

  public DynamicOptionType_Id getId() {
    // The base class keeps the id untyped, so this cast only holds when a DynamicOptionType_Id was
    // stored there.
    return (DynamicOptionType_Id) this.getAbstractId();
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getBusinessObjectDataArea() {
    return this.businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public TimeInterval getSecondsPerInterval() {
    return this.secondsPerInterval;
  }

  public void setSecondsPerInterval(TimeInterval value) {
    this.secondsPerInterval = value;
  }

  public String getUnitOfMeasure() {
    return this.unitOfMeasure;
  }

  public void setUnitOfMeasure(String value) {
    // The field name and a limit of 30 are passed to modifyVarCharString, and its result is what
    // gets stored, so the stored value may differ from the argument.
    this.unitOfMeasure = this.modifyVarCharString("unitOfMeasure", value, 30);
  }

  public DynamicOptionClassLookup getDynamicOptionClass() {
    return this.dynamicOptionClass;
  }

  public void setDynamicOptionClass(DynamicOptionClassLookup value) {
    this.dynamicOptionClass = value;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  /**
   * Convenience method to retrieve the entity represented by the ID.
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    // Both a null reference and an id whose isNull() is true give null, so only a real id reaches
    // getEntity; the two fetch methods below follow the same rule.
    if (id == null || id.isNull()) {
      return null;
    }
    return id.getEntity();
  }

  public BusinessObject_Id getMasterBusinessObjectId() {
    return this.masterBusinessObjectId;
  }

  public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
    this.masterBusinessObjectId = theValue;
  }

  /**
   * Convenience method to retrieve the entity represented by the ID.
   */
  public BusinessObject fetchMasterBusinessObject() {
    BusinessObject_Id id = getMasterBusinessObjectId();
    if (id == null || id.isNull()) {
      return null;
    }
    return id.getEntity();
  }

  public TimeZone_Id getTimeZoneId() {
    return this.timeZoneId;
  }

  public void setTimeZoneId(TimeZone_Id theValue) {
    this.timeZoneId = theValue;
  }

  /**
   * Convenience method to retrieve the entity represented by the ID.
   */
  public TimeZone fetchTimeZone() {
    TimeZone_Id id = getTimeZoneId();
    if (id == null || id.isNull()) {
      return null;
    }
    return id.getEntity();
  }

  public String getLanguageDescription() {
    return this.language_description;
  }

  public void setLanguageDescription(String value) {
    // Handled like unitOfMeasure but with a limit of 100; DynamicOptionType_Language copies this
    // value into its description.
    this.language_description = this.modifyVarCharString("language_description", value, 100);
  }

  public DynamicOptionType newEntity() {
    // Delegates to abstractNewEntity and casts the result, so it relies on the base class
    // producing a DynamicOptionType.
    return (DynamicOptionType) abstractNewEntity();
  }

}
