/*
 * Typed contract for the set of identifiers owned by one registration point. It covers owner
 * access, creating a blank child DTO, adding a child from a DTO plus a type lookup, and removing
 * by entity or by key.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.RegistrationPointIdentifierTypeLookup;

public abstract interface D1RegistrationPointIdentifiers extends SimpleEntityList<D1RegistrationPointIdentifier> {
	public abstract D1RegistrationPoint getOwner();

	public abstract D1RegistrationPointIdentifier_DTO newChildDTO();

	/**
	 * The owner and the given type together form the new child's key.
	 */
	public abstract D1RegistrationPointIdentifier add(D1RegistrationPointIdentifier_DTO childDTO, RegistrationPointIdentifierTypeLookup registrationPointIDType);

	public abstract boolean add(D1RegistrationPointIdentifier child);

	public abstract boolean remove(D1RegistrationPointIdentifier child);

	public abstract boolean remove(D1RegistrationPointIdentifier_Id childId);
}
