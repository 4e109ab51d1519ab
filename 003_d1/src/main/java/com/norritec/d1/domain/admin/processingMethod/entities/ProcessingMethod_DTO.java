/*
 * Carries the root values of a ProcessingMethod between callers and the entity: version, status,
 * business object data area, creation time, business object id and a language description. The id
 * comes from the superclass's abstract id, and newEntity builds the entity through
 * abstractNewEntity. Versioned is met through the version getter and setter.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ProcessingMethodStatusLookup;

public class ProcessingMethod_DTO extends AbstractDataTransferObject<ProcessingMethod> implements Versioned {
  public ProcessingMethod_DTO() {
  }

  public String entityName() {
    return "processingMethod";
  }

  // ***************************************************************************************************************************
  // ROOT
  // ***************************************************************************************************************************

  // Fields
  private long version;
  private ProcessingMethodStatusLookup processingMethodStatus = LookupHelper.getLookupInstance(ProcessingMethodStatusLookup.class, "");
  private String businessObjectDataArea = "";
  /**
   * Unlike the string fields, the creation time starts null, and businessObjectId below is also
   * null until set.
   */
  private DateTime creationDateTime = null;
  private BusinessObject_Id businessObjectId;
  private String language_description = "";

  public ProcessingMethod_Id getId() {
    // Narrows the superclass's abstract id to ProcessingMethod_Id; the cast fails if another id
    // type was stored.
    return (ProcessingMethod_Id) getAbstractId();
  }

  @Override
  public long getVersion() {
    // A primitive long, so it reads 0 until setVersion is called.
    return this.version;
  }

  @Override
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public ProcessingMethodStatusLookup getProcessingMethodStatus() {
    return processingMethodStatus;
  }

  public void setProcessingMethodStatus(ProcessingMethodStatusLookup value) {
    processingMethodStatus = value;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }

  public DateTime getCreationDateTime() {
    return creationDateTime;
  }

  public void setCreationDateTime(DateTime value) {
    creationDateTime = value;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();

    // A missing id and an id whose isNull reports true are treated alike and give null, so
    // getEntity is called only on a set id.
    if ((id == null) || (id.isNull())) {
      return null;
    }

    return (BusinessObject) id.getEntity();
  }

  public String getLanguageDescription() {
    return this.language_description;
  }

  public void setLanguageDescription(String value) {
    // The value passes through modifyVarCharString with its field name and a length of 100 before
    // it is stored, unlike the other setters, which store what they receive.
    this.language_description = modifyVarCharString("language_description", value, 100);
  }

  public ProcessingMethod newEntity() {
    // The result of abstractNewEntity is cast to ProcessingMethod, the entity type this DTO is
    // parameterised with.
    return (ProcessingMethod) abstractNewEntity();
  }
}
