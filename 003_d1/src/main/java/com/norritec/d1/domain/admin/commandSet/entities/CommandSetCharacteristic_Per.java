/*
 * Persistent command set characteristic: it holds eight string value columns, keeps its key as the
 * framework's private id, and converts to and from CommandSetCharacteristic_DTO. Getters call
 * verifyFreshState before they read, but setters write the fields without that check.
 * setAbstractDTOValues is the DTO-to-entity path: it notes whether the entity is new, takes a
 * snapshot of the old values when updating with change handling on, calls the framework middle
 * step, and then copies the DTO's fields if the persistence strategy asks for it. The key parts
 * and the owning command set are reached through getId, whose getters load parents on demand.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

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

public class CommandSetCharacteristic_Per
  extends CommandSetCharacteristic_Impl
  implements CommandSetCharacteristic, FrameworkBusinessEntity<CommandSetCharacteristic>
{
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  
  public CommandSetCharacteristic_Per()
  {
    // Stores freshness information for this instance when it is created, before any getter runs
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }
  
  public CommandSetCharacteristic_Id getId()
  {
    // The private id is cast to this entity's key type; any other id type fails with
    // ClassCastException.
    return (CommandSetCharacteristic_Id)getPrivateId();
  }
  
  public void setId(CommandSetCharacteristic_Id newId)
  {
    setPrivateId(newId);
  }
  
  public String getCharacteristicValueForeignKey1()
  {
    // Checked on each read; the setter below does no such check.
    verifyFreshState();
    return characteristicValueForeignKey1;
  }
  
  public void setCharacteristicValueForeignKey1(String value)
  {
    characteristicValueForeignKey1 = value;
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
  
  public String getAdhocCharacteristicValue()
  {
    verifyFreshState();
    return adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value)
  {
    adhocCharacteristicValue = value;
  }
  
  public String getSearchCharacteristicValue()
  {
    verifyFreshState();
    return searchCharacteristicValue;
  }
  
  public void setSearchCharacteristicValue(String value)
  {
    searchCharacteristicValue = value;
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
  
  public String getCharacteristicValueFk4()
  {
    verifyFreshState();
    return characteristicValueFk4;
  }
  
  public void setCharacteristicValueFk4(String value)
  {
    characteristicValueFk4 = value;
  }
  
  public void setDTO(DataTransferObject<CommandSetCharacteristic> dto)
  {
    setDTOEtc(dto);
  }
  
  /**
   * Checks freshness once and then reads the fields directly rather than through the getters,
   * which would each check again; the id is passed as the same object, not a copy.
   */
  public CommandSetCharacteristic_DTO getDTO()
  {
    verifyFreshState();
    CommandSetCharacteristic_DTO dto = new CommandSetCharacteristic_DTO();
    dto.setId(getId());
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setCharacteristicValue(characteristicValue);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setSearchCharacteristicValue(searchCharacteristicValue);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    dto.setVersion(getVersion());
    return dto;
  }
  
  public String entityName()
  {
    return "commandSetCharacteristic";
  }
  
  /**
   * Goes through the key, which loads the command set on first use and caches it there.
   */
  public CommandSet fetchIdCommandSet()
  {
    return getId().getCommandSet();
  }
  
  public CharacteristicType fetchIdCharacteristicType()
  {
    return getId().getCharacteristicType();
  }
  
  public BigInteger fetchIdSequence()
  {
    return getId().getSequence();
  }
  
  /**
   * The only owning list is the characteristics list of the key's command set; if that command set
   * resolves to null, the list is returned empty.
   */
  public final List<SimpleEntityList<CommandSetCharacteristic>> getOwningLists()
  {
    List<SimpleEntityList<CommandSetCharacteristic>> owners = new ArrayList();
    CommandSet myCommandSet = getId().getCommandSet();
    if (myCommandSet != null)
      owners.add(myCommandSet.getCharacteristics());
    return owners;
  }
  
  public DataTransferObject<CommandSetCharacteristic> setAbstractDTOValues(DataTransferObject<CommandSetCharacteristic> newDto)
  {
    CommandSetCharacteristic_DTO dto = (CommandSetCharacteristic_DTO)newDto;
    
    Id id = getPrivateId();
    // An entity counts as new when it has no id yet or its id is a NULL id.
    boolean beingAdded = (id == null) || (id.isNull());
    
    verifyFreshState();
    
    CommandSetCharacteristic_DTO oldDTO = null;
    
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // A snapshot is taken only when updating with change handling on; when adding, or with change
    // handling disabled, the method returns null.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled()))
    {
      oldDTO = getDTO();
    }
    
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    
    // CommandSetCharacteristic_Id.NULL is passed as the empty-key template for this entity type.
    privateSetAbstractDTOValuesMiddle(beingAdded, CommandSetCharacteristic_Id.NULL, dto, persistenceStrategy);
    
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A NULL proposed id is stored as null, so a DTO carrying CommandSetCharacteristic_Id.NULL
      // leaves the entity without an id, and a later call again counts it as new.
      id = (proposedId != null) && (!proposedId.isNull()) ? proposedId : null;
      
      setPrivateId(id);
      
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      
      // The version comes from the DTO after all value fields have been copied.
      touchVersion(dto.getVersion());
    }
    // The snapshot of the values from before this update, or null as decided above.
    return oldDTO;
  }
  
  public CharacteristicValue fetchCharacteristicValue()
  {
    // Looks up the value entity keyed by this row's characteristic type and its
    // characteristicValue string.
    return (CharacteristicValue)new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }
  
  public CharacteristicValueInterface toCharacteristicInterface()
  {
    // Wraps this entity together with the static property set of CommandSetCharacteristic.
    return new CharacteristicValueInstance(CommandSetCharacteristic.properties, this);
  }
}
