/*
 * Persistent form of a device characteristic that stores its eight string values and moves them to
 * and from DeviceCharacteristic_DTO. Each value getter first calls verifyFreshState, while the
 * plain setters assign without that check. getDTO copies the current values, id and version into a
 * new DTO. setAbstractDTOValues takes a snapshot of the old values when needed, lets the framework
 * process the new DTO, and then, if the persistence strategy allows, copies the DTO's id, values
 * and version into the entity. The fetch methods read through the composite id.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Device CharacteristicEntity
 * D1-DeviceCharacteristic
 *
 * Generated code.
 */
public class DeviceCharacteristic_Per extends DeviceCharacteristic_Impl implements DeviceCharacteristic, FrameworkBusinessEntity<DeviceCharacteristic>{    

    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String searchCharacteristicValue;

    public DeviceCharacteristic_Per() {
        // Runs at construction, before any getter can call verifyFreshState.
        storePersistentFreshnessInfo( this );
    }

    public DeviceCharacteristic_Id getId() {
        // The base class keeps the id privately, and it is cast back to the key type here.
        return (DeviceCharacteristic_Id) getPrivateId();
    }

    public void setId( DeviceCharacteristic_Id newId ) {
        setPrivateId( newId );
    }


    public String getCharacteristicValue() {
      verifyFreshState();
      return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
      this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
      verifyFreshState();
      return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
      this.adhocCharacteristicValue = value;
    }

    public String getCharacteristicValueForeignKey1() {
      verifyFreshState();
      return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
      this.characteristicValueForeignKey1 = value;
    }

    public String getCharacteristicValueFK2() {
      verifyFreshState();
      return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK3() {
      verifyFreshState();
      return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFk4() {
      verifyFreshState();
      return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = value;
    }

    public String getCharacteristicValueFK5() {
      verifyFreshState();
      return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = value;
    }

    public String getSearchCharacteristicValue() {
      verifyFreshState();
      return searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
      this.searchCharacteristicValue = value;
    }

  public void setDTO(DataTransferObject<DeviceCharacteristic> dto) {
    setDTOEtc(dto);
  }

  public DeviceCharacteristic_DTO getDTO() {
    // Freshness is checked once here; the fields below are then read directly, not through the
    // getters.
    verifyFreshState();
    DeviceCharacteristic_DTO dto = new DeviceCharacteristic_DTO();
    dto.setId(getId());
  // Each value goes through the DTO's setter, so the DTO's length handling applies to the copied
  // values, for example the limit 254 for the ad hoc value.
  dto.setCharacteristicValue(characteristicValue);
  dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
  dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
  dto.setCharacteristicValueFK2(characteristicValueFK2);
  dto.setCharacteristicValueFK3(characteristicValueFK3);
  dto.setCharacteristicValueFk4(characteristicValueFk4);
  dto.setCharacteristicValueFK5(characteristicValueFK5);
  dto.setSearchCharacteristicValue(searchCharacteristicValue);
    // The version comes from the inherited getVersion.
    dto.setVersion(getVersion());
    return dto;
  }
    public String entityName() {
        return "deviceCharacteristic";
    }

  public Device fetchIdDevice() {
    return getId().getDevice();
  }


  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }


  public Date fetchIdEffectiveDate() {
    return getId().getEffectiveDate();
  }

  public final List<SimpleEntityList<DeviceCharacteristic>> getOwningLists() {
    List<SimpleEntityList<DeviceCharacteristic>> owners = new ArrayList<>();
    // Reading the device goes through the id, which may look the device up and cache it.
    Device myDevice = getId().getDevice();
    // With no device the result is an empty list; otherwise it holds the device's characteristics
    // list.
    if (myDevice != null) {
    owners.add(myDevice.getCharacteristics());
    }
    return owners;
  }

    public DataTransferObject<DeviceCharacteristic> setAbstractDTOValues(DataTransferObject<DeviceCharacteristic> newDto) {
        DeviceCharacteristic_DTO dto = (DeviceCharacteristic_DTO) newDto;
        com.norritec.base.api.datatypes.Id id = getPrivateId();
        // A null id and a null-valued id both mean the entity is new.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        DeviceCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // Old values are captured only for an existing entity with change handling enabled. For a
        // new entity, or with handling disabled, the method returns null. The snapshot must be
        // taken here, before the fields below are overwritten.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // DeviceCharacteristic_Id.NULL is passed as the null key for this entity type.
        privateSetAbstractDTOValuesMiddle(beingAdded, DeviceCharacteristic_Id.NULL, dto, persistenceStrategy);

        com.norritec.base.api.datatypes.Id proposedId = (com.norritec.base.api.datatypes.Id)dto.getId();

        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

            // A missing or null-valued proposed id is stored as null, so a DTO without a real key
            // leaves the entity treated as new.
            id = proposedId == null || proposedId.isNull() ? null : proposedId;
            setPrivateId(id);
            characteristicValue = dto.getCharacteristicValue();
            adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            characteristicValueFK2 = dto.getCharacteristicValueFK2();
            characteristicValueFK3 = dto.getCharacteristicValueFK3();
            characteristicValueFk4 = dto.getCharacteristicValueFk4();
            characteristicValueFK5 = dto.getCharacteristicValueFK5();
            searchCharacteristicValue = dto.getSearchCharacteristicValue();
            // The DTO's version is handed to touchVersion last, after all values are copied.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

  public CharacteristicValue fetchCharacteristicValue() {
    // Looks up the characteristic value entity keyed by this row's characteristic type and its
    // characteristicValue string.
    return (CharacteristicValue) new com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }
  public CharacteristicValueInterface toCharacteristicInterface(){
    // Wraps this entity with the DeviceCharacteristic property set, for code that works through
    // CharacteristicValueInterface.
    return new CharacteristicValueInstance(DeviceCharacteristic.properties, this);
  }

}
