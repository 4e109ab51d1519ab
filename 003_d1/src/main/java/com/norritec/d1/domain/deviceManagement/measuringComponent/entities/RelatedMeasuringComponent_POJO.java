/*
 * Plain holder for a relationship record: its composite key, a whole object reference to the
 * related measuring component, and a version counter.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

public class RelatedMeasuringComponent_POJO {

	private RelatedMeasuringComponent_POJO_Id id;
	public RelatedMeasuringComponent_POJO_Id getId() { return id; }
	public void setId(RelatedMeasuringComponent_POJO_Id newId) { id = newId; }

	private MeasuringComponent_POJO relatedMeasuringComponent;
	public MeasuringComponent_POJO getRelatedMeasuringComponent() { return relatedMeasuringComponent; }
	public void setRelatedMeasuringComponent(MeasuringComponent_POJO theValue) {
		relatedMeasuringComponent = theValue;
	}

    public long version;
    public long getVersion() { return version; }
    public void setVersion(long newVersion) { version = newVersion; }

    @Override
    public String toString() {
    	// Throws NullPointerException when no id has been set.
    	return "Entity: " + id.toString();
    }
}
