/*
 * Carries a time of use's values between the entity and its callers: TimeOfUseD1_Per.getDTO fills
 * one from the entity, and setAbstractDTOValues copies one back, so each field mirrors an entity
 * property. Strings start empty rather than null, the business object reference starts null, and
 * the description is limited to its column width when set.
 */
package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_DTO extends
    /*_DTO_SUPER_TYPE*/AbstractDataTransferObject<TimeOfUseD1> implements
    Versioned {
  private long version;

  private String businessObjectDataArea = "";

  private BusinessObject_Id businessObjectId;

  private String language_description = "";

  /*==BEGIN:ENTITY_NAME==*/
  @Override
  public String entityName() {
    return "timeOfUseD1";
  }

  /*==END:ENTITY_NAME==*/

  /*==BEGIN:GETID==*/
  @Override
  public TimeOfUseD1_Id getId() {
    // The base class keeps the id untyped, so this cast assumes it was set as a TimeOfUseD1_Id.
    return (TimeOfUseD1_Id) getAbstractId();
  }

  /*==END:GETID==*/

  /*==BEGIN:GETV==*/
  @Override
  public long getVersion() {
    return version;
  }

  /*==END:GETV==*/

  /*==BEGIN:SETV==*/
  @Override
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /*==END:SETV==*/

  /*==BEGIN:FIELD==*/
  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }

  /*==END:FIELD==*/

  /*==BEGIN:FK_DTO==*/
  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    businessObjectId = theValue;
  }

  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    // A null id and an id whose isNull is true both mean no reference, so either case returns null
    // without a lookup.
    if (id == null || id.isNull()) {
      return null;
    } else {
      return (BusinessObject) id.getEntity();
    }
  }

  /*==END:FK_DTO==*/

  /*==BEGIN:LANG==*/
  public String getLanguageDescription() {
    return language_description;
  }

  public void setLanguageDescription(String value) {
    // Passes the value through modifyVarCharString with a limit of 100, the same width the
    // languageDescription property declares.
    language_description = modifyVarCharString("language_description", value,
        100);
  }

  /*==END:LANG==*/

  /*==BEGIN: NEW_ENTITY==*/
  @Override
  public TimeOfUseD1 newEntity() {
    return (TimeOfUseD1) abstractNewEntity();
  }

  /*==END: NEW_ENTITY==*/
}
