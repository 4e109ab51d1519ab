/*
 * Identifies one parameter of an event participation log by pairing the parent log's id with a
 * parameter sequence number. An instance can be built from the parent entity, from the parent's
 * id, or from a map holding the column keys EVENT_PARTICIPATION_ID, SEQNO and PARM_SEQ. toMap
 * turns an id back into that same flat three-key layout. The parent entity is looked up from its
 * id only when first asked for, and the result is cached in a transient field.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventParticipationLogParameter_Id
  extends EntityCompositeId<EventParticipationLogParameter>
{
  /**
   * Sentinel id built from the parent's own NULL id and a sequence of zero.
   */
  public static final EventParticipationLogParameter_Id NULL = new EventParticipationLogParameter_Id(EventParticipationLog_Id.NULL, BigInteger.ZERO);
  
  /**
   * Column keys handed to the framework through getConstructorFields. The map constructor reads
   * the same three keys, so the two lists must change together.
   */
  private static Collection<String> constructorFields = new ArrayList();
  /**
   * Cached parent entity. It is transient, so after deserialization it is empty and is looked up
   * again from _eventParticipationLogId.
   */
  private transient EventParticipationLog _eventParticipationLog;
  private EventParticipationLog_Id _eventParticipationLogId;
  private BigInteger _messageParameterSequence;
  
  static
  {
    constructorFields.add("EVENT_PARTICIPATION_ID");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }
  
  public EventParticipationLogParameter_Id(EventParticipationLog eventParticipationLog, BigInteger messageParameterSequence)
  {
    setEventParticipationLog(eventParticipationLog);
    setMessageParameterSequence(messageParameterSequence);
  }
  
  public EventParticipationLogParameter_Id(EventParticipationLog_Id eventParticipationLogId, BigInteger messageParameterSequence)
  {
    setEventParticipationLogId(eventParticipationLogId);
    setMessageParameterSequence(messageParameterSequence);
  }
  
  public EventParticipationLogParameter_Id(Map<String, Object> valuePairs)
  {
    super(valuePairs);
    

    // The parent id is itself composite, so its two keys are copied into a separate map and passed
    // to the parent id's own map constructor. PARM_SEQ must already be a BigInteger, or the cast
    // throws ClassCastException.
    Map<String, Object> subMap = new HashMap();
    subMap.put("EVENT_PARTICIPATION_ID", valuePairs.get("EVENT_PARTICIPATION_ID"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));
    setEventParticipationLogId(new EventParticipationLog_Id(subMap));
    
    setMessageParameterSequence((BigInteger)valuePairs.get("PARM_SEQ"));
  }
  
  private EventParticipationLogParameter_Id() {}
  
  public Map<String, Object> toMap()
  {
    Map<String, Object> map = new LinkedHashMap();
    Map<String, Object> subMap;
    // The LinkedHashMap keeps the keys in insertion order: EVENT_PARTICIPATION_ID, SEQNO,
    // PARM_SEQ. With no parent id set, the parent's NULL id supplies the first two values, so the
    // map holds all three keys in either case.
    if (this._eventParticipationLogId != null)
    {
      subMap = this._eventParticipationLogId.toMap();
      
      map.put("EVENT_PARTICIPATION_ID", subMap.get("EVENT_PARTICIPATION_ID"));
      
      map.put("SEQNO", subMap.get("SEQNO"));
    }
    else
    {
      subMap = EventParticipationLog_Id.NULL.toMap();
      map.put("EVENT_PARTICIPATION_ID", subMap.get("EVENT_PARTICIPATION_ID"));
      
      map.put("SEQNO", subMap.get("SEQNO"));
    }
    map.put("PARM_SEQ", this._messageParameterSequence);
    return map;
  }
  
  public EventParticipationLog getEventParticipationLog()
  {
    // Resolves the parent through its id on the first call and keeps the result. If the parent id
    // is null, this line throws NullPointerException.
    if (this._eventParticipationLog == null) {
      this._eventParticipationLog = ((EventParticipationLog)this._eventParticipationLogId.getEntity());
    }
    return this._eventParticipationLog;
  }
  
  /**
   * Keeps the cached entity and the id in step. A null entity clears the id; otherwise the id is
   * taken from the entity.
   */
  private void setEventParticipationLog(EventParticipationLog aValue)
  {
    this._eventParticipationLog = aValue;
    if (aValue == null) {
      this._eventParticipationLogId = null;
    } else {
      this._eventParticipationLogId = aValue.getId();
    }
  }
  
  private void setEventParticipationLogId(EventParticipationLog_Id anId)
  {
    this._eventParticipationLogId = anId;
  }
  
  public EventParticipationLog_Id getEventParticipationLogId()
  {
    return this._eventParticipationLogId;
  }
  
  public BigInteger getMessageParameterSequence()
  {
    return this._messageParameterSequence;
  }
  
  private void setMessageParameterSequence(BigInteger value)
  {
    this._messageParameterSequence = value;
  }
  
  public String getEntityName()
  {
    return "eventParticipationLogParameter";
  }
  

  public String[] getManyToOneProperties()
  {
    return new String[] { "eventParticipationLogId" };
  }
  
  public String[] getSimpleProperties()
  {
    return new String[] { "messageParameterSequence" };
  }
  
  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }
  

  /**
   * Builds a new empty list on each call, so no property of this id is listed as allowed to be
   * null.
   */
  public List<String> getAllowedNullProperties()
  {
    List<String> props = new ArrayList();
    return props;
  }
  
  public Class<EventParticipationLogParameter> getEntityInterface()
  {
    return EventParticipationLogParameter.class;
  }
}
