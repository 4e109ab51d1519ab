package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Characteristic of the Dynamic Option Event
 */
public abstract class DynamicOptionEventCharacteristic_Gen extends AbstractBusinessEntity<DynamicOptionEventCharacteristic> {

  /**
   * The cast succeeds only for instances that also implement DynamicOptionEventCharacteristic, as
   * the _Per subclass does.
   */
  protected DynamicOptionEventCharacteristic thisEntity() {
    return (DynamicOptionEventCharacteristic) this;
  }

  /**
   * Returns the id of this object.
   */
  public DynamicOptionEventCharacteristic_Id getId() {
    // Every accessor in this class throws, so a subclass has to override each one before it can be
    // called at runtime.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Characteristic value
   */
  public String getCharacteristicValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Adhoc characteristic value
   */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Characteristic Value Foreign Key 1
   */
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Characteristic Value FK2
   */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Characteristic Value FK3
   */
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Characteristic Value FK4
   */
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Characteristic Value FK5
   */
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Search Characteristic value.
   */
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Set the values on the entity to match those in the DTO.  Note that this will only set
   * the values for this particular type - to set the values from the entire hierarchy
   * use setDTO(DataTransfereObject<T>).
   */
  public void setDTO(DynamicOptionEventCharacteristic_DTO lowestDto) {
    // This overload takes the concrete DTO type only. The generic overload below takes the
    // DataTransferObject form.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Create a DTO for this entity.
   */
  @Override
  public DynamicOptionEventCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Set the contents of this entity to the contents of the passed in DTO.
   */
  public void setDTO(DataTransferObject<DynamicOptionEventCharacteristic> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * The _Per subclass overrides this as final and returns the characteristic list of the owning
   * event.
   */
  public List<SimpleEntityList<DynamicOptionEventCharacteristic>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

}
