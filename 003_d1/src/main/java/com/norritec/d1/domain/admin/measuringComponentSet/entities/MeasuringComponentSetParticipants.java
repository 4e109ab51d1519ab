/*
 * Declares the typed child list of participants owned by one measuring component set, with
 * operations to create a child DTO, add a child from a DTO at a sequence, and add or remove
 * children.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface MeasuringComponentSetParticipants extends SimpleEntityList<MeasuringComponentSetParticipant> {

    MeasuringComponentSet getOwner();

    MeasuringComponentSetParticipant_DTO newChildDTO();

    MeasuringComponentSetParticipant add(MeasuringComponentSetParticipant_DTO dto, BigInteger sequence);

    boolean add(MeasuringComponentSetParticipant entity);

    boolean remove(MeasuringComponentSetParticipant entity);

    boolean remove(MeasuringComponentSetParticipant_Id id);
}
