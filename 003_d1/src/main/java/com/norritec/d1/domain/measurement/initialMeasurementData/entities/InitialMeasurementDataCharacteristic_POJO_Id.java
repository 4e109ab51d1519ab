/*
 * Composite key for the POJO form of a characteristic row, made of the parent
 * InitialMeasurementData_POJO, a CharacteristicType_POJO and a sequence. Setting a parent object
 * also copies its id, or clears the id when the object is null, while setting an id alone leaves
 * the object reference as it was, so the two can disagree. Setters are protected, so the public
 * no-arg constructor gives an empty key that only this class, its subclasses and its package can
 * fill.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * POJO ID class for business entity InitialMeasurementDataCharacteristic.
 * 
 */
public class InitialMeasurementDataCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
  private InitialMeasurementData_POJO     _initialMeasurementData;
  private InitialMeasurementData_POJO_Id  _initialMeasurementDataId;
  private CharacteristicType_POJO              _characteristicType;
  private CharacteristicType_POJO_Id           _characteristicTypeId;
  private BigInteger                           _sequence;

  public InitialMeasurementDataCharacteristic_POJO_Id() {
  }

  public InitialMeasurementData_POJO getInitialMeasurementData() {
    return _initialMeasurementData;
  }

  /**
   * Copies the id from the POJO so the id getter matches the object just set.
   */
  protected void setInitialMeasurementData(InitialMeasurementData_POJO aValue) {
    this._initialMeasurementData = aValue;
    if (aValue == null) {
      _initialMeasurementDataId = null;
    } else {
      _initialMeasurementDataId = aValue.getId();
    }
  }

  protected void setInitialMeasurementDataId(InitialMeasurementData_POJO_Id anId) {
    this._initialMeasurementDataId = anId;
  }

  public InitialMeasurementData_POJO_Id getInitialMeasurementDataId() {
    return _initialMeasurementDataId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    this._characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    this._characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }

  /**
   * Returns the same entity name as the non-POJO key class.
   */
  public String getEntityName() {
    return "initialMeasurementDataCharacteristic";
  }

  /**
   * The trailing comma adds no element; the array holds exactly the two names shown.
   */
  public String[] getManyToOneProperties() {
    return new String[] {"initialMeasurementDataId", "characteristicTypeId", };
  }

  public String[] getSimpleProperties() {
    return new String[] {"sequence", };
  }
}
