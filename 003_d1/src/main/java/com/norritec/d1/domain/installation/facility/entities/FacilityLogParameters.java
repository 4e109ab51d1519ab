/*
 * Declares the list of parameters owned by one facility log, whose adds take either a DTO plus a
 * sequence number or an already built child.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface FacilityLogParameters extends SimpleEntityList<FacilityLogParameter> {

	FacilityLog getOwner();

	FacilityLogParameter_DTO newChildDTO();

	FacilityLogParameter add(FacilityLogParameter_DTO childDTO, BigInteger messageParameterSequence);

	boolean add(FacilityLogParameter child);

	boolean remove(FacilityLogParameter child);

	boolean remove(FacilityLogParameter_Id childId);
}
