/*
 * Abstract base of the user-division entity in which the id, flag, DTO and delete methods all
 * throw UnsupportedOperationException, so an instance is usable only through a subclass that
 * overrides them, such as UserDivision_Per. thisEntity casts this to the interface, which holds
 * only when the concrete class also implements UserDivision.
 */
package com.norritec.d1.domain.security.user.entity;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.api.AbstractBusinessEntity;

public abstract class UserDivision_Gen extends AbstractBusinessEntity<UserDivision> {

  protected UserDivision thisEntity() {
    return (UserDivision)this;
  }

  // Stubs replaced by generated persistence code

  public UserDivision_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Bool getIsPrimaryDivision() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Of the two setDTO overloads, UserDivision_Per overrides only the DataTransferObject one; this
   * typed overload still throws there.
   */
  public void setDTO(UserDivision_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UserDivision_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  // DTO accessor

  public void setDTO(DataTransferObject<UserDivision> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
