/*
 * Declares the entity's base accessors, and each of them throws UnsupportedOperationException
 * here. The persistent subclass gives working versions of getId, the two attribute getters,
 * getDTO, the generic setDTO and getOwningLists, so callers get real behavior only through that
 * subclass.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class  UsageTransactionExceptionParameter_Gen extends AbstractBusinessEntity<UsageTransactionExceptionParameter> {


  /**
   * Returns this object typed as the entity interface; the annotation keeps unused-member warnings
   * quiet for this helper.
   */
  @SuppressWarnings("unused")
  protected UsageTransactionExceptionParameter thisEntity() {
    return (UsageTransactionExceptionParameter) this;
  }

  /**
   * Returns the identifier of this instance.
   */
  public UsageTransactionExceptionParameter_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Returns the value of the Parameter Value attribute (messageParameterValue).
   */
  public String getMessageParameterValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Returns the value of the Parameter Type attribute (messageParameterType).
   */
  public MessageParameterTypeLookup getMessageParameterType() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * This DTO-typed overload is separate from the generic setDTO below, and only the generic one is
   * overridden by the persistent subclass.
   */
  public void setDTO(UsageTransactionExceptionParameter_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public UsageTransactionExceptionParameter_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<UsageTransactionExceptionParameter> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * In the persistent subclass this returns the owning exception's parameter list, or an empty
   * list when there is no owner.
   */
  public List<SimpleEntityList<UsageTransactionExceptionParameter>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

}
