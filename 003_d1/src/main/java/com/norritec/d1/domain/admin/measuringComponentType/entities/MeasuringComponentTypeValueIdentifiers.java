/*
 * List of the value identifiers owned by one measuring component type. Children are added either
 * as entities or from a DTO with an explicit value identifier type, and removed by entity or by
 * id.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;

public interface MeasuringComponentTypeValueIdentifiers extends SimpleEntityList<MeasuringComponentTypeValueIdentifier>
 {

   public MeasuringComponentType getOwner();

   public MeasuringComponentTypeValueIdentifier_DTO newChildDTO();

   public MeasuringComponentTypeValueIdentifier add(MeasuringComponentTypeValueIdentifier_DTO dto,ValueIdentifierTypeLookup valueIdentifierType);

   public boolean add(MeasuringComponentTypeValueIdentifier valueIdentifier);

   public boolean remove(MeasuringComponentTypeValueIdentifier valueIdentifier);

   public boolean remove(MeasuringComponentTypeValueIdentifier_Id valueIdentifierId);

}
