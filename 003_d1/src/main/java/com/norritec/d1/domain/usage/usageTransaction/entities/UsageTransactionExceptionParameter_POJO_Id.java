/*
 * Holds the same two-part key as the entity id, but in POJO form: the owning exception POJO, its
 * POJO id and the sequence number. Values are set through protected setters, and the entity name
 * and property lists match those of the entity id.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class UsageTransactionExceptionParameter_POJO_Id extends HibernatePOJOCompositeId {

  private UsageTransactionException_POJO _usageTransactionException;
  private UsageTransactionException_POJO_Id _usageTransactionExceptionId;
  private BigInteger _messageParameterSequence;

  public UsageTransactionExceptionParameter_POJO_Id() {
    super();
  }

  public UsageTransactionException_POJO getUsageTransactionException() {
    return _usageTransactionException;
  }

  /**
   * Setting the owner POJO also replaces the stored owner id, or clears it when the owner is null.
   */
  protected void setUsageTransactionException(UsageTransactionException_POJO aValue) {
    this._usageTransactionException = aValue;
    if (aValue == null) {
      this._usageTransactionExceptionId = null;
    } else {
      this._usageTransactionExceptionId = aValue.getId();
    }
  }

  /**
   * Sets only the id and leaves any stored owner POJO unchanged, so the two can then differ.
   */
  protected void setUsageTransactionExceptionId(UsageTransactionException_POJO_Id anId) {
    this._usageTransactionExceptionId = anId;
  }

  public UsageTransactionException_POJO_Id getUsageTransactionExceptionId() {
    return _usageTransactionExceptionId;
  }

  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  protected void setMessageParameterSequence(BigInteger value) {
    _messageParameterSequence = value;
  }

  public String getEntityName() {
    return "usageTransactionExceptionParameter";
  }

  public String[] getManyToOneProperties() {
    return new String[] {"usageTransactionExceptionId"};
  }

  public String[] getSimpleProperties() {
    return new String[] {"messageParameterSequence"};
  }


}
