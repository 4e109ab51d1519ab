/*
 * Implements the contact identifier list on AbstractEntityList, bound to the owning Contact. A
 * DTO-based add builds the child's composite key from the owner's id and the given type, sets it
 * on the DTO, creates the entity and adds it through safeAdd. A key-based remove first resolves
 * the entity from the key. newChildDTO asks the current session for a blank DTO.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ContactIdentifierTypeLookup;

import java.util.Set;

public class ContactIdentifiers_Gen extends AbstractEntityList<ContactIdentifier> implements ContactIdentifiers{
    public ContactIdentifiers_Gen(BusinessEntity owner, Set<ContactIdentifier> theSet) {
        super(owner, theSet);
    }
    public Contact getOwner() {
        return (Contact)getAbstractOwner();
    }
    public ContactIdentifier add(ContactIdentifier_DTO childDTO, ContactIdentifierTypeLookup contactIdentifierType) {
        // Any key already on the DTO is replaced, for example a DTO keyed (contact A, type T)
        // added to contact B's list becomes (B, T).
        ContactIdentifier_Id childId = new ContactIdentifier_Id(getOwner().getId(), contactIdentifierType);
        childDTO.setId(childId);
        ContactIdentifier child = childDTO.newEntity();
        add(child);
        return child;
    }
    public ContactIdentifier add(DataTransferObject dto) {
        ContactIdentifier_DTO childDTO = (ContactIdentifier_DTO) dto;
        ContactIdentifier_Id passedChildId = (ContactIdentifier_Id) childDTO.getId();
        // Keeps only the type from the DTO's key; a DTO with no key passes a null type.
        return add(childDTO, 
            passedChildId == null? null: 
            passedChildId.getContactIdentifierType());
    }
    public boolean add(ContactIdentifier child) {
        return safeAdd(child);
    }

    public boolean remove(ContactIdentifier child) {
        return safeRemove(child);
    }
    public boolean remove(ContactIdentifier_Id childId) {
        return remove( (ContactIdentifier) childId.getEntity());
    }
    public boolean remove(EntityId anId) {
        return remove( (ContactIdentifier) anId.getEntity());
    }
    public ContactIdentifier_DTO newChildDTO() {
        return (ContactIdentifier_DTO) SessionHolder.getSession().createDTO(ContactIdentifier.class);
    }

}
