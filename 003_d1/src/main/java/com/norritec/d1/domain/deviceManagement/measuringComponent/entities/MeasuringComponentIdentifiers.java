package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;

/**
 * This is the interface for a collection of {@link MeasuringComponentIdentifier}.
 */
public interface MeasuringComponentIdentifiers extends com.norritec.base.api.SimpleEntityList<MeasuringComponentIdentifier> {


	/**
	 * The measuring component whose identifiers this list holds.
	 */
	public MeasuringComponent getOwner();
	/**
	 * Returns a new DTO for a child of this collection.
	 */
	public MeasuringComponentIdentifier_DTO newChildDTO();

	/**
	 * Adds a child to this collection, based on the passed DTO.
	 */
	public MeasuringComponentIdentifier add(
		MeasuringComponentIdentifier_DTO childDTO, MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType);
	/**
	 * The DTO form of add builds the child key from the owner and the given type. This form takes
	 * a ready entity.
	 */
	public boolean add(MeasuringComponentIdentifier child);
	public boolean remove(MeasuringComponentIdentifier child);
	/**
	 * Looks up the entity from its id before removing it.
	 */
	public boolean remove(MeasuringComponentIdentifier_Id childId);	
}
