/*
 * Contract for the list of attributes owned by one measuring component. It gives the owner,
 * creates blank child DTOs, and adds or removes children by entity, by id, or from a DTO plus a
 * sequence that forms the child's key.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface MeasuringComponentAttributes extends SimpleEntityList<MeasuringComponentAttribute> {
  MeasuringComponent getOwner();

  MeasuringComponentAttribute_DTO newChildDTO();

  MeasuringComponentAttribute add(MeasuringComponentAttribute_DTO childDTO, BigInteger sequence);

  boolean add(MeasuringComponentAttribute child);

  boolean remove(MeasuringComponentAttribute child);

  boolean remove(MeasuringComponentAttribute_Id childId);
}
