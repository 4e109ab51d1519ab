/*
 * Holds the composite key of an event participation log entry, made of the owning event
 * participation's key and a BigInteger sequence. A key can be built from the owning entity, from
 * its key, or from a map of column names to values, and toMap flattens it back into that column
 * map. The owning entity is looked up from its key on first request and cached in a transient
 * field.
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

public class EventParticipationLog_Id
  extends EntityCompositeId<EventParticipationLog>
{

  /**
   * Shared placeholder key built from the parent's NULL key and a sequence of zero.
   */
  public static final EventParticipationLog_Id NULL =
    new EventParticipationLog_Id(com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_Id.NULL, BigInteger.ZERO);

  /**
   * Column names the map constructor reads, in key order; they must stay in line with the keys
   * toMap writes.
   */
  private static Collection<String> constructorFields = new ArrayList();

  static
  {
    constructorFields.add("EVENT_PARTICIPATION_ID");
    constructorFields.add("SEQNO");
  }

  private transient EventParticipation _eventParticipation;
  private com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_Id _eventParticipationId;
  private BigInteger _sequence;

  public EventParticipationLog_Id(EventParticipation eventParticipation, BigInteger sequence)
  {
    setEventParticipation(eventParticipation);
    setSequence(sequence);
  }

  public EventParticipationLog_Id(com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_Id eventParticipationId, BigInteger sequence)
  {
    setEventParticipationId(eventParticipationId);
    setSequence(sequence);
  }

  /**
   * Both columns are read from the same map: a missing EVENT_PARTICIPATION_ID produces a parent
   * key built from null, a missing SEQNO leaves the sequence null, and a SEQNO of another numeric
   * type such as Long throws ClassCastException.
   */
  public EventParticipationLog_Id(Map<String, Object> valuePairs)
  {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap();
    subMap.put("EVENT_PARTICIPATION_ID", valuePairs.get("EVENT_PARTICIPATION_ID"));
    setEventParticipationId(new com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_Id(subMap));


    setSequence((BigInteger)valuePairs.get("SEQNO"));
  }

  private EventParticipationLog_Id()
  {
  }

  /**
   * The LinkedHashMap keeps the output order EVENT_PARTICIPATION_ID then SEQNO; a null parent key
   * falls back to the NULL key's value so the column is still written.
   */
  public Map<String, Object> toMap()
  {
    Map map = new LinkedHashMap();
    Map subMap;
    if (_eventParticipationId != null)
      subMap = _eventParticipationId.toMap();
    else {
      subMap = EventParticipation_Id.NULL.toMap();
    }
    map.put("EVENT_PARTICIPATION_ID", subMap.get("EVENT_PARTICIPATION_ID"));

    map.put("SEQNO", _sequence);
    return map;
  }

  /**
   * Throws NullPointerException when both the cached entity and the parent key are null, which
   * happens after construction with a null entity.
   */
  public EventParticipation getEventParticipation()
  {
    if (_eventParticipation == null)
      _eventParticipation = ((EventParticipation)_eventParticipationId.getEntity());
    return _eventParticipation;
  }

  /**
   * Updates the entity and its key together so the two never refer to different parents.
   */
  private void setEventParticipation(EventParticipation aValue) {
    _eventParticipation = aValue;
    if (aValue == null)
      _eventParticipationId = null;
    else
      _eventParticipationId = aValue.getId();
  }

  private void setEventParticipationId(com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_Id anId) {
    _eventParticipationId = anId;
  }

  public com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_Id getEventParticipationId()
  {
    return _eventParticipationId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName()
  {
    return "eventParticipationLog";
  }

  public String[] getManyToOneProperties()
  {
    return new String[] { "eventParticipationId" };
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
   * Builds a new empty list on each call, so no key property is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties()
  {
    List props = new ArrayList();

    return props;
  }

  public Class<EventParticipationLog> getEntityInterface()
  {
    return EventParticipationLog.class;
  }
}
