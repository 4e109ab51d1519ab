/*
 * Abstract base between the framework's business entity class and the persistent subclass. Each
 * accessor here throws UnsupportedOperationException and exists so that subclasses have members to
 * override. The persistent class overrides getId, getComments, getRemovalDateTime, getDTO,
 * getOwningLists and the generic setDTO. Calling any of these on an instance that does not
 * override them fails at run time rather than returning a default.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.support.api.AbstractBusinessEntity;

/**
 * The generated base class for the d1ServicePointEquipment entity.
 *
 */
public abstract class D1ServicePointEquipment_Gen extends AbstractBusinessEntity<D1ServicePointEquipment> {
  /**
   * For abstract classes to retrieve internal view.
   *
   */
  protected D1ServicePointEquipment thisEntity() {
    // The cast succeeds only on a subclass that implements D1ServicePointEquipment; this class
    // does not implement it itself.
    return (D1ServicePointEquipment) this;
  }

  /**
   * @return Return the id property of this class
   */
  public D1ServicePointEquipment_Id getId() {
    // Overridden in the persistent class to read the framework's private id.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * @return Return the Property Comments
   */
  public String getComments() {
    // Overridden in the persistent class, which checks freshness before returning the field.
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * @return Return the Property Removal Date Time
   */
  public com.norritec.base.api.datatypes.DateTime getRemovalDateTime() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Takes the concrete DTO type; this throwing body remains the implementation unless a subclass
   * supplies one.
   */
  public void setDTO(D1ServicePointEquipment_DTO lowestDTO) {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public D1ServicePointEquipment_DTO getDTO() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The generic overload; the persistent class overrides it to delegate to setDTOEtc.
   */
  public void setDTO(com.norritec.base.api.DataTransferObject<D1ServicePointEquipment> dto) {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Overridden in the persistent class, which returns the owning service point's equipment list.
   */
  public java.util.List<com.norritec.base.api.SimpleEntityList<D1ServicePointEquipment>> getOwningLists() {
    throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
