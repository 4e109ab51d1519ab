/*
 * Base class for the measurement-cycle characteristic entity in which every accessor and DTO
 * method throws UnsupportedOperationException, so each must be overridden in a subclass before it
 * is called. The persistent subclass in this package overrides getId, the eight value getters,
 * getDTO, the generic setDTO and getOwningLists. Code that holds an instance typed as this class
 * therefore only works when the runtime object is that subclass or another one that overrides the
 * member being called.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MeasurementCycleCharacteristic_Gen extends AbstractBusinessEntity<MeasurementCycleCharacteristic> {

  /**
   * The cast succeeds only when the runtime object also implements MeasurementCycleCharacteristic,
   * as the persistent subclass does; otherwise it throws ClassCastException.
   */
  protected MeasurementCycleCharacteristic thisEntity() {

    return (MeasurementCycleCharacteristic) this;

  }

  public MeasurementCycleCharacteristic_Id getId() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public String getCharacteristicValue() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public String getAdhocCharacteristicValue() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public String getCharacteristicValueForeignKey1() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public String getCharacteristicValueFK2() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public String getCharacteristicValueFK3() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public String getCharacteristicValueFk4() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public String getCharacteristicValueFK5() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public String getSearchCharacteristicValue() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  /**
   * This overload and the generic one below are separate methods, and Java picks this one whenever
   * the argument's static type is MeasurementCycleCharacteristic_DTO, so overriding only the
   * generic overload does not change calls made with that static type.
   */
  public void setDTO(MeasurementCycleCharacteristic_DTO lowestDto) {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public MeasurementCycleCharacteristic_DTO getDTO() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  public void setDTO(DataTransferObject<MeasurementCycleCharacteristic> dto) {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

  /**
   * Overrides return the entity lists that contain this characteristic; the base version throws
   * like the rest.
   */
  public List<SimpleEntityList<MeasurementCycleCharacteristic>> getOwningLists() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");

  }

}
