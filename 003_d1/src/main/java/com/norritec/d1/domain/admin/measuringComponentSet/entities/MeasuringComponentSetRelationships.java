package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.RelationshipTypeLookup;

import java.math.BigInteger;

/**
 * Public interface for collection class for MeasuringComponentSetRelationship.
 */
public interface MeasuringComponentSetRelationships extends
    SimpleEntityList<MeasuringComponentSetRelationship> {

  /**
   * Returns the related owner entity for this detail collection.
   */
  public MeasuringComponentSet getOwner();

  /**
   * Creates a new empty DTO for this detail.
   */
  public MeasuringComponentSetRelationship_DTO newChildDTO();

  /**
   * Creates and adds a new entity based on passed values.
   */
  public MeasuringComponentSetRelationship add(
      MeasuringComponentSetRelationship_DTO childDTO, RelationshipTypeLookup relationshipType,
      BigInteger sequence);

  /**
   * Ensures the passed entity is part of this collection.
   */
  public boolean add(MeasuringComponentSetRelationship child);

  /**
   * Ensures the passed entity is NOT part of this  collection.
   */
  public boolean remove(MeasuringComponentSetRelationship child);

  /**
   * Ensures an entity with the passed id is NOT part of this collection.
   */
  public boolean remove(MeasuringComponentSetRelationship_Id childId);

}
