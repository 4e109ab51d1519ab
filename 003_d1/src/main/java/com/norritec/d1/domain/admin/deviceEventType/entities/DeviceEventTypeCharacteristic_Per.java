package com.norritec.d1.domain.admin.deviceEventType.entities;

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
 * The persistent implementation for the object deviceEventTypeCharacteristic.
 * 
 */
@SuppressWarnings("unchecked")
public class DeviceEventTypeCharacteristic_Per extends
    DeviceEventTypeCharacteristic_Impl implements
    DeviceEventTypeCharacteristic, FrameworkBusinessEntity<DeviceEventTypeCharacteristic> {

  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String searchCharacteristicValue;

  /**
   * Constructor.
   */
  public DeviceEventTypeCharacteristic_Per() {
    // Records freshness state at construction so that verifyFreshState in the getters has
    // something to check against.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Obtain the ID for the object represented.
   */
  @Override
  public DeviceEventTypeCharacteristic_Id getId() {
    return (DeviceEventTypeCharacteristic_Id) getPrivateId();
  }

  /**
   * Tell the entity to use a specific identifier on load.
   */
  public void setId(DeviceEventTypeCharacteristic_Id newId) {
    setPrivateId(newId);
  }

  /**
   * characteristicValue
   */
  @Override
  public String getCharacteristicValue() {
    // Every getter checks freshness before reading. The setters below do not, and they bypass
    // change handling.
    verifyFreshState();
    return (this.characteristicValue);
  }

  /**
   * Set the data for characteristicValue
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  /**
   * adhocCharacteristicValue
   */
  @Override
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return (this.adhocCharacteristicValue);
  }

  /**
   * Set the data for adhocCharacteristicValue
   */
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  /**
   * characteristicValueForeignKey1
   */
  @Override
  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return (this.characteristicValueForeignKey1);
  }

  /**
   * Set the data for characteristicValueForeignKey1
   */
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  /**
   * characteristicValueFK2
   */
  @Override
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return (this.characteristicValueFK2);
  }

  /**
   * Set the data for characteristicValueFK2
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  /**
   * characteristicValueFK3
   */
  @Override
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return (this.characteristicValueFK3);
  }

  /**
   * Set the data for characteristicValueFK3
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  /**
   * characteristicValueFk4
   */
  @Override
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return (this.characteristicValueFk4);
  }

  /**
   * Set the data for characteristicValueFk4
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  /**
   * characteristicValueFK5
   */
  @Override
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return (this.characteristicValueFK5);
  }

  /**
   * Set the data for characteristicValueFK5
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  /**
   * searchCharacteristicValue
   */
  @Override
  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return (this.searchCharacteristicValue);
  }

  /**
   * Set the data for searchCharacteristicValue
   */
  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  /**
   * Set the values into this entity from a DTO.
   */
  @Override
  public void setDTO(DataTransferObject<DeviceEventTypeCharacteristic> dto) {
    // All work is done by the framework's setDTOEtc, which calls back into setAbstractDTOValues.
    setDTOEtc(dto);
  }

  /**
   * Get the data for this entity for use in a DTO.
   */
  @Override
  public DeviceEventTypeCharacteristic_DTO getDTO() {
    // Fields are copied directly instead of through the getters, so freshness is checked only once
    // here.
    verifyFreshState();
    DeviceEventTypeCharacteristic_DTO dto = new DeviceEventTypeCharacteristic_DTO();
    dto.setId(getId());
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
    dto.setVersion(getVersion());
    return dto;
  }

  /**
   * Get the name of the underlying entity.
   */
  public String entityName() {
    return "deviceEventTypeCharacteristic";
  }

  /**
   * Fetch the DeviceEventType from this entity's id.
   */
  @Override
  public DeviceEventType fetchIdDeviceEventType() {
    return getId().getDeviceEventType();
  }

  /**
   * Fetch the CharacteristicType from this entity's id.
   */
  @Override
  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }

  /**
   * Fetch the sequence from this entity's id.
   */
  @Override
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  /**
   * Returns a list of owning entity lists
   */
  @Override
  public final List<SimpleEntityList<DeviceEventTypeCharacteristic>> getOwningLists() {
    List<SimpleEntityList<DeviceEventTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<DeviceEventTypeCharacteristic>>();
    // The list holds at most one owner list; it is empty if the id resolves to no device event
    // type.
    DeviceEventType myDeviceEventType = getId().getDeviceEventType();
    if (myDeviceEventType != null) {
      owners.add(myDeviceEventType.getCharacteristics());
    }
    return owners;
  }

  public DataTransferObject<DeviceEventTypeCharacteristic> setAbstractDTOValues(
      DataTransferObject<DeviceEventTypeCharacteristic> newDto) {
    DeviceEventTypeCharacteristic_DTO dto = (DeviceEventTypeCharacteristic_DTO) newDto;

    Id id = getPrivateId();

    // A null id or the NULL id means the entity is new, so there is no earlier state to snapshot.
    boolean beingAdded = (id == null) || id.isNull();

    verifyFreshState();

    DeviceEventTypeCharacteristic_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The previous state is captured only for existing entities with change handling enabled;
    // otherwise null is returned.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // Set values for super class
    privateSetAbstractDTOValuesMiddle(beingAdded,
        DeviceEventTypeCharacteristic_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A NULL proposed id is stored as null, so a later call again treats the entity as being
      // added.
      id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
      setPrivateId(id);

      // These fields are overwritten only when the persistence strategy allows it. The old
      // snapshot above is taken before this point.
      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();

      // The DTO's version is applied through touchVersion rather than by assigning the field.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

  /**
   * Obtain the characteristic value described by this instance.
   * 
   * @return The characteristic value entity for this instance's characteristic type and value.
   */
  public CharacteristicValue fetchCharacteristicValue() {
    // Looks up the value by characteristic type and characteristicValue only. The adhoc,
    // foreign-key and search fields take no part.
    return (CharacteristicValue) new CharacteristicValue_Id(
        fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }

  /**
   * Return 'this' as a generic characteristic value interface so that it can be processed by the change handling system.
   * 
   * @return A new object containing direct references to properties of this object.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity together with the shared property set, so change handlers can read its
    // values without copying them.
    return new CharacteristicValueInstance(DeviceEventTypeCharacteristic.properties, this);
  }

}
