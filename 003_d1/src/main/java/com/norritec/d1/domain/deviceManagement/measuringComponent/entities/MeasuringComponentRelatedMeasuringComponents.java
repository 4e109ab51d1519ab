package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;

/**
 * MeasuringComponentRelatedMeasuringComponents.
 *
 *   related measuring component ids
 */
public interface MeasuringComponentRelatedMeasuringComponents extends SimpleEntityList<RelatedMeasuringComponent> {
	/**
	 * Get the owning measuringComponent.
	 * @return the owner.
	 */
	MeasuringComponent getOwner();

	/**
	 * Create a new object in memory of this type;
	 * @return the new object.
	 */
	RelatedMeasuringComponent_DTO newChildDTO();

	/**
	 * Add a child RelatedMeasuringComponent in this list's database table. 
	 * As side-effect, add and return a compliant RelatedMeasuringComponent object to this list.
	 * 
	 * To initialize this new child, caller can first call this list's newChildDTO and
	 * set any fields on the DTO, before passing into add.
	 * @return the new child.
	 */
	RelatedMeasuringComponent add(RelatedMeasuringComponent_DTO childDTO, MeasuringComponentRelationshipTypeLookup measuringComponentRelationshipType);

	/**
	 * Add an existing child RelatedMeasuringComponent to the Set field that backs up this list.
	 * @param child The existing child to add.
	 * @return whether the add changed the Set.
	 */
	boolean add(RelatedMeasuringComponent child);

	/**
	 * Remove a child RelatedMeasuringComponent from the Set field that backs up this list. 
	 * @param child The existing child to remove.
	 * @return whether the remove changed the Set.
	 */
	boolean remove(RelatedMeasuringComponent child);


	/**
	 * Remove a child RelatedMeasuringComponent from the Set field that backs up this list. 
	 * @param childId The id of the existing child to remove.
	 * @return whether the remove changed the Set.
	 */
	boolean remove(RelatedMeasuringComponent_Id childId);


}
