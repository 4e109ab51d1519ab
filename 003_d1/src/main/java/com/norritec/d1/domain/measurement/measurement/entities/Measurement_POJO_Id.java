/*
 * Composite key for a measurement, made of a measuring component and a measurement date-time, and
 * described to its HibernatePOJOCompositeId parent by an entity name and two property-name lists.
 * The setters are protected, so only subclasses or same-package code can change the key.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;

public class Measurement_POJO_Id extends HibernatePOJOCompositeId {

  private MeasuringComponent_POJO _measuringComponent;

  private MeasuringComponent_POJO_Id _measuringComponentId;

  private DateTime _measurementDateTime;

  public MeasuringComponent_POJO getMeasuringComponent() {
    return _measuringComponent;
  }

  /**
   * A null component also clears the id; otherwise the id is read from aValue.getId() at call time
   * and kept alongside the component.
   */
  protected void setMeasuringComponent(
    MeasuringComponent_POJO aValue
    ) {
    _measuringComponent = aValue;

    if (aValue == null) {
      _measuringComponentId = null;
    } else {
      _measuringComponentId = aValue.getId();
    }
  }

  /**
   * Sets only the id and leaves _measuringComponent untouched, so the two may then point at
   * different components.
   */
  protected void setMeasuringComponentId(
    MeasuringComponent_POJO_Id anId
    ) {
    _measuringComponentId = anId;
  }

  public MeasuringComponent_POJO_Id getMeasuringComponentId() {
    return _measuringComponentId;
  }

  public DateTime getMeasurementDateTime() {
    return _measurementDateTime;
  }

  protected void setMeasurementDateTime(
    DateTime value
    ) {
    _measurementDateTime = value;
  }

  @Override
  public String getEntityName() {

    return "measurement";
  }

  @Override
  public String[] getManyToOneProperties() {

    // A new array is built on each call; the names match the getters getMeasuringComponentId and
    // getMeasurementDateTime.
    String[] result = {"measuringComponentId"};

    return result;
  }

  @Override
  public String[] getSimpleProperties() {

    String[] result = {"measurementDateTime"};

    return result;
  }

}
