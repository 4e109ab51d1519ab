/*
 * Plain counterpart of the relationship key that holds the parent set, the parent id, a
 * relationship type and a sequence. Unlike MeasuringComponentSetRelationship_Id, it does no lookup
 * conversion and no lazy loading: getMeasuringComponentSet returns only what was set. Setters are
 * protected, so values come through subclasses or through mechanisms that bypass access such as
 * Hibernate's field and property access. The entity name and property-name arrays repeat those of
 * the entity key.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.math.BigInteger;

/**
 * POJO Id class for entity MeasuringComponentSetRelationship.
 *    
 */
public class MeasuringComponentSetRelationship_POJO_Id extends HibernatePOJOCompositeId {

  private MeasuringComponentSet_POJO _measuringComponentSet;

  private MeasuringComponentSet_POJO_Id _measuringComponentSetId;
  private HibernatePOJOLookup _relationshipType;
  private BigInteger _sequence;

  public MeasuringComponentSetRelationship_POJO_Id() {
  }

  public MeasuringComponentSet_POJO getMeasuringComponentSet() {
    return _measuringComponentSet;
  }

  /**
   * Keeps the parent id in step with the parent object; passing null clears both.
   */
  protected void setMeasuringComponentSet(MeasuringComponentSet_POJO aValue) {
    _measuringComponentSet = aValue;
    if (aValue == null) {
      _measuringComponentSetId = null;
    } else {
      _measuringComponentSetId = aValue.getId();
    }
  }

  protected void setMeasuringComponentSetId(MeasuringComponentSet_POJO_Id anId) {
    _measuringComponentSetId = anId;
  }

  public MeasuringComponentSet_POJO_Id getMeasuringComponentSetId() {
    return _measuringComponentSetId;
  }

  public HibernatePOJOLookup getRelationshipType() {
    return _relationshipType;
  }

  /**
   * Stored exactly as given, with no conversion to a specific lookup class.
   */
  protected void setRelationshipType(HibernatePOJOLookup lookup) {
    _relationshipType = lookup;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "measuringComponentSetRelationship";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "measuringComponentSetId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "relationshipType", "sequence" };
  }

}
