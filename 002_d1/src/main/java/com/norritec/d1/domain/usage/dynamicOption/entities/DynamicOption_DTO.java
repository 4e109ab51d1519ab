/*
 * Carries the field values of a DynamicOption: a version for Versioned, status and descriptive
 * strings, date-times, dates, a quantity, a suspend lookup, and the ids of the related business
 * object and dynamic option type. String fields start empty, dates and date-times start null, and
 * quantity starts at zero. Setters for the bounded strings store the result of
 * modifyVarCharString, called with the field name, the value and a number; the other setters store
 * the value as given. Related entities are reached only on demand through the fetch methods, and
 * newEntity returns a DynamicOption made by the base class.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.SuspendLookup;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;

public class DynamicOption_DTO extends AbstractDataTransferObject<DynamicOption> implements
    com.norritec.base.api.Versioned {
  /**
   * Stored and returned as is; getVersion and setVersion meet the Versioned interface.
   */
  private long version;

  private String status = "";

  private String statusReason = "";

  private String businessObjectDataArea = "";

  private com.norritec.base.api.datatypes.DateTime statusDateTime = null;

  private com.norritec.base.api.datatypes.DateTime creationDateTime = null;

  private BigDecimal quantity = BigDecimal.ZERO;

  private String externalDynamicOptionIdentifier = "";

  private String initiative = "";

  private String d1ApprovalProfile = "";

  private String division = "";

  private Date startDate = null;

  private Date endDate = null;

  /**
   * Starts as the lookup instance LookupHelper returns for SuspendLookup with an empty code, so a
   * new DTO holds a lookup object rather than null.
   */
  private SuspendLookup suspend = (SuspendLookup) LookupHelper.getLookupInstance(SuspendLookup.class, "");

  /**
   * Relationship ids start as null; the fetch methods below treat a null id as no related entity.
   */
  private BusinessObject_Id businessObjectId;

  private DynamicOptionType_Id dynamicOptionTypeId;

  private String language_description = "";

  /**
   * Returns the same fixed entity name for every instance.
   */
  public String entityName() {
    return "dynamicOption";
  }

  /**
   * Reads the id held by the base class and casts it, so an id of another type fails here with
   * ClassCastException.
   */
  public DynamicOption_Id getId() {
    return (DynamicOption_Id) this.getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String value) {
    status = value;
  }

  public String getStatusReason() {
    return statusReason;
  }

  public void setStatusReason(String value) {
    // Unlike setStatus, this stores the result of modifyVarCharString given the field name, the
    // value and 30, not the value itself.
    statusReason = modifyVarCharString("statusReason", value, 30);
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }

  public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
    return statusDateTime;
  }

  public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value) {
    statusDateTime = value;
  }

  public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
    return creationDateTime;
  }

  public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) {
    creationDateTime = value;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal value) {
    quantity = value;
  }

  public String getExternalDynamicOptionIdentifier() {
    return externalDynamicOptionIdentifier;
  }

  public void setExternalDynamicOptionIdentifier(String value) {
    externalDynamicOptionIdentifier = modifyVarCharString("externalDynamicOptionIdentifier", value, 120);
  }

  public String getInitiative() {
    return initiative;
  }

  public void setInitiative(String value) {
    initiative = modifyVarCharString("initiative", value, 30);
  }

  public String getD1ApprovalProfile() {
    return d1ApprovalProfile;
  }

  public void setD1ApprovalProfile(String value) {
    d1ApprovalProfile = modifyVarCharString("d1ApprovalProfile", value, 30);
  }

  public String getDivision() {
    return division;
  }

  public void setDivision(String value) {
    division = modifyVarCharString("division", value, 30);
  }

  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date value) {
    startDate = value;
  }

  public Date getEndDate() {
    return endDate;
  }

  public void setEndDate(Date value) {
    endDate = value;
  }

  public SuspendLookup getSuspend() {
    return suspend;
  }

  public void setSuspend(SuspendLookup value) {
    suspend = value;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    businessObjectId = theValue;
  }

  // Relationship method to retrieve a BusinessObject entity from the BusinessObject_Id
  public com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject() {
    // Returns null both when no id is set and when the id reports isNull; only otherwise is the
    // entity obtained through the id.
    BusinessObject_Id id = getBusinessObjectId();

    if ((id != null) && !id.isNull()) {
      return (com.norritec.base.domain.common.businessObject.BusinessObject) id.getEntity();
    }
    else {
      return null;
    }

  }

  public DynamicOptionType_Id getDynamicOptionTypeId() {
    return dynamicOptionTypeId;
  }

  public void setDynamicOptionTypeId(DynamicOptionType_Id theValue) {
    dynamicOptionTypeId = theValue;
  }

  // Relationship method to retrieve a DynamicOptionType entity from the DynamicOptionType_Id
  public DynamicOptionType fetchDynamicOptionType() {
    DynamicOptionType_Id id = getDynamicOptionTypeId();

    if ((id != null) && !id.isNull()) {
      return (DynamicOptionType) id.getEntity();
    }
    else {
      return null;
    }

  }

  public String getLanguageDescription() {
    return language_description;
  }

  public void setLanguageDescription(String value) {
    // The field name passed is language_description, matching the field rather than the accessor
    // name.
    language_description = modifyVarCharString("language_description", value, 100);
  }

  public DynamicOption newEntity() {
    // Delegates to abstractNewEntity in the base class and casts its result.
    return (DynamicOption) this.abstractNewEntity();
  }
}
