/*
 * Holds the values of a FactorValue: a version for Versioned, a numeric value, an id value with an
 * identifier type, and ids of a business object, a VeeGroup and a measuring component. newEntity
 * and getId defer to the AbstractDataTransferObject base. Each fetch method turns a stored id into
 * its entity, or into null when no id is set.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.IdentifierTypeLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

public class FactorValue_DTO extends AbstractDataTransferObject<FactorValue> implements Versioned {

  private long                    version;
  /**
   * Uses the ICU com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, and starts at ZERO rather
   * than null; setNumericValue stores any value, null included, without checks.
   */
  private com.ibm.icu.math.BigDecimal numericValue    = BigDecimal.ZERO;
  private java.lang.String        idValue         = "";
  /**
   * Initialised through LookupHelper.getLookupInstance instead of being left null like the three
   * id fields below.
   */
  private IdentifierTypeLookup    identifierType               = LookupHelper
    .getLookupInstance(IdentifierTypeLookup.class, "");
  /**
   * The three id fields start null; the fetch methods treat a null id and an id whose isNull() is
   * true the same way.
   */
  private BusinessObject_Id         businesObject;
  private VeeGroup_Id measurementGroup;
  private MeasuringComponent_Id measuringComponent;

  public String entityName() {
    // Fixed entity name for this DTO; it does not depend on any field.
    return "factorValue";
  }

  /** Access to create. */
  @Override
  public FactorValue newEntity() {
    return abstractNewEntity();
  }

  @Override
  public FactorValue_Id getId() {
    // Narrows the base id to FactorValue_Id; the cast assumes the base holds an id of that class.
    return (FactorValue_Id) getAbstractId();
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long version) {
    this.version = version;
  }

  /**
   * Get number value.
   * @return numeric value
   */
  public com.ibm.icu.math.BigDecimal getNumericValue() {
    return this.numericValue;
  }

  /**
   * Set number value.
   * @param value Number value to set to.
   */
  public void setNumericValue(com.ibm.icu.math.BigDecimal value) {
    this.numericValue = value;
  }

  /**
   * Get id value.
   * @return value String value.
   */
  public java.lang.String getIdValue() {
    return this.idValue;
  }

  /**
   * Setter of IdValue String.
   * @param value String value.
   */
  public void setIdValue(java.lang.String value) {
    // Goes through modifyVarCharString with the property name "idValue" and a length of 120, and
    // its result is cast back to String, while the other setters assign their argument directly.
    this.idValue = (java.lang.String) this.modifyVarCharString("idValue", value, 120);
  }

  /**
   * Get Identifier Type.
   * @return identifierType IdentifierTypeLookup.
   */
  public IdentifierTypeLookup getIdentifierType() {
    return this.identifierType;
  }

  /**
   * Setter for IdentifierType.
   * @param value identifierType.
   */
  public void setIdentifierType(IdentifierTypeLookup value) {
    this.identifierType = value;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return businesObject;
  }

  /**
   * Setter for business object.
   * @param theValue BusinessObject id.
   */
  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businesObject = theValue;
  }

  public BusinessObject fetchBusinessObject() {
	  BusinessObject_Id businessObjectId = this.getBusinessObjectId();
    // Example: with no id set, or an id whose isNull() is true, returns null without calling
    // getEntity; otherwise casts getEntity's result to BusinessObject.
    return (businessObjectId != null && !businessObjectId.isNull()) ? (BusinessObject) businessObjectId
      .getEntity() : null;
  }
  
  public VeeGroup_Id getVeeGroupId() {
    return measurementGroup;
  }

  /**
   * Setter for VEE group.
   * @param theValue VeeGroup id.
   */
  public void setVeeGroupId(VeeGroup_Id theValue) {
    this.measurementGroup = theValue;
  }

  public VeeGroup fetchVeeGroup() {
	  VeeGroup_Id measurementGroupId = this.getVeeGroupId();
    // Same null handling as fetchBusinessObject, with the result cast to VeeGroup.
    return (measurementGroupId != null && !measurementGroupId.isNull()) ? (VeeGroup) measurementGroupId
      .getEntity() : null;
  }
  
  public MeasuringComponent_Id getMeasuringComponentId() {
    return measuringComponent;
  }

  /**
   * Setter for measuring component.
   * @param theValue MeasuringComponent id.
   */
  public void setMeasuringComponentId(MeasuringComponent_Id theValue) {
    this.measuringComponent = theValue;
  }

  public MeasuringComponent fetchMeasuringComponent() {
	  MeasuringComponent_Id measurementGroupId = this.getMeasuringComponentId();
    // Same null handling again; the local holds the measuring component id and the result is cast
    // to MeasuringComponent.
    return (measurementGroupId != null && !measurementGroupId.isNull()) ? (MeasuringComponent) measurementGroupId
      .getEntity() : null;
  }

}
