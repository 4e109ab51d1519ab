/*
 * Composite key for the plain characteristic holder, with the same three parts as the entity key:
 * command set, characteristic type and sequence. A setter that takes a parent object also copies
 * that object's id, and a null parent clears the id, so the object and its id stay in step. The
 * setters are protected, so only subclasses and classes in this package can fill the key. The
 * getters return the stored values directly, with no lookup.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class CommandSetCharacteristic_POJO_Id
  extends HibernatePOJOCompositeId
{
  private CommandSet_POJO _commandSet;
  private CommandSet_POJO_Id _commandSetId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private BigInteger _sequence;
  
  public CommandSet_POJO getCommandSet()
  {
    return _commandSet;
  }
  
  /**
   * Also copies the command set's id; a null command set clears the id as well.
   */
  protected void setCommandSet(CommandSet_POJO aValue)
  {
    _commandSet = aValue;
    if (aValue == null) {
      _commandSetId = null;
    } else {
      _commandSetId = aValue.getId();
    }
  }
  
  /**
   * Sets only the id and leaves any stored command set object unchanged.
   */
  protected void setCommandSetId(CommandSet_POJO_Id anId)
  {
    _commandSetId = anId;
  }
  
  public CommandSet_POJO_Id getCommandSetId()
  {
    return _commandSetId;
  }
  
  public CharacteristicType_POJO getCharacteristicType()
  {
    return _characteristicType;
  }
  
  /**
   * Also copies the characteristic type's id; a null type clears the id as well.
   */
  protected void setCharacteristicType(CharacteristicType_POJO aValue)
  {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }
  
  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId)
  {
    _characteristicTypeId = anId;
  }
  
  public CharacteristicType_POJO_Id getCharacteristicTypeId()
  {
    return _characteristicTypeId;
  }
  
  public BigInteger getSequence()
  {
    return _sequence;
  }
  
  protected void setSequence(BigInteger value)
  {
    _sequence = value;
  }
  
  public String getEntityName()
  {
    return "commandSetCharacteristic";
  }
  
  /**
   * Uses the same property names as the entity key, so both key classes describe their parts in
   * the same way.
   */
  public String[] getManyToOneProperties()
  {
    return new String[] { "commandSetId", "characteristicTypeId" };
  }
  
  public String[] getSimpleProperties()
  {
    return new String[] { "sequence" };
  }
}
