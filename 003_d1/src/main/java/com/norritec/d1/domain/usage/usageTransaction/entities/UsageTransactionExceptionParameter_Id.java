/*
 * Identifies one exception parameter by two parts: the owning usage transaction exception's id and
 * a message parameter sequence number. It can be built from the owner entity, from the owner's id,
 * or from a map keyed by the column names USAGE_EXCP_ID and PARM_SEQ. toMap flattens it back into
 * those same two keys. The owner entity is cached in a transient field and resolved lazily from
 * the owner id the first time it is requested.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable identifier of the Usage Transaction Exception Parameter business entity.
 */
public class UsageTransactionExceptionParameter_Id
    extends EntityCompositeId<UsageTransactionExceptionParameter> {

  /** For null comparisons */
  public static final UsageTransactionExceptionParameter_Id NULL =
      new UsageTransactionExceptionParameter_Id(
          UsageTransactionException_Id.NULL,
          /* messageParameterSequence not nullable */ java.math.BigInteger.ZERO
      );

  /**
   * Column names used by the map constructor and by toMap, in key order; they reach the base class
   * through getConstructorFields.
   */
  private static Collection<String> constructorFields;

  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("USAGE_EXCP_ID");
    constructorFields.add("PARM_SEQ");
  }

  /**
   * Transient, so it is not serialized with the id; after deserialization
   * getUsageTransactionException reloads it from the owner id.
   */
  private transient UsageTransactionException _usageTransactionException;

  private UsageTransactionException_Id _usageTransactionExceptionId;

  private BigInteger _messageParameterSequence;

  /**
   * Constructor that takes Entities to determine owner.
   */
  public UsageTransactionExceptionParameter_Id(
      UsageTransactionException usageTransactionException,
      BigInteger messageParameterSequence) {
    // Sets both the cached owner entity and its id, so either getter answers without a lookup.
    setUsageTransactionException(usageTransactionException);
    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * Constructor that takes Id parameters to determine owner.
   */
  public UsageTransactionExceptionParameter_Id(
      UsageTransactionException_Id usageTransactionExceptionId,
      BigInteger messageParameterSequence) {
    // Only the owner id is kept here; the owner entity is fetched later, on demand.
    setUsageTransactionExceptionId(usageTransactionExceptionId);
    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * Contructor that takes a map of value pairs. In case of a composite key, the individual Ids will
   * be composed out of the value pairs minus the once specifically for this Id.
   */
  public UsageTransactionExceptionParameter_Id(Map<String, Object> valuePairs) {
    // The base constructor receives the full map first. The owner id is then built from a sub-map
    // holding only USAGE_EXCP_ID, so {USAGE_EXCP_ID=X, PARM_SEQ=3} gives an owner id built from
    // {USAGE_EXCP_ID=X} and a sequence of 3.
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("USAGE_EXCP_ID", ((Map<?, ?>) valuePairs).get("USAGE_EXCP_ID"));
    setUsageTransactionExceptionId(
        new UsageTransactionException_Id(subMap)
    );
    // PARM_SEQ must hold a BigInteger or be absent; a value of any other type fails the cast with
    // ClassCastException.
    setMessageParameterSequence((BigInteger) ((Map<?, ?>) valuePairs).get("PARM_SEQ"));  }

  private UsageTransactionExceptionParameter_Id() {}

  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap = null;

    // When there is no owner id, the NULL owner id supplies the USAGE_EXCP_ID value, so that key
    // is always present in the result.
    if (_usageTransactionExceptionId != null) {
      subMap = _usageTransactionExceptionId.toMap();
    } else {
      subMap = UsageTransactionException_Id.NULL.toMap();
    }
    map.put("USAGE_EXCP_ID", subMap.get("USAGE_EXCP_ID"));
    // The LinkedHashMap keeps the owner key ahead of the sequence; the sequence is null if null
    // was passed in.
    map.put("PARM_SEQ", _messageParameterSequence);

    return map;
  }

  public UsageTransactionException getUsageTransactionException() {
    // The first call resolves the entity from the owner id and caches it; this requires a non-null
    // owner id whenever nothing is cached yet.
    if (_usageTransactionException == null) {
      _usageTransactionException = (UsageTransactionException) this._usageTransactionExceptionId
          .getEntity();
    }
    return _usageTransactionException;
  }

  private void setUsageTransactionException(UsageTransactionException aValue) {
    _usageTransactionException = aValue;
    // A null owner clears the owner id as well, so the entity and the id never disagree after this
    // setter.
    if (aValue == null) {
      this._usageTransactionExceptionId = null;
    } else {
      this._usageTransactionExceptionId = aValue.getId();
    }

  }

  private void setUsageTransactionExceptionId(UsageTransactionException_Id anId) {
    this._usageTransactionExceptionId = anId;
  }

  public UsageTransactionException_Id getUsageTransactionExceptionId() {
    return _usageTransactionExceptionId;
  }

  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  private void setMessageParameterSequence(BigInteger value) {
    _messageParameterSequence = value;
  }

  public String getEntityName() {
    return "usageTransactionExceptionParameter";
  }

  /**
   * The owner id is named as the many-to-one part of the key, and the sequence as its simple part.
   */
  public String[] getManyToOneProperties() {
    return new String[] {"usageTransactionExceptionId"};
  }

  public String[] getSimpleProperties() {
    return new String[] {"messageParameterSequence"};
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Always empty, so neither key part is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();

    return props;
  }


  public Class<UsageTransactionExceptionParameter> getEntityInterface() {
    return UsageTransactionExceptionParameter.class;
  }

}
