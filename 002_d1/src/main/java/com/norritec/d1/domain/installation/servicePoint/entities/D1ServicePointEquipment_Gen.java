package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;

import java.util.List;

/**
 * Every accessor here throws UnsupportedOperationException. A subclass must override each one it
 * exposes, or calls fail at runtime.
 */
public abstract class D1ServicePointEquipment_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<D1ServicePointEquipment>  {
  
  /**
   * <p>
   * Returns <code>this</code> as an object of type D1ServicePointEquipment.
   * </p>
   * 
   * @return <code>this</code> as an object of type D1ServicePointEquipment.
   */
  protected D1ServicePointEquipment thisEntity() {
    // The cast holds only when the concrete class implements D1ServicePointEquipment, as
    // D1ServicePointEquipment_Per does.
    return (D1ServicePointEquipment)this;
  }

  /**
   * <p>
   * Returns the id of this entity.
   * </p>
   * 
   * @return the id of this entity
   */
  public D1ServicePointEquipment_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * <p>
   * Returns the comments field.
   * </p>
   * 
   * @return the comments field.
   */
  public java.lang.String getComments() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * <p>
   * Returns the removalDateTime field.
   * </p>
   * 
   * @return the removalDateTime field.
   */
  public com.norritec.base.api.datatypes.DateTime getRemovalDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * <p>
   * Returns the equipmentCount field.
   * </p>
   * 
   * @return the equipmentCount field.
   */
  public com.ibm.icu.math.BigDecimal getEquipmentCount() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * <p>
   * Returns the businessObjectDataArea field.
   * </p>
   * 
   * @return the businessObjectDataArea field.
   */
  public java.lang.String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * <p>
   * Returns the sequence field.
   * </p>
   * 
   * @return the sequence field.
   */
  public java.math.BigInteger getSequence() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * <p>
   * Returns the activeInactive field.
   * </p>
   * 
   * @return the activeInactive field.
   */
  public java.lang.String getActiveInactive() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  


  /**
   * <p>
   * Populates the DTO with values contained in this entity.
   * </p>
   * 
   * @param lowestDto the DTO instance for this entity type to populate.
   */
  public void setDTO(D1ServicePointEquipment_DTO lowestDto) {
    // This overload fills the given DTO from the entity. The overload below goes the other way.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  

  
  /**
   * Lists of owning entities that hold this child.
   */
  public List<SimpleEntityList<D1ServicePointEquipment>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }  

  
  /**
   * <p>
   * Returns the DTO of this D1ServicePointEquipment.
   * </p>
   * 
   * @return the newly-populated DTO to return
   */
  @Override
  public D1ServicePointEquipment_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * <p>
   * Sets the values of this D1ServicePointEquipment instance, from the DTO.
   * </p>
   * 
   * @param dto the DTO containing values to set.
   */
  public void setDTO(final DataTransferObject<D1ServicePointEquipment> dto) {
    // Copies values from a DTO into this entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  

}
