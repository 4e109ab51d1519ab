/*
 * Composite primary key for a template characteristic, built from the owning template, the
 * characteristic type and a sequence number. Each reference is held both as the entity and as its
 * id, and setting an entity also sets the matching id from it. The property-name methods list the
 * two reference ids and the sequence as the parts of the key.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * PK for Time of Use Map Template Characteristic
 */
public class TimeOfUseMapTemplateCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
  private TimeOfUseMapTemplateD1_POJO _timeOfUseMapTemplate;

  private TimeOfUseMapTemplateD1_POJO_Id _timeOfUseMapTemplateId;

  private CharacteristicType_POJO _characteristicType;

  private CharacteristicType_POJO_Id _characteristicTypeId;

  private BigInteger _sequence;

  public TimeOfUseMapTemplateCharacteristic_POJO_Id() {
  }

  public TimeOfUseMapTemplateD1_POJO getTimeOfUseMapTemplate() {
    return this._timeOfUseMapTemplate;
  }

  /**
   * Keeps the id in step with the entity: a null value clears both, otherwise the id is taken from
   * aValue.getId().
   */
  protected void setTimeOfUseMapTemplate(TimeOfUseMapTemplateD1_POJO aValue) {
    this._timeOfUseMapTemplate = aValue;
    if (aValue == null)
      this._timeOfUseMapTemplateId = null;
    else
      this._timeOfUseMapTemplateId = aValue.getId();
  }

  /**
   * Sets only the id and leaves any held template entity unchanged, so the two can disagree if
   * both setters are used.
   */
  protected void setTimeOfUseMapTemplateId(TimeOfUseMapTemplateD1_POJO_Id anId) {
    this._timeOfUseMapTemplateId = anId;
  }

  public TimeOfUseMapTemplateD1_POJO_Id getTimeOfUseMapTemplateId() {
    return this._timeOfUseMapTemplateId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return this._characteristicType;
  }

  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    this._characteristicType = aValue;
    if (aValue == null)
      this._characteristicTypeId = null;
    else
      this._characteristicTypeId = aValue.getId();
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    this._characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return this._characteristicTypeId;
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "timeOfUseMapTemplateCharacteristic";
  }

  /**
   * These names match the id getters above, not the entity getters.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "timeOfUseMapTemplateId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }
}
