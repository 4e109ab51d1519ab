package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Composite POJO id for the entity measurementCycleRouteCharacteristic.
 */
public class MeasurementCycleRouteCharacteristic_POJO_Id
    extends
    HibernatePOJOCompositeId {

  /**
   * These fields are neither transient nor lazily loaded. Each getter returns exactly what was
   * last set.
   */
  private MeasurementCycleRoute_POJO _measurementCycleRoute;
  private MeasurementCycleRoute_POJO_Id _measurementCycleRouteId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private BigInteger _sequence;

  /** Get method to retrieve the measurementCycleRoute property represented by this Id. */
  public MeasurementCycleRoute_POJO getMeasurementCycleRoute() {
    // Returns null when only the route id was set.
    return _measurementCycleRoute;
  }

  /** Sets the measurementCycleRoute property and its id. */
  protected void setMeasurementCycleRoute(MeasurementCycleRoute_POJO aValue) {
    // Setting the entity also sets the id to its id, or to null.
    _measurementCycleRoute = aValue;
    if (aValue == null) {
      _measurementCycleRouteId = null;
    } else {
      _measurementCycleRouteId = aValue.getId();
    }
  }

  /** Set method to set the measurementCycleRoute id represented by this Id. */
  protected void setMeasurementCycleRouteId(MeasurementCycleRoute_POJO_Id anId) {
    // Sets only the id. The entity field is left as it was.
    _measurementCycleRouteId = anId;
  }

  /** get method to return the id associated with the property. */
  public MeasurementCycleRoute_POJO_Id getMeasurementCycleRouteId() {
    return _measurementCycleRouteId;
  }

  /** Get method to retrieve the characteristicType property represented by this Id. */
  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  /** Sets the characteristicType property and its id. */
  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    // Setting the entity also sets the id to its id, or to null.
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

  /** Set method to set the characteristicType id represented by this Id. */
  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    _characteristicTypeId = anId;
  }

  /** get method to return the id associated with the property. */
  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }                        

  /** Get method for the sequence property. */
  public BigInteger getSequence() {
    return _sequence;
  }

  /** Set method for the sequence property. */
  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  @Override
  public String getEntityName() {
    return "measurementCycleRouteCharacteristic";
  }

  @Override
  public String[] getManyToOneProperties() {
    // Same property names as MeasurementCycleRouteCharacteristic_Id, so both ids describe the key
    // alike.
    return new String[] {
      "measurementCycleRouteId",
      "characteristicTypeId"
       };
  }

  @Override
  public String[] getSimpleProperties() {
    return new String[] {
      "sequence"
       };
  }
}
