/*
 * Plain holder that pairs a composite key with a string value and a version number. Each is read
 * and written through get/set pairs that do no checks.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

public class AttributeDataSnapshotIdentifier_POJO {

	private AttributeDataSnapshotIdentifier_POJO_Id id;

	private String idValue;

	/**
	 * Memory location associated with the concurrency control mechanism.
	 */
	public long version;

    public long getVersion() {
        return version;
    }

    public void setVersion(long  newVersion) {
        version = newVersion;
    }

	public AttributeDataSnapshotIdentifier_POJO_Id getId(){
		return id;
	}

	public void setId(AttributeDataSnapshotIdentifier_POJO_Id newId) {
		id = newId;
	}

	public String getIdValue(){
		return idValue;
	}

	public void setIdValue(String value) {
		idValue = value;
	}



	@Override
	public String toString() {
	// Builds its text from the id's own toString, so an id must be set before this is called.
	return "Entity: " + id.toString();
	}

}
