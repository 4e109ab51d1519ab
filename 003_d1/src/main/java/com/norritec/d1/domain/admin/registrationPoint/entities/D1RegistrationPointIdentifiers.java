/*
 * Contract for a registration point's list of identifier children: add by DTO plus id type code,
 * add or remove an entity, remove by key, and create an empty child DTO.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.SimpleEntityList;

public interface D1RegistrationPointIdentifiers extends SimpleEntityList<D1RegistrationPointIdentifier> {

    public D1RegistrationPoint getOwner();

    public D1RegistrationPointIdentifier_DTO newChildDTO();

    public D1RegistrationPointIdentifier add(D1RegistrationPointIdentifier_DTO childDTO, String registrationPointIDTypeId);


    public boolean add(D1RegistrationPointIdentifier child);

    public boolean remove(D1RegistrationPointIdentifier child);

    public boolean remove(D1RegistrationPointIdentifier_Id childId);

}
