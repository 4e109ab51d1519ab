/*
 * Holds the contact names owned by one Contact and builds their keys from that owner. Adding from
 * a DTO stamps the DTO with a key made of the owner's id and the given sequence before the entity
 * is created. Removal by key resolves the entity first.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ContactNames_Gen extends AbstractEntityList<ContactName> implements ContactNames {

    public ContactNames_Gen(BusinessEntity owner, Set<ContactName> theSet) {
        super(owner, theSet);
    }

    @Override
    public Contact getOwner() {
        return (Contact) getAbstractOwner();
    }

    @Override
    public ContactName add(ContactName_DTO dto, BigInteger sequence) {
        // The owner's id always replaces any contact already present in the DTO's key.
        ContactName_Id childId = new ContactName_Id(getOwner().getId(), sequence);
        dto.setId(childId);
        ContactName child = dto.newEntity();
        add(child);
        return child;
    }

    @Override
    public ContactName add(DataTransferObject dto) {
        ContactName_DTO childDto = (ContactName_DTO) dto;
        ContactName_Id passedChildId = childDto.getId();
        // With no key on the DTO, the sequence is null; ContactName_CHandler treats a null or zero
        // sequence as unassigned.
        return this.add(childDto, passedChildId == null ? null : ((ContactName_Id) passedChildId).getSequence());
    }
    @Override
    public boolean add(ContactName child) {
        return safeAdd(child);
    }

    @Override
    public boolean remove(ContactName child) {
        return safeRemove(child);
    }
    
    @Override
    public boolean remove(ContactName_Id childId) {
        // childId.getEntity() must resolve; the entity found is then removed just like a direct
        // reference.
        return this.remove((ContactName) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return this.remove((ContactName)anId.getEntity());
    }

    @Override
    public ContactName_DTO newChildDTO() {
        // Created through the current session and not added to the list; callers pass it to add
        // afterwards.
        return (ContactName_DTO) SessionHolder.getSession().createDTO(ContactName.class);
    }
}
