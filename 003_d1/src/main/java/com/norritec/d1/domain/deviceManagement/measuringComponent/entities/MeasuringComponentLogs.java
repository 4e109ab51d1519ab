package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Owned list of logs for one measuring component. Each child's id is the owner's id plus a
 * sequence, so add with a DTO replaces any id already on the DTO. The add and remove methods that
 * take a child change only the backing Set.
 */
public interface MeasuringComponentLogs extends SimpleEntityList<MeasuringComponentLog> {
	/**
	 * Get the owning measuringComponent.
	 * @return the owner.
	 */
	MeasuringComponent getOwner();

	/**
	 * Create a new object in memory of this type;
	 * @return the new object.
	 */
	MeasuringComponentLog_DTO newChildDTO();

	/**
	 * Add a child MeasuringComponentLog in this list's database table. 
	 * As side-effect, add and return a compliant MeasuringComponentLog object to this list.
	 * 
	 * To initialize this new child, caller can first call this list's newChildDTO and
	 * set any fields on the DTO, before passing into add.
	 * @return the new child.
	 */
	MeasuringComponentLog add(MeasuringComponentLog_DTO childDTO, BigInteger sequence);

	/**
	 * Add an existing child MeasuringComponentLog to the Set field that backs up this list.
	 * @param child The existing child to add.
	 * @return whether the add changed the Set.
	 */
	boolean add(MeasuringComponentLog child);

	/**
	 * Remove a child MeasuringComponentLog from the Set field that backs up this list. 
	 * @param child The existing child to remove.
	 * @return whether the remove changed the Set.
	 */
	boolean remove(MeasuringComponentLog child);


	/**
	 * Remove a child MeasuringComponentLog from the Set field that backs up this list. 
	 * @param childId The id of the existing child to remove.
	 * @return whether the remove changed the Set.
	 */
	boolean remove(MeasuringComponentLog_Id childId);


}
