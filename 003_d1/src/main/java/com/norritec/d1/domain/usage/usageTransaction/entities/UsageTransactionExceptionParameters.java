package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 *
 * List of Usage Transaction Exception Parameter business entities.
 */
public interface UsageTransactionExceptionParameters extends SimpleEntityList<UsageTransactionExceptionParameter> {


  /**
   * Returns the owner of this list.
   */
  public UsageTransactionException getOwner();

  /**
   * Returns a new child DTO.
   */
  public UsageTransactionExceptionParameter_DTO newChildDTO();


  /**
   * Sets the identifier of the given UsageTransactionExceptionParameter_DTO from the owner and the
   * specified sequence, creates the entity from it and adds that entity to this
   * UsageTransactionExceptionParameters.
   */
  public UsageTransactionExceptionParameter add(UsageTransactionExceptionParameter_DTO childDTO,
      BigInteger messageParameterSequence);

  /**
   * Unlike the DTO overload, this does not set an id. The entity is added as it stands.
   */
  public boolean add(UsageTransactionExceptionParameter child);

  public boolean remove(UsageTransactionExceptionParameter child);

  /**
   * Removes the UsageTransactionExceptionParameter with the specified identifier from this
   * UsageTransactionExceptionParameters.
   */
  public boolean remove(UsageTransactionExceptionParameter_Id childId);

}
