/*
 * Defines the collection of parameters owned by one snapshot log: access to the owner, adding a
 * child from a DTO plus sequence or as an entity, removing by entity or key, and creating a blank
 * child DTO.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.SimpleEntityList;

public interface AttributeDataSnapshotLogParameters
  extends SimpleEntityList<AttributeDataSnapshotLogParameter> {
  public AttributeDataSnapshotLog getOwner();

  public AttributeDataSnapshotLogParameter add(
		  AttributeDataSnapshotLogParameter_DTO childDTO,
    java.math.BigInteger messageParameterSequence);

  public boolean add(AttributeDataSnapshotLogParameter child);
  
  public boolean remove(AttributeDataSnapshotLogParameter child);
  
  public boolean remove(
	AttributeDataSnapshotLogParameter_Id childId);

  public AttributeDataSnapshotLogParameter_DTO newChildDTO();
}
