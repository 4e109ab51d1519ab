/*
 * Data transfer object for a measuring component identifier; it carries the version and identifier
 * value and creates the entity through abstractNewEntity.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MeasuringComponentIdentifier_DTO extends
        AbstractDataTransferObject<MeasuringComponentIdentifier> implements Versioned {

  private long version;
  private String idValue;

  public String entityName() {
    return "measuringComponentIdentifier";
  }

  public MeasuringComponentIdentifier_DTO(){
	  // idValue starts as an empty string rather than null.
	  idValue = "";
  }

  public MeasuringComponentIdentifier_Id getId() {
    return (MeasuringComponentIdentifier_Id) getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public String getIdValue() {
    return idValue;
  }

  public void setIdValue(String value) {
    // Values pass through modifyVarCharString with the 120 length that the entity's metadata also
    // declares for idValue.
    this.idValue = modifyVarCharString("idValue", value, 120);
  }

  
  public MeasuringComponentIdentifier newEntity() {
    return (MeasuringComponentIdentifier) abstractNewEntity();
  }
}
