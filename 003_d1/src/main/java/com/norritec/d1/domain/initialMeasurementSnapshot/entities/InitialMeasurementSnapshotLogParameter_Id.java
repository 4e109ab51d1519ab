/*
 * Composite key for a measurement snapshot log parameter, made of the parent log's key (columns
 * INIT_MSRMT_SNAP_ID and SEQNO) plus its own PARM_SEQ sequence. It can be built from a parent
 * entity, a parent id or a column-name map. toMap flattens it back into those three columns. The
 * parent entity is fetched lazily from the parent id and cached in a transient field, so only the
 * id and the sequence describe the key.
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

public class InitialMeasurementSnapshotLogParameter_Id extends EntityCompositeId<InitialMeasurementSnapshotLogParameter> {

  /**
   * Sentinel key pairing the NULL parent id with sequence zero; toMap falls back to the same NULL
   * parent when the parent id is missing.
   */
  public static final InitialMeasurementSnapshotLogParameter_Id NULL =
      new InitialMeasurementSnapshotLogParameter_Id(InitialMeasurementSnapshotLog_Id.NULL,
          BigInteger.ZERO);

  /**
   * Column names returned by getConstructorFields; the static block fills this shared list once,
   * when the class loads. They match the three keys that the map constructor reads and toMap
   * writes.
   */
  private static Collection<String> constructorFields = new ArrayList<>();

  static {
    constructorFields.add("INIT_MSRMT_SNAP_ID");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }

  /**
   * Cache of the parent entity; it is transient, so it is not serialized and is rebuilt on demand
   * from the parent id.
   */
  private transient InitialMeasurementSnapshotLog _initialMeasurementSnapshotLog;

  private InitialMeasurementSnapshotLog_Id _initialMeasurementSnapshotLogId;

  private BigInteger _messageParameterSequence;

  /**
   * @param initialMeasurementSnapshotLog An InitialMeasurementSnapshotLog instance.
   * @param messageParameterSequence A BigInteger instance.
   */
  public InitialMeasurementSnapshotLogParameter_Id(final InitialMeasurementSnapshotLog initialMeasurementSnapshotLog,
      final BigInteger messageParameterSequence) {
    // Going through this setter also stores the parent's id, so both parent fields agree; a null
    // parent leaves both null.
    setInitialMeasurementSnapshotLog(initialMeasurementSnapshotLog);

    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * @param initialMeasurementSnapshotLogId A InitialMeasurementSnapshotLog_Id instance.
   * @param messageParameterSequence A BigInteger instance.
   */
  public InitialMeasurementSnapshotLogParameter_Id(final InitialMeasurementSnapshotLog_Id initialMeasurementSnapshotLogId,
      final BigInteger messageParameterSequence) {
    setInitialMeasurementSnapshotLogId(initialMeasurementSnapshotLogId);

    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * The whole map goes to the base constructor. The parent key is then rebuilt from just its two
   * columns, and PARM_SEQ is cast to BigInteger, so a missing key gives null and a value of
   * another type throws ClassCastException.
   */
  public InitialMeasurementSnapshotLogParameter_Id(final Map<String, Object> valuePairs) {
    super(valuePairs);
    final Map<String, Object> subMap = new HashMap<>();

    // Only the parent's own key columns are copied, so the parent id never sees PARM_SEQ.
    subMap.put("INIT_MSRMT_SNAP_ID", valuePairs.get("INIT_MSRMT_SNAP_ID"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));

    setInitialMeasurementSnapshotLogId(new InitialMeasurementSnapshotLog_Id(subMap));

    setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
  }

  private InitialMeasurementSnapshotLogParameter_Id() {
  }

  @Override
  public Map<String, Object> toMap() {
    // An insertion-ordered map keeps the column order INIT_MSRMT_SNAP_ID, SEQNO, PARM_SEQ on every
    // call.
    Map<String, Object> map = new LinkedHashMap<>();
    Map<String, Object> subMap;

    // Parent id fields, falling back to the NULL parent id
    if (_initialMeasurementSnapshotLogId != null) {
      subMap = _initialMeasurementSnapshotLogId.toMap();
    }
    else {
      // Without a parent id, the two parent columns still appear, holding the NULL parent's
      // values, so the map always has three entries.
      subMap = InitialMeasurementSnapshotLog_Id.NULL.toMap();
    }

    // Id for INIT_MSRMT_SNAP_ID

    map.put("INIT_MSRMT_SNAP_ID", subMap.get("INIT_MSRMT_SNAP_ID"));

    // Id for SEQNO

    map.put("SEQNO", subMap.get("SEQNO"));

    // SimpleId for PARM_SEQ

    map.put("PARM_SEQ", _messageParameterSequence);

    return map;
  }

  /**
   * @return A InitialMeasurementSnapshotLog instance.
   */
  public InitialMeasurementSnapshotLog getInitialMeasurementSnapshotLog() {

    // The first call resolves the parent through the parent id's getEntity and caches it. This
    // needs a non-null parent id when no entity is cached.
    if (_initialMeasurementSnapshotLog == null)
      _initialMeasurementSnapshotLog =
          (InitialMeasurementSnapshotLog) _initialMeasurementSnapshotLogId.getEntity();
    return _initialMeasurementSnapshotLog;
  }

  private void setInitialMeasurementSnapshotLog(final InitialMeasurementSnapshotLog aValue) {
    _initialMeasurementSnapshotLog = aValue;

    if (aValue == null) {
      _initialMeasurementSnapshotLogId = null;
    }
    else {
      _initialMeasurementSnapshotLogId = aValue.getId();
    }
  }

  private void setInitialMeasurementSnapshotLogId(final InitialMeasurementSnapshotLog_Id anId) {
    _initialMeasurementSnapshotLogId = anId;
  }

  /**
   * @return A InitialMeasurementSnapshotLog_Id instance.
   */
  public InitialMeasurementSnapshotLog_Id getInitialMeasurementSnapshotLogId() {
    return _initialMeasurementSnapshotLogId;
  }

  /**
   * @return A BigInteger instance.
   */
  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  private void setMessageParameterSequence(final BigInteger value) {
    _messageParameterSequence = value;
  }

  public String getEntityName() {
    return "initialMeasurementSnapshotLogParameter";
  }

  /**
   * Names the parent-id property that forms the many-to-one part of the key.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "initialMeasurementSnapshotLogId" };
  }

  /**
   * Names the sequence property that forms the plain-valued part of the key.
   */
  public String[] getSimpleProperties() {
    return new String[] { "messageParameterSequence" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Builds a new empty list on each call.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<>();
    return props;
  }

  public Class<InitialMeasurementSnapshotLogParameter> getEntityInterface() {
    return InitialMeasurementSnapshotLogParameter.class;
  }
}
