/*
 * Implements the algorithm list of a consumption extract type over a set handed in by the owner.
 * Each DTO-based add builds the child key from the owner's id plus the given algorithm, sequence
 * and flag, creates the entity from the DTO and passes it to the base class's safeAdd. Removes by
 * id first resolve the entity and then use safeRemove.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ConsumptionExtractTypeAlgorithms_Gen extends AbstractEntityList<ConsumptionExtractTypeAlgorithm> implements ConsumptionExtractTypeAlgorithms {
    public ConsumptionExtractTypeAlgorithms_Gen( BusinessEntity owner, Set<ConsumptionExtractTypeAlgorithm> theSet ) {
        super( owner, theSet );
    }

    public ConsumptionExtractType getOwner() {
        return (ConsumptionExtractType) getAbstractOwner();
    }

    public ConsumptionExtractTypeAlgorithm add( ConsumptionExtractTypeAlgorithm_DTO childDTO, Algorithm_Id algorithmId,   BigInteger sequence, String systemEventFlag ) {
		// The DTO's own key is overwritten, so a child cannot be attached to a different extract
		// type through this list.
		ConsumptionExtractTypeAlgorithm_Id childId = new ConsumptionExtractTypeAlgorithm_Id( getOwner().getId(), algorithmId, sequence, systemEventFlag );
        childDTO.setId( childId );
        ConsumptionExtractTypeAlgorithm child = childDTO.newEntity();

        add( child );
        return child;
    }

    /**
     * add Adds a ConsumptionExtractTypeAlgorithm to this collection, using a generic DTO.
     * @param dto The generic DTO.
     */

    public ConsumptionExtractTypeAlgorithm add( DataTransferObject dto ) {
        ConsumptionExtractTypeAlgorithm_DTO childDTO = (ConsumptionExtractTypeAlgorithm_DTO) dto;

        ConsumptionExtractTypeAlgorithm_Id passedChildId = (ConsumptionExtractTypeAlgorithm_Id) childDTO.getId();

        // Only the algorithm, sequence and flag are taken from the DTO's key; without a key all
        // three are null. When the change handler's prepareToAdd runs, it fills a null or zero
        // sequence with one more than the highest stored sequence for that extract type, for
        // example 3 when the highest is 2, or 1 when none exist.
        return add( childDTO, passedChildId == null ? null : passedChildId.getAlgorithmId(),   passedChildId == null ? null : passedChildId.getSequence(), passedChildId == null ? null : passedChildId.getSystemEventFlag() );
    }

    public boolean add( ConsumptionExtractTypeAlgorithm child ) {
        return safeAdd(child);
    }

    public boolean remove( ConsumptionExtractTypeAlgorithm child ) {
        return safeRemove(child);
    }

    public boolean remove( ConsumptionExtractTypeAlgorithm_Id childId ) {
		// The id is turned into its entity first, so removal goes through the same path as
		// removing the entity.
		return remove((ConsumptionExtractTypeAlgorithm) childId.getEntity());
    }

 	/**
	 * remove Removes a ConsumptionExtractTypeAlgorithm from this collection, 
	 *        given an EntityId for that type.
	 * @param anId An EntityId for ConsumptionExtractTypeAlgorithm
	 */

	public boolean remove(EntityId anId)
	{
		return remove((ConsumptionExtractTypeAlgorithm) anId.getEntity());
	}

	/**
	 * newChildDTO Creates a generic DTO for a ConsumptionExtractTypeAlgorithm child.
	 * @return The new generic DTO
	 */

	public ConsumptionExtractTypeAlgorithm_DTO newChildDTO()
	{
		// Asks the current session for a DTO of the entity type and casts it to the typed DTO.
		return (ConsumptionExtractTypeAlgorithm_DTO)SessionHolder.getSession().createDTO(ConsumptionExtractTypeAlgorithm.class);
	}
}
