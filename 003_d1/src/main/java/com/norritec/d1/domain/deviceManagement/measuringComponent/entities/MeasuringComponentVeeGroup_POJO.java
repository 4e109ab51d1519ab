/*
 * Plain holder for one stored vee group row of a measuring component: the composite POJO id, the
 * referenced vee group's POJO id and a version counter, each with a getter and setter.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_POJO_Id;

/**
 * This class is a POJO mapping of the information for one measuring component vee group row.
 */
@SuppressWarnings({"all"})
public class MeasuringComponentVeeGroup_POJO {

	private  MeasuringComponentVeeGroup_POJO_Id id;
	private VeeGroup_POJO_Id veeGroupId;
	public long version;

	public  MeasuringComponentVeeGroup_POJO_Id getId() { return this.id; }

	public void  setId( MeasuringComponentVeeGroup_POJO_Id newId) { this.id = newId; }

	public VeeGroup_POJO_Id getVeeGroupId() { return this.veeGroupId; }

	public void setVeeGroupId(VeeGroup_POJO_Id newId) { this.veeGroupId = newId; }

	public long getVersion() { return this.version; }

	public void setVersion(long newVersion) { this.version = newVersion; }

	// The id must be set first, since toString is called on it directly.
	public String toString(){ return "Entity: " + this.id.toString(); }

}
