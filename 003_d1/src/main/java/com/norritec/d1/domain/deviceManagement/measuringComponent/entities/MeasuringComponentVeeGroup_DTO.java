package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

/**
 * Use this class to write business logic for behaviors related specifically to this DTO.
 * Generally that should be in the maintenance objects involving this DTO, but where convenient
 * logic may be added here. If this DTO has a one-to-one correspondence to an entity, this
 * class may simply be used to provide a path for code implementations of Entity behavior on
 * a DTO with no other code being used.
 */
@SuppressWarnings("all")
public class MeasuringComponentVeeGroup_DTO extends AbstractDataTransferObject<MeasuringComponentVeeGroup>
	implements Versioned {

	private long version;
	private VeeGroup_Id veeGroupId;

	/**
	 * This must match the entity name returned by MeasuringComponentVeeGroup_Id and
	 * MeasuringComponentVeeGroup_Per.
	 */
	public String entityName () { return "measuringComponentVeeGroup"; }

	public MeasuringComponentVeeGroup_Id getId() {
		return (MeasuringComponentVeeGroup_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion){
		version = newVersion;
	}

	public VeeGroup_Id getVeeGroupId() {
		return veeGroupId;
	}

	public void setVeeGroupId(VeeGroup_Id theValue) {
		veeGroupId = theValue;
	}

	/**
	 * Returns null when the id is missing or null-valued. Otherwise the entity is looked up on
	 * every call, because nothing is cached here, unlike in MeasuringComponentVeeGroup_Per.
	 */
	public VeeGroup fetchVeeGroup(){
		VeeGroup_Id id = getVeeGroupId();
		if(id == null || id.isNull()){
			return null;
		}else{
			return (VeeGroup) id.getEntity();
		}
	}

	public MeasuringComponentVeeGroup newEntity(){
		return (MeasuringComponentVeeGroup)abstractNewEntity();
	}


}
