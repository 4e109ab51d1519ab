package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of the parent measuring component set plus a sequence number.
 */
public class MeasuringComponentSetDimension_Id extends EntityCompositeId<MeasuringComponentSetDimension> {
  /**
   * Standard NULL id.
   */
  public static final MeasuringComponentSetDimension_Id NULL = new MeasuringComponentSetDimension_Id(MeasuringComponentSet_Id.NULL, BigInteger.ZERO);

  /**
   * Standard constructor for application code.
   * @param measuringComponentSet
   * @param sequence
   */
  public MeasuringComponentSetDimension_Id(MeasuringComponentSet measuringComponentSet, BigInteger sequence) {
    // Setting the parent entity also records its id.
    setMeasuringComponentSet(measuringComponentSet);
    setSequence(sequence);
  }

  /**
   * Constructor from the parent id.
   * @param measuringComponentSetId 
   * @param sequence 
   */
  public MeasuringComponentSetDimension_Id(MeasuringComponentSet_Id measuringComponentSetId, BigInteger sequence) {
    // Only the parent id is kept here. The entity is loaded lazily on first access.
    setMeasuringComponentSetId(measuringComponentSetId);
    setSequence(sequence);
  }

  /**
   * Builds the id from column value pairs.
   */
  public MeasuringComponentSetDimension_Id(Map<String, Object> valuePairs) {
    // SEQ_NUM must already be a BigInteger, or the cast throws. The parent id is rebuilt from a
    // map holding only MEASR_COMP_SET_CD.
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("MEASR_COMP_SET_CD", valuePairs.get("MEASR_COMP_SET_CD"));
    setMeasuringComponentSetId(new MeasuringComponentSet_Id(subMap));
    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  private MeasuringComponentSetDimension_Id() {
  }

  /**
   * Convert this identifier to a Map.
   */
  public Map<String, Object> toMap() {
    // Key order follows constructorFields: parent code, then sequence.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // A missing parent id falls back to the code from MeasuringComponentSet_Id.NULL.
    if (_measuringComponentSetId != null) {
      subMap = _measuringComponentSetId.toMap();
    }
    else {
      subMap = MeasuringComponentSet_Id.NULL.toMap();
    }
    map.put("MEASR_COMP_SET_CD", subMap.get("MEASR_COMP_SET_CD"));
    map.put("SEQ_NUM", _sequence);
    return map;
  }

  /**
   * Not serialized. After deserialization it is fetched again from the parent id.
   */
  private transient MeasuringComponentSet _measuringComponentSet;

  private MeasuringComponentSet_Id _measuringComponentSetId;

  private BigInteger _sequence;

  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("MEASR_COMP_SET_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Get the parent entity associated with this entity id.
   */
  public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet getMeasuringComponentSet() {
    // If the parent id is also null, this throws NullPointerException.
    if (_measuringComponentSet == null) {
      _measuringComponentSet = (com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet)_measuringComponentSetId.getEntity();
    }
    return _measuringComponentSet;
  }

  /**
   * Set the parent entity associated with this entity id.
   */
  private void setMeasuringComponentSet(MeasuringComponentSet aValue) {
    _measuringComponentSet = aValue;
    // A null parent clears the id as well, so the two never disagree.
    if (aValue == null) {
      _measuringComponentSetId = null;
    }
    else {
      _measuringComponentSetId = (com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id)aValue.getId();
      }
  }

  private void setMeasuringComponentSetId(MeasuringComponentSet_Id anId) {
    _measuringComponentSetId = anId;
  }

  public MeasuringComponentSet_Id getMeasuringComponentSetId() {
    return  _measuringComponentSetId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(BigInteger value) {
    _sequence = value;
  }


  public String getEntityName() {
    return "measuringComponentSetDimension";
  }

  public String[] getManyToOneProperties() {
    return new String[]{"measuringComponentSetId"};
  }

  public String[] getSimpleProperties() {
    return new String[]{"sequence"};
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /** Get the list of properties that are allowed to be null in the entity id.
   @returns The list of nullable properties.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    
    return props;
  }

  /** Get the Interface class of entity associated with this entity id.
   @returns The interface class of the associated entity.
   */
  public Class<MeasuringComponentSetDimension> getEntityInterface() {
    return MeasuringComponentSetDimension.class;
  }


}
