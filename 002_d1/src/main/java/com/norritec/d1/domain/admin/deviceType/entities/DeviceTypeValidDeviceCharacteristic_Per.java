/*
 * Persistent entity for one valid characteristic of a device type. The superclass stores the key
 * through getPrivateId and setPrivateId. Each value getter calls verifyFreshState before it reads,
 * but setters assign directly. getDTO copies the current state into a DTO. setAbstractDTOValues
 * applies an incoming DTO and returns the state from before the change. The fetch methods resolve
 * related entities through the key, and getOwningLists uses them to find the list owned by the
 * device type.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Bool;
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

public class DeviceTypeValidDeviceCharacteristic_Per
  extends DeviceTypeValidDeviceCharacteristic_Impl
  implements DeviceTypeValidDeviceCharacteristic, FrameworkBusinessEntity<DeviceTypeValidDeviceCharacteristic>
{
  private Bool shouldUseAsDefault;

  private Bool isRequired;

  private BigInteger sortSequence;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFK5;

  private String characteristicValue;

  private String characteristicValueFk4;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;


  /**
   * Freshness information is stored right after the superclass is built, before any getter can
   * call verifyFreshState.
   */
  public DeviceTypeValidDeviceCharacteristic_Per()
  {
    super();
    this.storePersistentFreshnessInfo(this);
  }

  /**
   * The private id is cast back to the composite key type. setId stores the key through the same
   * private slot.
   */
  public DeviceTypeValidDeviceCharacteristic_Id getId()
  {
    return (DeviceTypeValidDeviceCharacteristic_Id) getPrivateId();
  }

  public void setId(DeviceTypeValidDeviceCharacteristic_Id newId)
  {
    setPrivateId(newId);
  }

  public Bool getShouldUseAsDefault()
  {
    verifyFreshState();
    return shouldUseAsDefault;
  }

  /**
   * Setters skip verifyFreshState and assign the field directly.
   */
  public void setShouldUseAsDefault(Bool value)
  {
    shouldUseAsDefault = value;
  }

  public Bool getIsRequired()
  {
    verifyFreshState();
    return isRequired;
  }

  public void setIsRequired(Bool value)
  {
    isRequired = value;
  }

  public BigInteger getSortSequence()
  {
    verifyFreshState();
    return sortSequence;
  }

  public void setSortSequence(BigInteger value)
  {
    sortSequence = value;
  }

  public String getCharacteristicValueFK2()
  {
    verifyFreshState();
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value)
  {
    characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK3()
  {
    verifyFreshState();
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value)
  {
    characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFK5()
  {
    verifyFreshState();
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value)
  {
    characteristicValueFK5 = value;
  }

  public String getCharacteristicValue()
  {
    verifyFreshState();
    return characteristicValue;
  }

  public void setCharacteristicValue(String value)
  {
    characteristicValue = value;
  }

  public String getCharacteristicValueFk4()
  {
    verifyFreshState();
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value)
  {
    characteristicValueFk4 = value;
  }

  public String getAdhocCharacteristicValue()
  {
    verifyFreshState();
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value)
  {
    adhocCharacteristicValue = value;
  }

  public String getCharacteristicValueForeignKey1()
  {
    verifyFreshState();
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value)
  {
    characteristicValueForeignKey1 = value;
  }

  public void setDTO(DataTransferObject<DeviceTypeValidDeviceCharacteristic> dto)
  {
    setDTOEtc(dto);
  }

  /**
   * Fields are read directly instead of through their getters, so verifyFreshState runs once at
   * the top and not once per field. The version comes from getVersion.
   */
  public DeviceTypeValidDeviceCharacteristic_DTO getDTO()
  {
    verifyFreshState();
    DeviceTypeValidDeviceCharacteristic_DTO dto = new DeviceTypeValidDeviceCharacteristic_DTO();
    dto.setId(getId());

    dto.setShouldUseAsDefault(shouldUseAsDefault);
    dto.setIsRequired(isRequired);
    dto.setSortSequence(sortSequence);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setCharacteristicValue(characteristicValue);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setVersion(getVersion());
    return dto;
  }

  public String entityName()
  {
    return "deviceTypeValidDeviceCharacteristic";
  }

  // Explicit getters for the collection and many-to-one properties

  public DeviceType fetchIdDeviceType()
  {
    return this.getId().getDeviceType();
  }

  public CharacteristicType fetchIdCharacteristicType()
  {
    return this.getId().getCharacteristicType();
  }

  /**
   * Returns at most one list, the owning device type's valid characteristics list. If the key
   * gives no device type, the list is empty.
   */
  public final List<SimpleEntityList<DeviceTypeValidDeviceCharacteristic>> getOwningLists() 
  {
	  List<SimpleEntityList<DeviceTypeValidDeviceCharacteristic>> owners = new ArrayList<SimpleEntityList<DeviceTypeValidDeviceCharacteristic>>();
	  DeviceType myDeviceType;
	  myDeviceType = (DeviceType)this.getId().getDeviceType();
	  
	  if (myDeviceType != null)
	  {
		  owners.add(myDeviceType.getValidDeviceCharacteristics());
	  }

    return owners;
  }
  
  /**
   * A key that is null or isNull counts as a new row. The old DTO is taken before the superclass
   * step runs and before any field is overwritten, so it holds the previous values. It stays null
   * for new rows, or when the session has change handling disabled.
   */
  public DataTransferObject<DeviceTypeValidDeviceCharacteristic> setAbstractDTOValues(
		DataTransferObject<DeviceTypeValidDeviceCharacteristic> newDto) 
  {
    DeviceTypeValidDeviceCharacteristic_DTO dto = (DeviceTypeValidDeviceCharacteristic_DTO)newDto;
    Id id = getPrivateId();
    boolean beingAdded = (id == null) || id.isNull();

    verifyFreshState();
    DeviceTypeValidDeviceCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)this.getSession();

    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
    {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // The superclass step is told whether the row is being added, and is given this class's NULL
    // key.
    super.privateSetAbstractDTOValuesMiddle(beingAdded, DeviceTypeValidDeviceCharacteristic_Id.NULL, dto, persistenceStrategy);

	Id proposedId = dto.getId();
    // When the strategy declines, the id and fields stay untouched, and only the old DTO is
    // returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // Example: a DTO whose key isNull leaves the private id null, so the next call treats the
      // row as being added again.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId; 
      setPrivateId(id);

      shouldUseAsDefault = dto.getShouldUseAsDefault();
      isRequired = dto.getIsRequired();
      sortSequence = dto.getSortSequence();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      characteristicValue = dto.getCharacteristicValue();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      // The version from the DTO is passed to touchVersion after all the value fields are copied.
      touchVersion(dto.getVersion());
    }

    return oldDTO;

  }

  /**
   * Builds a CharacteristicValue_Id from this row's characteristic type and its
   * characteristicValue string, then resolves that key to the entity.
   */
  public CharacteristicValue fetchCharacteristicValue() {
	
	 return (CharacteristicValue)new CharacteristicValue_Id(this.fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
}

  public CharacteristicValueInterface toCharacteristicInterface() 
  {
	  // Wraps this entity with the property set declared on DeviceTypeValidDeviceCharacteristic.
	  CharacteristicValueInterface itf = new CharacteristicValueInstance(DeviceTypeValidDeviceCharacteristic.properties, this);
	  return itf;
  }
  
}
