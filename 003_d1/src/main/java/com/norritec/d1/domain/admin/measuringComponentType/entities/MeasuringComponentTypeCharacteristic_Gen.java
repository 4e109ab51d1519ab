package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * This child entity, when associated to a parent MeasuringComponentType, defines a Characteristic.
 */
public abstract class MeasuringComponentTypeCharacteristic_Gen extends AbstractBusinessEntity<MeasuringComponentTypeCharacteristic> {
  /**
   * The cast succeeds only for instances that also implement the entity interface, so concrete
   * subclasses must implement it.
   */
  protected MeasuringComponentTypeCharacteristic thisEntity() {
    return (MeasuringComponentTypeCharacteristic) this;
  }

  /**
   * Every accessor in this class throws UnsupportedOperationException. A usable instance needs a
   * subclass that overrides them all, and MeasuringComponentTypeCharacteristic_Impl adds no
   * overrides of its own.
   */
  public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeCharacteristic_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * This property represents the characteristic value.
  */
  public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * This property represents the adhoc characteristic value.
  */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * Foreign key value 1 of the characteristic.
  */
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * Foreign key value 2 of the characteristic.
  */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * Foreign key value 3 of the characteristic.
  */
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * Foreign key value 4 of the characteristic.
  */
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * Foreign key value 5 of the characteristic.
  */
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * This is a property which holds any value that is used for search on the characteristic.
  */
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * There are two setDTO overloads, one typed and one generic, and both must be overridden.
   */
  public void setDTO(MeasuringComponentTypeCharacteristic_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  @Override
  public MeasuringComponentTypeCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(DataTransferObject<MeasuringComponentTypeCharacteristic> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Reports the lists that own this child, since the entity is an OwnedChildEntity of its parent.
   */
  public List<SimpleEntityList<MeasuringComponentTypeCharacteristic>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
