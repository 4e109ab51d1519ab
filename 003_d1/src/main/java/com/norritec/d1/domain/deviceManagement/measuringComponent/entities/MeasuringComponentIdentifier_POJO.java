package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

/**
 * This is the POJO used by Hibernate to persist {@link MeasuringComponentIdentifier} instances.
 */
public class MeasuringComponentIdentifier_POJO {

	private MeasuringComponentIdentifier_POJO_Id id;
	private String idValue;
	/**
	 * Version counter. It is public, so it can be set directly as well as through setVersion.
	 */
	public long version;

	public MeasuringComponentIdentifier_POJO_Id getId() {
		return id;
	}
	
	public void setId(MeasuringComponentIdentifier_POJO_Id newId) {
		this.id = newId;
	}

	public String getIdValue() {
		return idValue;
	}

	public void setIdValue(String value) {
		this.idValue = value;
	}


	/**
	 * Returns the version.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Sets the version.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString() {
		 // Describes the entity by its composite id only. idValue and version are left out.
		 return "Entity: " + this.id.toString();
	}
}
