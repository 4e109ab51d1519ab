/*
 * Composite key of a log entry: the owning initial measurement snapshot, held as an id and
 * optionally as a cached entity, plus a BigInteger sequence. It can be built from the parent
 * entity, the parent id, or a column map keyed INIT_MSRMT_SNAP_ID and SEQNO. toMap writes the same
 * two keys back, so both directions must agree on these names.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InitialMeasurementSnapshotLog_Id extends EntityCompositeId<InitialMeasurementSnapshotLog> {
  /**
   * Shared null key built from the parent's NULL id and a sequence of zero.
   */
  public static final InitialMeasurementSnapshotLog_Id NULL = new InitialMeasurementSnapshotLog_Id(
      InitialMeasurementSnapshot_Id.NULL, BigInteger.ZERO);

  private transient InitialMeasurementSnapshot          _initialMeasurementSnapshot;
  private InitialMeasurementSnapshot_Id                 _initialMeasurementSnapshotId;
  private BigInteger                                    _sequence;

  /**
   * Column names handed to the base class through getConstructorFields; they are filled once in
   * the static block and shared by every instance.
   */
  private static Collection<String>                     constructorFields;
  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("INIT_MSRMT_SNAP_ID");
    constructorFields.add("SEQNO");
  }

  public InitialMeasurementSnapshotLog_Id(InitialMeasurementSnapshot initialMeasurementSnapshot,
      BigInteger sequence) {

    setInitialMeasurementSnapshot(initialMeasurementSnapshot);

    setSequence(sequence);
  }

  public InitialMeasurementSnapshotLog_Id(
      InitialMeasurementSnapshot_Id initialMeasurementSnapshotId, BigInteger sequence) {

    setInitialMeasurementSnapshotId(initialMeasurementSnapshotId);

    setSequence(sequence);
  }

  public InitialMeasurementSnapshotLog_Id(Map<String, Object> valuePairs) {
    // Passes the whole map to the base class, then copies only the parent's column into a
    // one-entry map so InitialMeasurementSnapshot_Id builds from its own key. A missing SEQNO
    // leaves the sequence null, and a non-BigInteger value throws ClassCastException.
    super(valuePairs);

    Map<String, Object> subMap = new HashMap<String, Object>();

    subMap.put("INIT_MSRMT_SNAP_ID", valuePairs.get("INIT_MSRMT_SNAP_ID"));
    setInitialMeasurementSnapshotId(new InitialMeasurementSnapshot_Id(subMap));

    setSequence((BigInteger) valuePairs.get("SEQNO"));
  }

  private InitialMeasurementSnapshotLog_Id() {}

  public Map<String, Object> toMap() {
    Map<String, Object> result = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // A null parent id falls back to the NULL id's map, so the result always holds both keys,
    // parent column first and then SEQNO, in the order LinkedHashMap keeps.
    if (_initialMeasurementSnapshotId != null) {
      subMap = _initialMeasurementSnapshotId.toMap();
    } else {
      subMap = InitialMeasurementSnapshot_Id.NULL.toMap();
    }
    result.put("INIT_MSRMT_SNAP_ID", subMap.get("INIT_MSRMT_SNAP_ID"));
    result.put("SEQNO", _sequence);

    return result;
  }

  public InitialMeasurementSnapshot getInitialMeasurementSnapshot() {
    // The entity field is transient, so it starts null after deserialization and is resolved again
    // here. With nothing cached, the parent id must be non-null or this throws
    // NullPointerException.
    if (_initialMeasurementSnapshot == null) {
      _initialMeasurementSnapshot = (InitialMeasurementSnapshot) _initialMeasurementSnapshotId
          .getEntity();
    }
    return _initialMeasurementSnapshot;
  }

  private void setInitialMeasurementSnapshot(InitialMeasurementSnapshot aValue) {
    _initialMeasurementSnapshot = aValue;

    // Keeps the id in step with the entity; a null entity clears the id too.
    if (aValue == null)
      _initialMeasurementSnapshotId = null;
    else
      _initialMeasurementSnapshotId = aValue.getId();
  }

  private void setInitialMeasurementSnapshotId(InitialMeasurementSnapshot_Id anId) {
    _initialMeasurementSnapshotId = anId;
  }

  public InitialMeasurementSnapshot_Id getInitialMeasurementSnapshotId() {
    return _initialMeasurementSnapshotId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  @Override
  public String getEntityName() {
    return "initialMeasurementSnapshotLog";
  }

  @Override
  public String[] getManyToOneProperties() {
    return new String[] {"initialMeasurementSnapshotId"};
  }

  @Override
  public String[] getSimpleProperties() {
    return new String[] {"sequence"};
  }

  @Override
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Fields that are allowed to be null when building this.
   */
  public List<String> getAllowedNullProperties() {
    // Returns a new empty list on each call, so no property is allowed to be null, and callers can
    // change the list without affecting later calls.
    List<String> props = new ArrayList<String>();
    return props;
  }

  @Override
  public Class<InitialMeasurementSnapshotLog> getEntityInterface() {
    return InitialMeasurementSnapshotLog.class;
  }
}
