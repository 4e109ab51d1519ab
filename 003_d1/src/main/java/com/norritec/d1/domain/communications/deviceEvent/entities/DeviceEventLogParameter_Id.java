package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key of one log parameter: the parent log's key (DVC_EVT_ID, SEQNO) plus this row's own
 * PARM_SEQ.
 */
public class DeviceEventLogParameter_Id
    extends EntityCompositeId<DeviceEventLogParameter>
{
  /** Constant for the "null id" of this entity. All values are null or zero. */
  public static final DeviceEventLogParameter_Id NULL =
    new DeviceEventLogParameter_Id(DeviceEventLog_Id.NULL, BigInteger.ZERO);

  // Constructor fields defined on this Id object
  private static Collection<String> constructorFields =
    new ArrayList<String>();

  /**
   * Column names in key order, parent columns first; toMap emits its keys in this same order.
   */
  static
  {
    constructorFields.add("DVC_EVT_ID");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }

  // Fields defined by this Id object's properties
  private transient DeviceEventLog _deviceEventLog;
  /**
   * Only this id and the sequence are kept through serialization; the transient parent entity is
   * reloaded from this id on demand.
   */
  private DeviceEventLog_Id _deviceEventLogId;
  private BigInteger _messageParameterSequence;

  /*
   * The following field(s) are associated with the parent entity's
   * CompositeId this constructor is provided as a convenience method to
   * give access to them
   */

  /**
   * Constructs this composite ID from the parent DeviceEventLog entity.
   */
  public DeviceEventLogParameter_Id(DeviceEventLog deviceEventLog,
    BigInteger messageParameterSequence)
  {
    setDeviceEventLog(deviceEventLog);
    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * Convenience method to construct this object using a
   * DeviceEventLog_Id
   */
  public DeviceEventLogParameter_Id(DeviceEventLog_Id deviceEventLogId,
    BigInteger messageParameterSequence)
  {
    setDeviceEventLogId(deviceEventLogId);
    setMessageParameterSequence(messageParameterSequence);
  }

  /*
   * End of constructor fields associated with the parent entity's
   * CompositeId
   */

  public DeviceEventLogParameter_Id(Map<String, Object> valuePairs)
  {
    // The parent id gets a map holding only its own two columns; a key missing from valuePairs
    // becomes a null entry.
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("DVC_EVT_ID", valuePairs.get("DVC_EVT_ID"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));
    setDeviceEventLogId(new DeviceEventLog_Id(subMap));
    // A PARM_SEQ value that is not a BigInteger throws ClassCastException; a missing one leaves
    // the sequence null.
    setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
  }

  private DeviceEventLogParameter_Id()
  {
  }

  public Map<String, Object> toMap()
  {
    // Insertion order is kept, so keys come out as DVC_EVT_ID, SEQNO, PARM_SEQ.
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    Map<String, Object> subMap;

    if (_deviceEventLogId != null)
    {
      subMap = _deviceEventLogId.toMap();
    }
    else
    {
      // With no parent id, the parent columns are taken from DeviceEventLog_Id.NULL, so the map
      // always has all three keys. For example, a null parent with sequence 5 gives NULL's two
      // parent values plus PARM_SEQ 5.
      subMap = DeviceEventLog_Id.NULL.toMap();
    }
    map.put("DVC_EVT_ID", subMap.get("DVC_EVT_ID"));
    map.put("SEQNO", subMap.get("SEQNO"));
    map.put("PARM_SEQ", _messageParameterSequence);
    return map;
  }

  public DeviceEventLog getDeviceEventLog()
  {
    // Loaded once and cached. A null parent id makes this throw NullPointerException.
    if (_deviceEventLog == null)
    {
      _deviceEventLog =
        (DeviceEventLog) _deviceEventLogId
          .getEntity();
    }
    return _deviceEventLog;
  }

  private void setDeviceEventLog(DeviceEventLog aValue)
  {
    _deviceEventLog = aValue;
    // Keeps the entity and its id in step; a null entity clears the id as well.
    if (aValue == null)
    {
      _deviceEventLogId = null;
    }
    else
    {
      _deviceEventLogId = aValue.getId();
    }
  }

  private void setDeviceEventLogId(DeviceEventLog_Id anId)
  {
    _deviceEventLogId = anId;
  }

  public DeviceEventLog_Id getDeviceEventLogId()
  {
    return _deviceEventLogId;
  }

  public BigInteger getMessageParameterSequence()
  {
    return _messageParameterSequence;
  }

  private void setMessageParameterSequence(BigInteger value)
  {
    _messageParameterSequence = value;
  }

  public String getEntityName()
  {
    return "deviceEventLogParameter";
  }

  public String[] getManyToOneProperties()
  {
    return new String[] { "deviceEventLogId", };
  }

  public String[] getSimpleProperties()
  {
    return new String[] { "messageParameterSequence", };
  }

  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }

  public List<String> getAllowedNullProperties()
  {
    // Empty list: no key property may be null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<DeviceEventLogParameter> getEntityInterface()
  {
    return DeviceEventLogParameter.class;
  }
}
