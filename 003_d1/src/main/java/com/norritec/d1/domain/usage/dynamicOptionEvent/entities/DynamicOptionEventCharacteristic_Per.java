/*
 * Persistent implementation of an event characteristic that holds the eight string values itself
 * and takes its composite id from the framework's private id. Every value getter calls
 * verifyFreshState before reading, while the setters write straight to the fields. getDTO copies
 * all values and the version out, and setAbstractDTOValues copies a DTO back in, first capturing
 * the old state as a DTO when an existing row is changed with change handling on. The event,
 * characteristic type and sequence are all reached through the id, which also supplies the owning
 * list and the key for looking up the characteristic value entity.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Characteristic of the Dynamic Option Event
 */
public class DynamicOptionEventCharacteristic_Per extends DynamicOptionEventCharacteristic_Impl
    implements DynamicOptionEventCharacteristic, FrameworkBusinessEntity<DynamicOptionEventCharacteristic> {

  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  public DynamicOptionEventCharacteristic_Per() {
    super();
    // Freshness information is stored as the instance is created, before any getter can reach
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Returns the id of this object.
   */
  @Override
  public DynamicOptionEventCharacteristic_Id getId() {
    // The id is kept as the framework's untyped private id and narrowed here, so it must have been
    // set as a DynamicOptionEventCharacteristic_Id.
    return ((DynamicOptionEventCharacteristic_Id) this.getPrivateId());
  }

  public void setId(DynamicOptionEventCharacteristic_Id newId) {
    this.setPrivateId(newId);
  }

  /**
   * Characteristic value
   */
  @Override
  public String getCharacteristicValue() {
    verifyFreshState();
    return this.characteristicValue;
  }

  /**
   * Characteristic value
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  /**
   * Adhoc characteristic value
   */
  @Override
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return this.adhocCharacteristicValue;
  }

  /**
   * Adhoc characteristic value
   */
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  /**
   * Characteristic Value Foreign Key 1
   */
  @Override
  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return this.characteristicValueForeignKey1;
  }

  /**
   * Characteristic Value Foreign Key 1
   */
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  /**
   * Characteristic Value FK2
   */
  @Override
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return this.characteristicValueFK2;
  }

  /**
   * Characteristic Value FK2
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  /**
   * Characteristic Value FK3
   */
  @Override
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return this.characteristicValueFK3;
  }

  /**
   * Characteristic Value FK3
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  /**
   * Characteristic Value FK4
   */
  @Override
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return this.characteristicValueFk4;
  }

  /**
   * Characteristic Value FK4
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  /**
   * Characteristic Value FK5
   */
  @Override
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return this.characteristicValueFK5;
  }

  /**
   * Characteristic Value FK5
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  /**
   * Search Characteristic value.
   */
  @Override
  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return this.searchCharacteristicValue;
  }

  /**
   * Search Characteristic value.
   */
  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  @Override
  public void setDTO(DataTransferObject<DynamicOptionEventCharacteristic> dto) {
    // The generic DTO path is handed to the framework's setDTOEtc, which works with
    // setAbstractDTOValues below.
    setDTOEtc(dto);

  }

  @Override
  public DynamicOptionEventCharacteristic_DTO getDTO() {
    // Checked once up front; the copies below read the fields directly and so do not repeat the
    // check per value.
    verifyFreshState();
    DynamicOptionEventCharacteristic_DTO dto = new DynamicOptionEventCharacteristic_DTO();
    dto.setId(this.getId());
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
    // The version comes from the framework's getVersion, as this class has no version field of its
    // own.
    dto.setVersion(this.getVersion());
    return dto;
  }

  public String entityName() {
    return "dynamicOptionEventCharacteristic";
  }

  /** Fetches the first component of the id of this entity. */
  @Override
  public DynamicOptionEvent fetchIdDynamicOptionEvent() {
    // Delegates to the id, so the event is loaded lazily by the id and then cached there.
    return getId().getDynamicOptionEvent();
  }

  /** Fetches the second component of the id of this entity. */
  @Override
  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }

  /** Fetches the third component of the id of this entity. */
  @Override
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  @Override
  public final List<SimpleEntityList<DynamicOptionEventCharacteristic>> getOwningLists() {
    List<SimpleEntityList<DynamicOptionEventCharacteristic>> owners = new ArrayList<SimpleEntityList<DynamicOptionEventCharacteristic>>();
    // The only owner is the event's characteristics list; when the event resolves to null the
    // returned list is empty.
    DynamicOptionEvent myDynamicOptionEvent = this.getId().getDynamicOptionEvent();
    if (myDynamicOptionEvent != null) {
      owners.add(myDynamicOptionEvent.getCharacteristics());
    }
    return owners;
  }

  public DataTransferObject<DynamicOptionEventCharacteristic> setAbstractDTOValues(
      DataTransferObject<DynamicOptionEventCharacteristic> newDto) {
    // The cast through Object turns any DTO of another class into a ClassCastException here.
    DynamicOptionEventCharacteristic_DTO dto = (DynamicOptionEventCharacteristic_DTO) (Object) newDto;
    Id id = getPrivateId();
    // A missing id or a NULL id marks a new row; for example a freshly built entity with no id
    // gives beingAdded true, and oldDTO stays null.
    boolean beingAdded = (id == null || id.isNull());
    verifyFreshState();

    DynamicOptionEventCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // Taken before any field changes, so the returned DTO holds the values as they were; it is
    // null for new rows or when change handling is disabled.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // The framework step is given this type's NULL id and the add flag before the internal values
    // are replaced.
    this.privateSetAbstractDTOValuesMiddle(beingAdded,
        DynamicOptionEventCharacteristic_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // The fields are overwritten only when the persistence strategy asks for it; otherwise the
    // entity keeps its current values and id.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A NULL proposed id is stored as null, so a later call still sees the row as being added.
      id = ((proposedId == null || proposedId.isNull()) ? null : proposedId);
      this.setPrivateId(id);
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      // The DTO's version is passed to touchVersion rather than assigned directly.
      this.touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

  /**
   * Method to fetch CharacteristicValue from cache/database
   * 
   * @return characteristicValue entity
   */
  public CharacteristicValue fetchCharacteristicValue() {
    // The lookup key pairs the characteristic type from this id with the stored value, and
    // getCharacteristicValue runs the freshness check first.
    CharacteristicValue_Id id = new CharacteristicValue_Id(fetchIdCharacteristicType(),
        getCharacteristicValue());
    return id.getEntity();
  }

  /**
   * Return this characteristic's value as a {@link CharacteristicValueInterface}.
   * 
   * @return the characteristic interface.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity together with the shared property descriptors of the characteristic
    // interface, so the returned object reads its values from this instance.
    CharacteristicValueInterface value = new CharacteristicValueInstance(
        DynamicOptionEventCharacteristic.properties, this);
    return value;
  }
}
