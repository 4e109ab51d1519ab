package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * class supporting the generic DataTransferObject methods that are supported
 * for specializations.
 */
public class TimeOfUseMapTypeTOUMapTemplate_DTO extends
	   AbstractDataTransferObject<TimeOfUseMapTypeTOUMapTemplate> implements Versioned {

  // Version property
  private long version;

  /**
   * Must match the name returned by the id and the persistent entity,
   * "timeOfUseMapTypeTOUMapTemplate".
   */
  public String entityName() {
    return "timeOfUseMapTypeTOUMapTemplate";
  }

  /**
   * The stored id is cast, so it must be a TimeOfUseMapTypeTOUMapTemplate_Id or this throws
   * ClassCastException.
   */
  public TimeOfUseMapTypeTOUMapTemplate_Id getId() {
    return (TimeOfUseMapTypeTOUMapTemplate_Id) getAbstractId();
  }

  /**
   * @return value of the {@link Versioned#getVersion} property.
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * Sets the value of the {@link Versioned#setVersion} property.
   */
  public void setVersion(long newVersion) {
    // Copied from the entity in getDTO and passed back through touchVersion when the DTO is
    // applied.
    this.version = newVersion;
  }

  public TimeOfUseMapTypeTOUMapTemplate newEntity() {
    return (TimeOfUseMapTypeTOUMapTemplate) abstractNewEntity();
  }

}
