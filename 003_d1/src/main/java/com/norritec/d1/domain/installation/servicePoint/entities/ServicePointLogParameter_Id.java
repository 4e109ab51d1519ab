/*
 * Composite key of a log parameter: the parent log's id, built from D1_SP_ID and SEQNO values,
 * plus a PARM_SEQ sequence. It can be made from the parent entity, the parent id or a flat column
 * map, and toMap flattens it back to those three keys; the parent entity is resolved lazily into a
 * transient field.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointLogParameter_Id extends EntityCompositeId<ServicePointLogParameter> {

  /**
   * Null-object key made of the parent's NULL id and sequence zero.
   */
  public static final ServicePointLogParameter_Id NULL = new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointLogParameter_Id( ServicePointLog_Id.NULL, BigInteger.ZERO );

  /**
   * The three column keys, in the order the map constructor and toMap use them.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("D1_SP_ID");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }

  //Fields of the id - these are not necessarily immutable.
  private transient ServicePointLog _servicePointLog;

  private ServicePointLog_Id _servicePointLogId;

  private BigInteger _messageParameterSequence;

  /**
   * Keeps the given log as the cached entity and takes its id; a null log leaves both null.
   */
  public ServicePointLogParameter_Id( ServicePointLog servicePointLog, BigInteger messageParameterSequence ) {
    this();
    setServicePointLog( servicePointLog );
    setMessageParameterSequence( messageParameterSequence );

  }

  public ServicePointLogParameter_Id( ServicePointLog_Id servicePointLogId, BigInteger messageParameterSequence ) {
    this();
    setServicePointLogId( servicePointLogId );
    setMessageParameterSequence( messageParameterSequence );

  }

  /**
   * Splits the flat map: D1_SP_ID and SEQNO go into a new map for ServicePointLog_Id and PARM_SEQ
   * becomes the sequence, so PARM_SEQ 2 gives sequence 2; a missing key gives null.
   */
  public ServicePointLogParameter_Id(Map<String,Object> valuePairs) {
    super(valuePairs);
    Map<String,Object> subMap = new HashMap<String,Object>();
    subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));
    setServicePointLogId( new ServicePointLog_Id(subMap) );

    setMessageParameterSequence( (BigInteger) valuePairs.get("PARM_SEQ") );
  }

  private ServicePointLogParameter_Id() {
  }

  /**
   * A null parent id falls back to ServicePointLog_Id.NULL so both parent keys are always put; the
   * LinkedHashMap keeps the D1_SP_ID, SEQNO, PARM_SEQ order.
   */
  public Map<String,Object> toMap() {
    Map<String,Object> map = new LinkedHashMap<String,Object>();
    Map<String,Object> subMap;
    if (_servicePointLogId != null) {
      subMap = _servicePointLogId.toMap();
    } else {
      subMap = ServicePointLog_Id.NULL.toMap();
    }
    map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
    map.put("SEQNO", subMap.get("SEQNO"));
    map.put("PARM_SEQ", _messageParameterSequence);
    return map;
  }

  public ServicePointLog getServicePointLog() {
    // Loads the log from its id on first use, and again after Java serialization, which skips the
    // transient cache; this needs a non-null parent id.
    if (_servicePointLog == null) {
      _servicePointLog = (ServicePointLog) _servicePointLogId.getEntity();
    }
    return _servicePointLog;
  }

  private void setServicePointLog( ServicePointLog aValue ) {
    _servicePointLog = aValue;
    if (aValue == null) {
      _servicePointLogId = null;
    } else {
      _servicePointLogId = aValue.getId();
    }
  }

  private void setServicePointLogId( ServicePointLog_Id anId) {
    _servicePointLogId = anId;
  }

  public ServicePointLog_Id getServicePointLogId() {
    return _servicePointLogId;
  }

  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  private void setMessageParameterSequence( BigInteger value ) {
    _messageParameterSequence = value;
  }

  public String getEntityName() {
      return "servicePointLogParameter";
  }

  /**
   * These names match the servicePointLogId and messageParameterSequence descriptors of
   * ServicePointLogParameter.EntityProperties.
   */
  public String[] getManyToOneProperties() {
    return new String[]{ "servicePointLogId" };
  }

  public String[] getSimpleProperties() {
    return new String[]{ "messageParameterSequence" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<ServicePointLogParameter > getEntityInterface() {
    return ServicePointLogParameter.class;
  }

}
