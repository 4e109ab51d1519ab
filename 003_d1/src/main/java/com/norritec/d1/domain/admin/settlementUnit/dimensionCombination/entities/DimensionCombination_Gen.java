/*
 * Abstract entity base for a dimension combination in which every accessor, setter and delete
 * throws UnsupportedOperationException, so nothing works until a subclass overrides it;
 * DimensionCombination_Per does this for most of them. The class is parameterized with
 * DimensionCombination, and thisEntity relies on the runtime object also implementing that
 * interface.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;

import org.w3c.dom.Document;

public abstract class DimensionCombination_Gen extends AbstractBusinessEntity<DimensionCombination> {

  /**
   * The cast succeeds only when the concrete object implements DimensionCombination, as
   * DimensionCombination_Per does; on any other subclass it throws ClassCastException.
   */
  protected DimensionCombination thisEntity() {
    return (DimensionCombination) this;
  }
  
  public DimensionCombination_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  } 
  
  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  } 
  
  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  } 
  
  public AttributeValues_Id getAttributeValueId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  } 
  
  public AttributeValues fetchAttributeValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }  
  
  /**
   * This is a separate overload from the DataTransferObject version below, and Java picks between
   * them at compile time from the argument's static type, so overriding one leaves the other
   * unchanged.
   */
  public void setDTO(DimensionCombination_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  } 
  
  @Override
  public DimensionCombination_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  } 
  
  public DimensionCombinationDimensionValue getDimensionValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  } 
  
  public void setDTO(DataTransferObject<DimensionCombination> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  } 
  
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  } 
}
