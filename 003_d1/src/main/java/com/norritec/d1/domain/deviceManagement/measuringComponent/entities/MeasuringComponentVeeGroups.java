package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;

/**
 * Access points for all child elements and any needed not-yet-known methods.
 * Some of the methods are not meant to be used from this interface, but rather
 * for use behind the scenes by various framework facilities. See the SimpleEntityList
 * of which this is a subclass for those methods.
 */
@SuppressWarnings("all")
public interface MeasuringComponentVeeGroups extends SimpleEntityList<MeasuringComponentVeeGroup> {

	public MeasuringComponent getOwner();
	public MeasuringComponentVeeGroup_DTO newChildDTO();
	/**
	 * Builds the child id from the owner's id and the given role, replacing any id already on the
	 * DTO.
	 */
	public MeasuringComponentVeeGroup add (
		MeasuringComponentVeeGroup_DTO childDTO,
		VeeGroupRoleLookup veeGroupRole
	);
    /**
     * The add and remove methods delegate to the framework's safeAdd and safeRemove.
     */
    public boolean add(MeasuringComponentVeeGroup child);
	public boolean remove(MeasuringComponentVeeGroup child);
	public boolean remove(MeasuringComponentVeeGroup_Id childId);
}
