/*
 * Carries a VEE group's editable values between callers and the entity: the version, the business
 * object id and data area, and two language descriptions. newEntity builds the entity from these
 * values through the base class.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object for the VEE group entity.
 */
public class VeeGroup_DTO extends AbstractDataTransferObject<VeeGroup> implements Versioned {

  private long version;

  /**
   * The text fields start as empty strings, while businessObjectId starts as null and version as
   * 0.
   */
  private String businessObjectDataArea = "";

  private BusinessObject_Id businessObjectId;

  private String language_description = "";

  private String language_longDescription = "";

  public String entityName() {
    return "veeGroup";
  }

  public VeeGroup_Id getId() {
    return (VeeGroup_Id) getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    businessObjectId = theValue;
  }

  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    // Returns null both when no id is set and when the id reports itself as null, so callers need
    // only one null check.
    return ((id == null) || id.isNull()) ? null : (BusinessObject) id.getEntity();
  }

  public String getLanguageDescription() {
    return language_description;
  }

  public void setLanguageDescription(String value) {
    // Stores whatever modifyVarCharString returns for this field name with a limit of 100, and the
    // long description below uses a limit of 4000.
    language_description = modifyVarCharString("language_description", value, 100);
  }

  public String getLanguageLongDescription() {
    return language_longDescription;
  }

  public void setLanguageLongDescription(String value) {
    language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
  }

  public VeeGroup newEntity() {
    return (VeeGroup) abstractNewEntity();
  }
}
