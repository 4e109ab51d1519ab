/*
 * Carries a user-division's version and primary-division flag between the entity and its callers,
 * while the id is kept by the base class and cast back to UserDivision_Id on read.
 * UserDivision_Per fills one in getDTO and reads one back in setAbstractDTOValues.
 */
package com.norritec.d1.domain.security.user.entity;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UserDivision_DTO extends AbstractDataTransferObject<UserDivision> implements Versioned {

  public String entityName() {
    return "userDivision";
  } 

  private long version;

  /**
   * Starts as FALSE rather than null, so a new DTO has a flag even if the setter is never called.
   */
  private Bool isPrimaryDivision = Bool.FALSE;

  public UserDivision_DTO() { 
  }

  public UserDivision_Id getId() {
    return (UserDivision_Id)getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion){
  	version = newVersion;
  }

  public Bool getIsPrimaryDivision() {
    return isPrimaryDivision;
  }

  public void setIsPrimaryDivision(Bool value) {
    isPrimaryDivision = value;
  }

  public UserDivision newEntity() {
    return (UserDivision)abstractNewEntity();
  }
  
}
