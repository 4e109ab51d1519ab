/*
 * Composite key used by the POJO form of an event characteristic, holding the event and
 * characteristic type POJOs beside their ids plus a sequence. Setting either POJO also sets or
 * clears its id, while the id setters change only the id. The setters are protected, so values are
 * assigned from this class or its subclasses.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class DynamicOptionEventCharacteristic_POJO_Id extends
    HibernatePOJOCompositeId {

  private DynamicOptionEvent_POJO _dynamicOptionEvent;
  private DynamicOptionEvent_POJO_Id _dynamicOptionEventId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private BigInteger _sequence;

  public DynamicOptionEvent_POJO getDynamicOptionEvent() {
    return _dynamicOptionEvent;
  }

  /**
   * A null POJO clears the id too, keeping the reference and the id in step.
   */
  protected void setDynamicOptionEvent(DynamicOptionEvent_POJO aValue) {
    this._dynamicOptionEvent = aValue;
    if (aValue == null) {
      this._dynamicOptionEventId = null;
    } else {
      this._dynamicOptionEventId = aValue.getId();
    }
  }

  /**
   * Leaves the event POJO as it was, so after this call the reference and the id may point at
   * different events.
   */
  protected void setDynamicOptionEventId(DynamicOptionEvent_POJO_Id anId) {
    this._dynamicOptionEventId = anId;
  }

  public DynamicOptionEvent_POJO_Id getDynamicOptionEventId() {
    return _dynamicOptionEventId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    this._characteristicType = aValue;
    if (aValue == null) {
      this._characteristicTypeId = null;
    } else {
      this._characteristicTypeId = aValue.getId();
    }
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    this._characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "dynamicOptionEventCharacteristic";
  }

  /**
   * Same property names as the entity id, so both key forms describe their components alike.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "dynamicOptionEventId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

}
