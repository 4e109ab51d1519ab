/*
 * Carries the editable values of a MultiVariableFactor between callers and the entity: the
 * version, XML data area, factor class, business object id and description. getId and newEntity
 * cast the results of the base class's generic methods to the entity's own types.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;

import org.w3c.dom.Document;

public class MultiVariableFactor_DTO
    extends
      AbstractDataTransferObject<MultiVariableFactor>
    implements
      Versioned {

  @Override
  public String entityName() {
    return "multiVariableFactor";
  }

  // Fields
  private long version;

  private Document businessObjectXMLDataArea = null;

  /**
   * Starts as the lookup instance that LookupHelper returns for an empty code, not as null, so
   * getMultiVariableFactorClass on a fresh DTO returns a lookup object.
   */
  private MultiVariableFactorClassLookup multiVariableFactorClass = LookupHelper
      .getLookupInstance(MultiVariableFactorClassLookup.class, "");

  private BusinessObject_Id businessObjectId;

  private String language_description = "";

  // Constructors
  public MultiVariableFactor_DTO() {
  }

  // Id
  public MultiVariableFactor_Id getId() {
    return (MultiVariableFactor_Id) getAbstractId();
  }

  // Version
  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  // 1. BusinessObjectXMLDataArea
  public Document getBusinessObjectXMLDataArea() {
    return businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }

  // 2. MultiVariableFactorClass
  public MultiVariableFactorClassLookup getMultiVariableFactorClass() {
    return multiVariableFactorClass;
  }

  public void setMultiVariableFactorClass(MultiVariableFactorClassLookup value) {
    multiVariableFactorClass = value;
  }

  // 3. Business Object
  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    businessObjectId = theValue;
  }

  @SuppressWarnings("deprecation")
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id idValue = this.getBusinessObjectId();
    // Treats both a missing id and an id whose isNull is true as having no business object, and
    // returns null without calling getEntity.
    if (idValue == null || idValue.isNull()) {
      return null;
    }

    return idValue.getEntity();
  }

  // 4. Description
  public String getLanguageDescription() {
    return this.language_description;
  }

  public void setLanguageDescription(String value) {
    // Passes the value through modifyVarCharString with a limit of 100, the same length the entity
    // metadata gives DESCR100, and stores whatever that call returns.
    this.language_description = modifyVarCharString("language_description", value, 100);
  }

  public MultiVariableFactor newEntity() {
    return (MultiVariableFactor) abstractNewEntity();
  }

}
