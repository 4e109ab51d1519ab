/*
 * Owned collection of an exception's parameters, with methods to add a child built from a DTO or
 * an existing entity, and to remove one by entity or by key.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface VeeExceptionParameters
    extends
      SimpleEntityList<VeeExceptionParameter> {

  VeeException getOwner();

  VeeExceptionParameter_DTO newChildDTO();

  /**
   * Adds a child from the DTO under this list's owner, with the given sequence.
   */
  VeeExceptionParameter add(VeeExceptionParameter_DTO childDTO, BigInteger messageParameterSequence);

  boolean add(VeeExceptionParameter child);

  boolean remove(VeeExceptionParameter child);

  boolean remove(VeeExceptionParameter_Id childId);

}
