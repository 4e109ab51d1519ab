/*
 * Carries a service type's field values, including its language description, apart from a live
 * entity: ServiceTypeD1_Per.getDTO fills one from entity state, and setAbstractDTOValues copies
 * one back into the entity.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ServiceTypeD1_DTO extends AbstractDataTransferObject<ServiceTypeD1>
  implements Versioned
{
  private long version;
  /**
   * The data area and the description start as empty strings rather than null, so a DTO whose
   * setters were never called returns empty values.
   */
  private String businessObjectDataArea = "";
  private BusinessObject_Id businessObjectId;

  // Language Data
  private String language_description = ""; // Size=100

  public String entityName() {
    return "serviceTypeD1";
  }

  public ServiceTypeD1_Id getId() {
    return (ServiceTypeD1_Id)getAbstractId();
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

  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  /**
   * Resolves the linked BusinessObject through its id, and returns null when no id is set or the
   * id reports isNull, instead of asking such an id for an entity.
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    if ((id == null) || (id.isNull())) {
      return null;
    }
    return (BusinessObject)id.getEntity();
  }

  public String getLanguageDescription()
  {
    return this.language_description;
  }

  public void setLanguageDescription(String value) {
    // Passes through modifyVarCharString with a limit of 100, the same size as the
    // languageDescription property metadata.
    this.language_description = modifyVarCharString("language_description", value, 100);
  }

  public ServiceTypeD1 newEntity() {
    return (ServiceTypeD1)abstractNewEntity();
  }
}
