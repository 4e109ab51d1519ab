/*
 * Identifies one command set characteristic by three parts: a command set id, a characteristic
 * type id and a BigInteger sequence. It can be built from loaded entities, from their ids, or from
 * a map keyed by the column names D1_CMD_SET_CD, CHAR_TYPE_CD and SEQ_NUM, and toMap writes those
 * same three keys back. The entity getters load a parent from its stored id on first use and cache
 * it in a transient field, so Java serialization carries only the ids. The remaining methods
 * report property and column names to the EntityCompositeId base class.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandSetCharacteristic_Id
  extends EntityCompositeId<CommandSetCharacteristic>
{
  /**
   * Empty key built from the NULL id of each part and sequence zero; the framework's Per class
   * passes it as the template when an entity is being added.
   */
  public static final CommandSetCharacteristic_Id NULL = new CommandSetCharacteristic_Id(CommandSet_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
  /**
   * Filled once by the static block at the end of the class with the three column keys that the
   * map constructor reads.
   */
  private static Collection<String> constructorFields = new ArrayList();
  /**
   * Cache for getCommandSet; it stays null until first use when the key was built from ids.
   */
  private transient CommandSet _commandSet;
  private CommandSet_Id _commandSetId;
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  private BigInteger _sequence;
  
  public CommandSetCharacteristic_Id(CommandSet commandSet, CharacteristicType characteristicType, BigInteger sequence)
  {
    setCommandSet(commandSet);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }
  
  public CommandSetCharacteristic_Id(CommandSet_Id commandSetId, CharacteristicType_Id characteristicTypeId, BigInteger sequence)
  {
    setCommandSetId(commandSetId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }
  
  /**
   * Each part id is built from a one-entry sub-map holding only its own column, so the id classes
   * never see the other columns. A missing SEQ_NUM gives a null sequence, and a value that is not
   * a BigInteger fails the cast with ClassCastException.
   */
  public CommandSetCharacteristic_Id(Map<String, Object> valuePairs)
  {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap();
    
    subMap.put("D1_CMD_SET_CD", valuePairs.get("D1_CMD_SET_CD"));
    setCommandSetId(new CommandSet_Id(subMap));
    
    // A fresh map is needed here; reusing the first one would pass D1_CMD_SET_CD into
    // CharacteristicType_Id as well.
    subMap = new HashMap();
    
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    
    setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
  }
  
  /**
   * Leaves every part null.
   */
  private CommandSetCharacteristic_Id() {}
  
  /**
   * The LinkedHashMap keeps the order command set, characteristic type, sequence. A null part id
   * is written with the value from that id class's NULL constant, while a null sequence is written
   * as null.
   */
  public Map<String, Object> toMap()
  {
    Map<String, Object> map = new LinkedHashMap();
    Map<String, Object> subMap;
    if (_commandSetId != null) {
      subMap = _commandSetId.toMap();
    } else {
      subMap = CommandSet_Id.NULL.toMap();
    }
    map.put("D1_CMD_SET_CD", subMap.get("D1_CMD_SET_CD"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    } else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    map.put("SEQ_NUM", _sequence);
    return map;
  }
  
  /**
   * When the key was built from ids, the first call loads the entity through the stored id and
   * later calls reuse it; this needs a non-null command set id if no entity was passed in.
   */
  public CommandSet getCommandSet()
  {
    if (_commandSet == null) {
      _commandSet = ((CommandSet)_commandSetId.getEntity());
    }
    return _commandSet;
  }
  
  /**
   * Keeps the cached entity and its id in step: a null entity clears the id too.
   */
  private void setCommandSet(CommandSet aValue)
  {
    _commandSet = aValue;
    if (aValue == null) {
      _commandSetId = null;
    } else {
      _commandSetId = aValue.getId();
    }
  }
  
  /**
   * Only the id is stored; the constructors call this while the entity cache is still null, so
   * getCommandSet loads the entity on demand.
   */
  private void setCommandSetId(CommandSet_Id anId)
  {
    _commandSetId = anId;
  }
  
  public CommandSet_Id getCommandSetId()
  {
    return _commandSetId;
  }
  
  /**
   * Same lazy load and cache as getCommandSet, through the characteristic type id.
   */
  public CharacteristicType getCharacteristicType()
  {
    if (_characteristicType == null) {
      _characteristicType = ((CharacteristicType)_characteristicTypeId.getEntity());
    }
    return _characteristicType;
  }
  
  /**
   * A null characteristic type also clears its id.
   */
  private void setCharacteristicType(CharacteristicType aValue)
  {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }
  
  private void setCharacteristicTypeId(CharacteristicType_Id anId)
  {
    _characteristicTypeId = anId;
  }
  
  public CharacteristicType_Id getCharacteristicTypeId()
  {
    return _characteristicTypeId;
  }
  
  public BigInteger getSequence()
  {
    return _sequence;
  }
  
  private void setSequence(BigInteger value)
  {
    _sequence = value;
  }
  
  public String getEntityName()
  {
    return "commandSetCharacteristic";
  }
  
  /**
   * The two parts that point at other entities; the sequence is listed separately as a simple
   * property.
   */
  public String[] getManyToOneProperties()
  {
    return new String[] { "commandSetId", "characteristicTypeId" };
  }
  
  public String[] getSimpleProperties()
  {
    return new String[] { "sequence" };
  }
  
  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }
  
  /**
   * A new empty list on every call, so no part of the key is reported as allowed to be null.
   */
  public List<String> getAllowedNullProperties()
  {
    List<String> props = new ArrayList();
    return props;
  }
  
  public Class<CommandSetCharacteristic> getEntityInterface()
  {
    return CommandSetCharacteristic.class;
  }
  
  /**
   * Runs after the NULL constant is created; that constructor does not read this collection.
   */
  static
  {
    constructorFields.add("D1_CMD_SET_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }
}
