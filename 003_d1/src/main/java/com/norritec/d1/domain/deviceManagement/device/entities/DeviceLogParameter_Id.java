/*
 * Composite key for a parameter row, made of the parent DeviceLog_Id plus a message parameter
 * sequence and stored under the columns D1_DEVICE_ID, SEQNO and PARM_SEQ. Constructors accept a
 * loaded DeviceLog, a DeviceLog_Id, or a column-to-value map, and toMap turns the key back into
 * that map form. The parent entity is cached in a transient field and loaded on demand through the
 * id.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceLogParameter_Id extends EntityCompositeId<DeviceLogParameter> {

  /**
   * Null key built from DeviceLog_Id.NULL and a sequence of zero.
   */
  public static final DeviceLogParameter_Id NULL = new DeviceLogParameter_Id(DeviceLog_Id.NULL, BigInteger.ZERO);

  /**
   * Column names in key order, returned by getConstructorFields; they match the keys read by the
   * map constructor and written by toMap.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("D1_DEVICE_ID");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }

  /**
   * Transient, so it is not serialized; after deserialization it is null and getDeviceLog loads it
   * again through _deviceLogId.
   */
  private transient DeviceLog _deviceLog;

  private BigInteger _messageParameterSequence;

  private DeviceLog_Id _deviceLogId;

  public DeviceLogParameter_Id(DeviceLog deviceLog, BigInteger messageParameterSequence) {
    setDeviceLog(deviceLog);
    setMessageParameterSequence(messageParameterSequence);

  }

  /**
   * Splits the flat map into the two parent columns used to build DeviceLog_Id, then reads
   * PARM_SEQ, which must be a BigInteger or the cast fails.
   */
  public DeviceLogParameter_Id(Map<String, Object> valuePairs) {
    super(valuePairs);

    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("D1_DEVICE_ID", valuePairs.get("D1_DEVICE_ID"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));
    this.setDeviceLogId(new DeviceLog_Id(subMap));

    setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));

  }

  private DeviceLogParameter_Id() {
  }

  public DeviceLogParameter_Id(DeviceLog_Id deviceLogId, BigInteger messageParameterSequence) {
    setDeviceLogId(deviceLogId);
    setMessageParameterSequence(messageParameterSequence);
  }

  @Override
  public Map<String, Object> toMap() {
    // A LinkedHashMap keeps the order D1_DEVICE_ID, SEQNO, PARM_SEQ; for example, a key built from
    // a log id and sequence 3 maps to that log's two column values followed by PARM_SEQ 3.
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    Map<String, Object> subMap;
    if (_deviceLogId != null) {
      subMap = _deviceLogId.toMap();
    } else {
      // Without a parent id, the parent columns come from DeviceLog_Id.NULL instead of being left
      // out.
      subMap = DeviceLog_Id.NULL.toMap();
    }

    map.put("D1_DEVICE_ID", subMap.get("D1_DEVICE_ID"));
    map.put("SEQNO", subMap.get("SEQNO"));

    map.put("PARM_SEQ", _messageParameterSequence);

    return map;
  }

  public DeviceLog getDeviceLog() {
    if (_deviceLog == null) {
      // Loads the parent lazily on first access, which requires _deviceLogId to be set.
      _deviceLog = _deviceLogId.getEntity();
    }
    return _deviceLog;
  }

  private void setDeviceLog(com.norritec.d1.domain.deviceManagement.device.entities.DeviceLog aValue) {

    _deviceLog = aValue;

    // A null log clears both the cached entity and the id, so the two fields never disagree.
    if (aValue == null) {
      _deviceLogId = null;
      return;
    }

    _deviceLogId = aValue.getId();
  }

  private void setDeviceLogId(DeviceLog_Id anId) {
    _deviceLogId = anId;
  }

  public DeviceLog_Id getDeviceLogId() {
    return _deviceLogId;
  }

  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  private void setMessageParameterSequence(BigInteger value) {
    _messageParameterSequence = value;
  }

  @Override
  public String getEntityName() {
    return "deviceLogParameter";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "deviceLogId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "messageParameterSequence" };
  }

  @Override
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  @Override
  public List<String> getAllowedNullProperties() {
    // Returns a new empty list on each call, so no key property may be null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  @Override
  public Class<DeviceLogParameter> getEntityInterface() {
    return DeviceLogParameter.class;
  }

}
