/*
 * Composite key of a measuring component set relationship, made of the owning set's id, a
 * relationship type lookup and a sequence number. It can be built from the parent entity, from the
 * parent's id, or from a column-keyed map, and toMap writes the same three keys back so the two
 * can round-trip. The parent entity itself is cached lazily and is never part of the key's state
 * beyond its id. The property-name methods and constructorFields give the base class the key's
 * layout.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.RelationshipTypeLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Auto-generated class with id support for entity MeasuringComponentSetRelationship.
 * 
 */
public class MeasuringComponentSetRelationship_Id extends EntityCompositeId<MeasuringComponentSetRelationship> {

  /**
   * Sentinel key built from the parent's NULL id and a zero sequence; the _Per class passes it to
   * privateSetAbstractDTOValuesMiddle as the null marker for this entity type.
   */
  public static final MeasuringComponentSetRelationship_Id NULL =
      new MeasuringComponentSetRelationship_Id(MeasuringComponentSet_Id.NULL,
          (RelationshipTypeLookup) LookupHelper.getLookupInstance(
              RelationshipTypeLookup.class, ""), BigInteger.ZERO);

  /**
   * Column names in key order, returned through getConstructorFields; they match the keys read by
   * the map constructor and written by toMap.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("MEASR_COMP_SET_CD");
    constructorFields.add("MEASR_COMP_SET_REL_TYPE_FLG");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Transient cache of the parent entity, filled on demand from _measuringComponentSetId, so it is
   * not carried through serialization and is fetched again from the id when needed.
   */
  private transient MeasuringComponentSet _measuringComponentSet;

  private MeasuringComponentSet_Id _measuringComponentSetId;
  private RelationshipTypeLookup _relationshipType;
  private BigInteger _sequence;

  // SimpleEntityId is immutable
  public MeasuringComponentSetRelationship_Id(MeasuringComponentSet measuringComponentSet,
      RelationshipTypeLookup relationshipType, BigInteger sequence) {
    // Setting the entity also derives the parent id from it, so both parent fields agree.
    setMeasuringComponentSet(measuringComponentSet);
    setRelationshipType(relationshipType);
    setSequence(sequence);
  }

  // SimpleEntityId is immutable
  public MeasuringComponentSetRelationship_Id(MeasuringComponentSet_Id 
      measuringComponentSetId, RelationshipTypeLookup relationshipType,
      BigInteger sequence) {
    setMeasuringComponentSetId(measuringComponentSetId);
    setRelationshipType(relationshipType);
    setSequence(sequence);
  }

  // SimpleEntityId is immutable
  public MeasuringComponentSetRelationship_Id(Map<String, Object> valuePairs) {
    // The base constructor must run first in Java; the fields below are then filled from the same
    // map.
    super(valuePairs);
    Map <String, Object> subMap; // Temporary variable for creating IDs of related entities.

    // 1. Set fields that are part of the Id and have refer to other entities.
    subMap = new HashMap<String, Object>();
    // Only the parent's key column goes into the sub-map, which is all the parent id reads; a
    // missing key simply yields a null value.
    subMap.put("MEASR_COMP_SET_CD", valuePairs.get("MEASR_COMP_SET_CD"));
    this.setMeasuringComponentSetId(new MeasuringComponentSet_Id(subMap));


    // 2. Set fields that are part of the Id and have detail specific types.
    this.setRelationshipType((Lookup) valuePairs.get("MEASR_COMP_SET_REL_TYPE_FLG"));
    this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  private MeasuringComponentSetRelationship_Id() {
  }

  /*
   * @see com.norritec.base.api.datatypes.Id#toMap()
   */
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the keys in the same order as constructorFields: parent code, type flag,
    // sequence.
    Map <String, Object> map = new LinkedHashMap<String, Object>();
    Map <String, Object> subMap; // Temporary variable for collecting Id map of related entities.

    // 1. Collect fields that are part of the Id and have detail specific types.
	if (_measuringComponentSetId != null) {
        subMap = _measuringComponentSetId.toMap();
	} else {
	    // With no parent id, the NULL parent's map is used so the parent key is still present in
	    // the result, just with the sentinel's value.
	    subMap = MeasuringComponentSet_Id.NULL.toMap();
	}
	map.put("MEASR_COMP_SET_CD", subMap.get("MEASR_COMP_SET_CD"));
    map.put("MEASR_COMP_SET_REL_TYPE_FLG", _relationshipType);
    map.put("SEQ_NUM", _sequence);
    return map;
  }

  public MeasuringComponentSet getMeasuringComponentSet() {
    // Resolves the parent once through the id and keeps it; later calls return the cached entity.
    if (_measuringComponentSet == null) {
      _measuringComponentSet = (MeasuringComponentSet) _measuringComponentSetId.getEntity();
    }
    return _measuringComponentSet;
  }

  private void setMeasuringComponentSet(MeasuringComponentSet aValue) {
    _measuringComponentSet = aValue;
    // A null entity clears the parent id as well, so no stale id survives.
    if (aValue == null) {
      _measuringComponentSetId = null;
    } else {
      _measuringComponentSetId = aValue.getId();
    }
  }

  private void setMeasuringComponentSetId(MeasuringComponentSet_Id anId) {
    _measuringComponentSetId = anId;
  }

  public MeasuringComponentSet_Id getMeasuringComponentSetId() {
    return _measuringComponentSetId;
  }

  public RelationshipTypeLookup getRelationshipType() {
    return _relationshipType;
  }

  private void setRelationshipType(Lookup lookup) {
    // Every relationship type passes through LookupHelper, so the field always holds a
    // RelationshipTypeLookup even when the caller gave another Lookup.
    _relationshipType = (RelationshipTypeLookup) LookupHelper.getLookupInstance(RelationshipTypeLookup.class, lookup);
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "measuringComponentSetRelationship";
  }

  public String[] getManyToOneProperties() {
    // Names match getMeasuringComponentSetId and the simple getters, so the strings must change
    // together with those accessors.
    return new String[] { "measuringComponentSetId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "relationshipType", "sequence" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  public List<String> getAllowedNullProperties() {
    // A fresh empty list on each call: no key property is declared as allowed to be null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<MeasuringComponentSetRelationship> getEntityInterface() {
    return MeasuringComponentSetRelationship.class;
  }

}
