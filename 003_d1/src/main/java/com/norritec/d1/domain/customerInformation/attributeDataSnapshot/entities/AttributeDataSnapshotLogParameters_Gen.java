/*
 * Implements a log's parameter collection on top of the framework's entity list, with the owning
 * log as owner. Adding from a DTO builds the child's key from the owner's key and a sequence,
 * stores it in the DTO, creates the entity and adds it. Removal by key looks up the entity and
 * removes it like a direct removal.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class AttributeDataSnapshotLogParameters_Gen
  extends AbstractEntityList<AttributeDataSnapshotLogParameter>
  implements AttributeDataSnapshotLogParameters {

    public AttributeDataSnapshotLogParameters_Gen(BusinessEntity owner,
      Set<AttributeDataSnapshotLogParameter> theSet) {
      super(owner, theSet);
    }

    public AttributeDataSnapshotLog getOwner()
    {
      return (AttributeDataSnapshotLog)getAbstractOwner();
    }

    public AttributeDataSnapshotLogParameter add(
      AttributeDataSnapshotLogParameter_DTO childDTO,
      java.math.BigInteger messageParameterSequence) {

      // The parent part of the key always comes from this list's owner, replacing any key already
      // in the DTO.
      AttributeDataSnapshotLogParameter_Id childId = new AttributeDataSnapshotLogParameter_Id(this.getOwner().getId(), messageParameterSequence);

      // The key must be in the DTO before the entity is created, so the new child carries the
      // composite key.
      childDTO.setId(childId);
      final AttributeDataSnapshotLogParameter child = childDTO.newEntity();

      add(child);
      return child;
    }

    public AttributeDataSnapshotLogParameter add(
			DataTransferObject dto) {
		AttributeDataSnapshotLogParameter_DTO childDTO = (AttributeDataSnapshotLogParameter_DTO)dto;
		AttributeDataSnapshotLogParameter_Id passedChildId = childDTO.getId();

		// Keeps only the sequence from the passed key; its parent part is dropped in favor of the
		// owner's. A DTO with no key yields a child with a null sequence.
		return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
	}

    public boolean add(AttributeDataSnapshotLogParameter child)
    {
      return safeAdd(child);
    }

    public boolean remove(AttributeDataSnapshotLogParameter child)
    {
      return safeRemove(child);
    }

    public boolean remove(
      AttributeDataSnapshotLogParameter_Id childId)
    {
      // Resolves the entity through the key, then removes it through the same path as a direct
      // removal.
      return remove((AttributeDataSnapshotLogParameter)childId.getEntity());
    }

    public boolean remove(
      EntityId anId)
    {
      return remove((AttributeDataSnapshotLogParameter)anId.getEntity());
    }

    public AttributeDataSnapshotLogParameter_DTO newChildDTO()
    {
      // The blank DTO comes from the current thread's session.
      return (AttributeDataSnapshotLogParameter_DTO)SessionHolder.getSession().createDTO(
		  AttributeDataSnapshotLogParameter.class);
    }
  }
