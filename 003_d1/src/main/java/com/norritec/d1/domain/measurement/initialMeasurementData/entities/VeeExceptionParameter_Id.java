/*
 * Composite key of a VEE exception parameter: the parent exception's id plus a message parameter
 * sequence. It can be built from a parent entity, from the parent's id, or from a column-name map,
 * and toMap turns it back into the same column names. The parent entity is cached as a transient
 * field and is resolved from the stored parent id when first asked for.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VeeExceptionParameter_Id
    extends
      EntityCompositeId<VeeExceptionParameter> {

  /**
   * Empty key made from the parent's empty key and sequence 0. VeeExceptionParameter_Per treats a
   * key matching this as not yet added.
   */
  public static final VeeExceptionParameter_Id NULL =
      new VeeExceptionParameter_Id(VeeException_Id.NULL, BigInteger.ZERO);

  /**
   * Column names in key order, parent exception first and sequence second, filled once in the
   * static block.
   */
  private static Collection<String> constructorFields;

  /**
   * Transient, so only the parent id is part of the key's serialized state, and the entity is
   * looked up again on demand.
   */
  private transient VeeException _veeException;

  private VeeException_Id _veeExceptionId;

  private BigInteger _messageParameterSequence;

  static {
    constructorFields = new ArrayList<String>();

    constructorFields.add("VEE_EXCP_ID");
    constructorFields.add("PARM_SEQ");
  }

  /**
   * Keeps both the parent entity and its id, so getVeeException needs no lookup.
   */
  public VeeExceptionParameter_Id(VeeException veeException, BigInteger messageParameterSequence) {
    setVeeException(veeException);

    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * Stores only the parent id. The entity is resolved lazily on the first getVeeException call.
   */
  public VeeExceptionParameter_Id(VeeException_Id veeExceptionId, BigInteger messageParameterSequence) {
    setVeeExceptionId(veeExceptionId);
    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * Reads the VEE_EXCP_ID and PARM_SEQ entries. The parent id is rebuilt from a one-entry map, so
   * it sees only its own column.
   */
  public VeeExceptionParameter_Id(Map<String, Object> valuePairs) {
    super(valuePairs);

    Map<String, Object> subMap = new HashMap<String, Object>();

    subMap.put("VEE_EXCP_ID", valuePairs.get("VEE_EXCP_ID"));
    this.setVeeExceptionId(new VeeException_Id(subMap));

    this.setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
  }

  private VeeExceptionParameter_Id() {
  }

  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    Map<String, Object> subMap;

    // Without a parent id, the empty parent key supplies the VEE_EXCP_ID value, so the map always
    // has both columns.
    if (_veeExceptionId != null) {
      subMap = _veeExceptionId.toMap();
    } else {
      subMap = VeeException_Id.NULL.toMap();
    }

    map.put("VEE_EXCP_ID", subMap.get("VEE_EXCP_ID"));
    map.put("PARM_SEQ", _messageParameterSequence);

    return map;
  }

  /**
   * Fetches and caches the parent entity from the stored id when it is not yet cached, so later
   * calls return the same object.
   */
  public VeeException getVeeException() {
    if (_veeException == null) {
      _veeException = (VeeException) _veeExceptionId.getEntity();
    }

    return _veeException;
  }

  /**
   * Sets the id from the entity, or null with it, so the two parent fields never point at
   * different exceptions.
   */
  private void setVeeException(VeeException aValue) {
    _veeException = aValue;

    if (aValue == null) {
      _veeExceptionId = null;
    } else {
      _veeExceptionId = aValue.getId();
    }
  }

  private void setVeeExceptionId(VeeException_Id anId) {
    _veeExceptionId = anId;
  }

  public VeeException_Id getVeeExceptionId() {
    return _veeExceptionId;
  }

  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  private void setMessageParameterSequence(BigInteger value) {
    _messageParameterSequence = value;
  }

  public String getEntityName() {
    return "veeExceptionParameter";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "veeExceptionId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "messageParameterSequence" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * An empty list, so no key property is marked as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<VeeExceptionParameter> getEntityInterface() {
    return VeeExceptionParameter.class;
  }

}
