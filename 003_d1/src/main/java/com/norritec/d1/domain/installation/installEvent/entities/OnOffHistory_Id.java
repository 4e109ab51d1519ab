/*
 * Composite key of an on/off history row: the owning install event's key plus a BigInteger
 * sequence. It can be built from an install event entity, from its key, or from a map keyed by
 * column name, and toMap turns it back into that map. The install event entity is either given at
 * construction or loaded on first request from the stored key and then cached. The NULL constant
 * supplies an empty key for code that needs one.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OnOffHistory_Id extends EntityCompositeId<OnOffHistory> {

  /**
   * Empty key built from InstallEvent_Id.NULL and sequence zero; OnOffHistory_Per passes it as the
   * empty-key value when applying a DTO.
   */
  public static final OnOffHistory_Id NULL = new OnOffHistory_Id(InstallEvent_Id.NULL, BigInteger.ZERO);

  /**
   * Column names this key is built from, in the order INSTALL_EVT_ID then SEQNO; the static block
   * fills the list once and every instance shares it through getConstructorFields.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("INSTALL_EVT_ID");
    constructorFields.add("SEQNO");
  }

  /**
   * Cached entity, marked transient so it is not serialized; after deserialization getInstallEvent
   * reloads it from _installEventId.
   */
  private transient InstallEvent _installEvent;
  private InstallEvent_Id _installEventId;

  private BigInteger _sequence;

  public OnOffHistory_Id(InstallEvent installEvent, BigInteger sequence) {
    super();
    setInstallEvent(installEvent);
    setSequence(sequence);
  }

  public OnOffHistory_Id(InstallEvent_Id installEventId, BigInteger sequence) {
    super();
    setInstallEventId(installEventId);
    setSequence(sequence);
  }

  /**
   * The install event key gets a new map holding only INSTALL_EVT_ID. A missing SEQNO entry leaves
   * the sequence null, and a value that is not a BigInteger throws ClassCastException.
   */
  public OnOffHistory_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("INSTALL_EVT_ID", valuePairs.get("INSTALL_EVT_ID"));
    setInstallEventId(new InstallEvent_Id(subMap));
    setSequence((BigInteger)valuePairs.get("SEQNO"));
  }

  private OnOffHistory_Id() {
    super();
  }

  /**
   * The LinkedHashMap keeps INSTALL_EVT_ID before SEQNO. With no install event key, that column
   * takes its value from InstallEvent_Id.NULL.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_installEventId != null) {
      subMap = _installEventId.toMap();
    } else {
      subMap = InstallEvent_Id.NULL.toMap();
    }
    map.put("INSTALL_EVT_ID", subMap.get("INSTALL_EVT_ID"));
    map.put("SEQNO", _sequence);
    return map;
  }

  /**
   * On first call the entity is loaded through the stored key and kept for later calls. When
   * neither an entity nor a key is held, the dereference throws NullPointerException.
   */
  public InstallEvent getInstallEvent() {
     if (_installEvent == null) {
       _installEvent = (InstallEvent)_installEventId.getEntity();
     }
    return _installEvent;
  }

  /**
   * Keeps the key in step with the entity: a null entity clears both fields, otherwise the key is
   * read from the entity.
   */
  private void setInstallEvent(InstallEvent aValue) {
    _installEvent = aValue;
    if (aValue == null) {
      _installEventId = null;
    } else {
      _installEventId = aValue.getId();
    }
  }

  /**
   * Sets only the key and leaves any cached entity alone; it is called only from constructors,
   * before any entity has been cached.
   */
  private void setInstallEventId(InstallEvent_Id anId) {
    _installEventId = anId;
  }

   public InstallEvent_Id getInstallEventId() {
    return _installEventId;
   }

  public BigInteger getSequence() {
    return _sequence;
  }


  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "onOffHistory";
  }

  public String[] getManyToOneProperties() {
    return new String[] {"installEventId"};
  }

  public String[] getSimpleProperties() {
    return new String[] {"sequence"};
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Builds a new empty list on each call, so no property of this key is marked as nullable.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<OnOffHistory> getEntityInterface() {
    return OnOffHistory.class;
  }

}
