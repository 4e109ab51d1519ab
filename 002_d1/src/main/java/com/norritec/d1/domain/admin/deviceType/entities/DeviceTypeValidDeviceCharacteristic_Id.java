/*
 * Composite key for a device type's valid characteristic, made of a device type id and a
 * characteristic type id. It can be built from the two entities, from the two ids, or from a map
 * keyed by the column names "DEVICE_TYPE_CD" and "CHAR_TYPE_CD". toMap turns the key back into
 * that map. The entity fields are transient, so Java serialization carries only the two ids. The
 * entity getters resolve an entity from its id on first use and cache it.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceTypeValidDeviceCharacteristic_Id
  extends EntityCompositeId<DeviceTypeValidDeviceCharacteristic>
{
  /**
   * Shared empty key built from the NULL id of each part. DeviceTypeValidDeviceCharacteristic_Per
   * passes it to the superclass step of setAbstractDTOValues.
   */
  public final static DeviceTypeValidDeviceCharacteristic_Id NULL = new DeviceTypeValidDeviceCharacteristic_Id(DeviceType_Id.NULL,CharacteristicType_Id.NULL);

  private transient DeviceType _deviceType;

  private DeviceType_Id _deviceTypeId;

  private transient CharacteristicType _characteristicType;

  private CharacteristicType_Id _characteristicTypeId;

  /**
   * Lists the column keys in the same order that the map constructor reads them and toMap writes
   * them. getConstructorFields returns this one static collection itself, not a copy.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {constructorFields.add("DEVICE_TYPE_CD"); constructorFields.add("CHAR_TYPE_CD");};

  public DeviceTypeValidDeviceCharacteristic_Id(DeviceType aDeviceType, CharacteristicType aCharacteristicType)
  {
    super();
    setDeviceType(aDeviceType);
    setCharacteristicType(aCharacteristicType);
  }

  public DeviceTypeValidDeviceCharacteristic_Id(DeviceType_Id deviceTypeId, CharacteristicType_Id characteristicTypeId)
  {
    super();
    setDeviceTypeId(deviceTypeId);
    setCharacteristicTypeId(characteristicTypeId);
  }

  /**
   * Each part id is built from its own single-entry map, so the part constructor sees only its own
   * column. If a key is missing, the part map holds that key with a null value, because HashMap
   * allows null values.
   */
  public DeviceTypeValidDeviceCharacteristic_Id(Map<String, Object> valuePairs)
  {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("DEVICE_TYPE_CD",valuePairs.get("DEVICE_TYPE_CD"));
    setDeviceTypeId((DeviceType_Id) new DeviceType_Id(subMap));
    // A new map is made here so that CHAR_TYPE_CD is not added to the map already passed to
    // DeviceType_Id.
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD",valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId((CharacteristicType_Id) new CharacteristicType_Id(subMap));
  }

  private DeviceTypeValidDeviceCharacteristic_Id()
  {
    super();
  }

  /**
   * LinkedHashMap keeps DEVICE_TYPE_CD ahead of CHAR_TYPE_CD. When a part id is null, that part's
   * NULL id supplies the value, so both keys are always present.
   */
  public Map<String, Object>  toMap()
  {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_deviceTypeId != null)
    {
      subMap = _deviceTypeId.toMap();
    }
    else
    {
      subMap = DeviceType_Id.NULL.toMap();
    }
    map.put("DEVICE_TYPE_CD",subMap.get("DEVICE_TYPE_CD"));
    if (_characteristicTypeId != null)
    {
      subMap = _characteristicTypeId.toMap();
    }
    else
    {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD",subMap.get("CHAR_TYPE_CD"));
    return map;
  }

  /**
   * The first call resolves the entity through the id's getEntity and caches it. Later calls
   * return the cached entity without another lookup.
   */
  public DeviceType getDeviceType()
  {
    if (_deviceType == null)
    {
      _deviceType = (DeviceType) _deviceTypeId.getEntity();
    }
    return _deviceType;
  }

  /**
   * Keeps the entity and its id in step. A null entity clears the id as well.
   */
  private void setDeviceType(DeviceType aValue)
  {
    _deviceType = aValue;
    if (aValue == null)
    {
      _deviceTypeId = null;
    }
    else
    {
      _deviceTypeId = aValue.getId();
    }
  }

  /**
   * Sets only the id and leaves any cached entity as it was. It is called only from the
   * constructors.
   */
  private void setDeviceTypeId(DeviceType_Id an_id)
  {
    _deviceTypeId = an_id;
  }

  public DeviceType_Id getDeviceTypeId()
  {
    return _deviceTypeId;
  }

  public CharacteristicType getCharacteristicType()
  {
    if (_characteristicType == null)
    {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue)
  {
    _characteristicType = aValue;
    if (aValue == null)
    {
      _characteristicTypeId = null;
    }
    else
    {
      _characteristicTypeId = aValue.getId();
    }
  }

  private void setCharacteristicTypeId(CharacteristicType_Id an_id)
  {
    _characteristicTypeId = an_id;
  }

  public CharacteristicType_Id getCharacteristicTypeId()
  {
    return _characteristicTypeId;
  }

  public String getEntityName()
  {
    return "deviceTypeValidDeviceCharacteristic";
  }

  /**
   * These names match the getters getDeviceTypeId and getCharacteristicTypeId. The key has no
   * simple properties.
   */
  public String[] getManyToOneProperties()
  {
    return new String[]{"deviceTypeId", "characteristicTypeId"};
  }

  public String[] getSimpleProperties()
  {
    return new String[]{};
  }

  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }

  /**
   * Returns a new empty list on each call, so no property of this key is listed as allowed to be
   * null.
   */
  public List<String> getAllowedNullProperties()
  {
    java.util.List<String> props = new ArrayList<>();
    return props;
  }

  public Class<DeviceTypeValidDeviceCharacteristic> getEntityInterface()
  {
    return DeviceTypeValidDeviceCharacteristic.class;
  }

}
