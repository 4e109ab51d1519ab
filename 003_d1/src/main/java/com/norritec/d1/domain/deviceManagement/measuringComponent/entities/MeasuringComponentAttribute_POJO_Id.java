/*
 * Composite key of a measuring component attribute, made of the owning measuring component plus a
 * BigInteger sequence. The owner is held both as an object and as its id: setMeasuringComponent
 * updates both, while setMeasuringComponentId changes only the id. getEntityName and the two
 * property arrays return the entity name and the key's property names, with measuringComponentId
 * as the many-to-one part and sequence as the simple part.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MeasuringComponentAttribute_POJO_Id extends HibernatePOJOCompositeId {
  private MeasuringComponent_POJO _measuringComponent;
  private MeasuringComponent_POJO_Id _measuringComponentId;
  private BigInteger _sequence;

  public MeasuringComponent_POJO getMeasuringComponent() {
    return this._measuringComponent;
  }

  protected void setMeasuringComponent(MeasuringComponent_POJO aValue) {
    this._measuringComponent = aValue;
    // A null owner also clears the id, so after this setter the object and the id never disagree.
    if (aValue == null) {
      this._measuringComponentId = null;
    } else {
      this._measuringComponentId = aValue.getId();
    }
  }

  protected void setMeasuringComponentId(MeasuringComponent_POJO_Id anId) {
    this._measuringComponentId = anId;
  }

  public MeasuringComponent_POJO_Id getMeasuringComponentId() {
    return this._measuringComponentId;
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "measuringComponentAttribute";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "measuringComponentId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }
}
