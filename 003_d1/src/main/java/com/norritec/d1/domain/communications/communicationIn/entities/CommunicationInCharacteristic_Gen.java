/*
 * Abstract base for the communication-in characteristic entity. Every accessor, DTO method and
 * owning-list method here throws UnsupportedOperationException. A working entity therefore comes
 * only from a subclass that overrides them: CommunicationInCharacteristic_Impl adds nothing, and
 * CommunicationInCharacteristic_Per overrides the getters, getId, getDTO, the generic setDTO and
 * getOwningLists.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class CommunicationInCharacteristic_Gen extends AbstractBusinessEntity<CommunicationInCharacteristic> {

  /**
   * Casts to the entity interface that the generic parameter names. It succeeds only for
   * subclasses that implement CommunicationInCharacteristic, as CommunicationInCharacteristic_Per
   * does, and otherwise fails with ClassCastException.
   */
  protected CommunicationInCharacteristic thisEntity() {
    return (CommunicationInCharacteristic) this;
  }

  /**
   * Throws here; CommunicationInCharacteristic_Per returns its stored private id cast to the
   * composite id type.
   */
  public CommunicationInCharacteristic_Id getId() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValue() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getAdhocCharacteristicValue() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueForeignKey1() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK2() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK3() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFk4() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK5() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getSearchCharacteristicValue() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * An overload that takes the concrete DTO type, next to the generic overload below; each throws
   * at this level.
   */
  public void setDTO(CommunicationInCharacteristic_DTO lowestDto) {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public CommunicationInCharacteristic_DTO getDTO() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<CommunicationInCharacteristic> dto) {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Throws here; CommunicationInCharacteristic_Per overrides it as final and returns the parent
   * communication's characteristic list.
   */
  public List<SimpleEntityList<CommunicationInCharacteristic>> getOwningLists() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
