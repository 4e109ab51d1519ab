/*
 * List of one contact's identifiers, owned by that contact. Children are added as entities or from
 * a DTO plus a type, with the owner's id completing the key. Removal works by entity or by key.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.ContactIdentifierTypeLookup;

/**
 * This entity represents the identifier information associated with a {@link Contact}.
 * 
 */
public interface ContactIdentifiers extends SimpleEntityList<ContactIdentifier> {
    public Contact getOwner();

    public ContactIdentifier_DTO newChildDTO();
    public ContactIdentifier add(ContactIdentifier_DTO childDTO, ContactIdentifierTypeLookup contactIdentifierType);
    public boolean add(ContactIdentifier child);
    public boolean remove(ContactIdentifier child);
    public boolean remove(ContactIdentifier_Id childId);
}
