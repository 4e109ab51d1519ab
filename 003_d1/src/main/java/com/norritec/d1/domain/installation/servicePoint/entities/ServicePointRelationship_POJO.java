/*
 * Plain holder for a service point relationship's composite id, its related service point text and
 * its version number, with a getter and setter for each and nothing else.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * The POJO class for the ServicePointRelationship entity.
 */

public class ServicePointRelationship_POJO {

	//
	// The id for this business object.
	//
	private ServicePointRelationship_POJO_Id id;

	private String relatedServicePoint;

	public long version;

	public ServicePointRelationship_POJO_Id getId() {
		return id;
	}

	public void setId(ServicePointRelationship_POJO_Id newId) {
		id = newId;
	}

	public String getRelatedServicePoint() {
		return relatedServicePoint;
	}

	public void setRelatedServicePoint(String value) {
		relatedServicePoint = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Prints only the id, so two objects whose ids print the same also print the same.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	}
}
