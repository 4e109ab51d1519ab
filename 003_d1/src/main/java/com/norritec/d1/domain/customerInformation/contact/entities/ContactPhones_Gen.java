package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ContactPhones_Gen extends AbstractEntityList<ContactPhone> implements ContactPhones {

    /**
     * Constructs a typed list with the given owner and underlying java.util.Set.
     * 
     *    @param owner the owner of the list
     *    @param theSet the elements that are in the list
     */
    public ContactPhones_Gen(BusinessEntity owner, Set<ContactPhone> theSet){
      super(owner, theSet);
    }

    public Contact getOwner() {
        return (Contact)getAbstractOwner();
    }

    public ContactPhone add(ContactPhone_DTO childDTO, BigInteger sequence) {
       // The id always uses this list's owner, replacing any contact already on the DTO. A null or
       // zero sequence is the case that ContactPhone_CHandler numbers when preparing an add.
       ContactPhone_Id childId = new ContactPhone_Id(getOwner().getId(), sequence);
       // The caller's DTO is modified in place.
       childDTO.setId(childId);
       ContactPhone child = childDTO.newEntity();
       add(child);
       return child;
    }

    public ContactPhone add(DataTransferObject dto) {
        ContactPhone_DTO childDTO = (ContactPhone_DTO)dto;
        ContactPhone_Id passedChildId = childDTO.getId();
        // A DTO without an id passes a null sequence instead of failing here.
        BigInteger sequence = passedChildId == null ? null : passedChildId.getSequence();
        return add(childDTO, sequence);
    }

    /**
     * Adds the given ContactPhone to this list.
     */
    public boolean add(ContactPhone child) {
        return safeAdd(child);
    }

    /**
     * Removes the given ContactPhone from this list.
     */
    public boolean remove(ContactPhone child) {
        return safeRemove(child);
    }

    /**
     * Removes the related Child by key.  
     * Usage:  myContact.getPhones().remove(myChild.getId());
     *         
     */
    public boolean remove(ContactPhone_Id key) {
        // Resolves the key to its entity first, so removal by key and by entity both go through
        // safeRemove.
        return remove((ContactPhone)key.getEntity());
    }

    /**
     * Removes the related Child by id.  
     * Usage:  myContact.getPhones().remove(myChildId);
     *         
     */
    public boolean remove(EntityId anId) {
        return remove((ContactPhone)anId.getEntity());
    }

    public ContactPhone_DTO newChildDTO() {
        // Created through the current session from SessionHolder.
        return (ContactPhone_DTO)SessionHolder.getSession().createDTO(ContactPhone.class);
    }
}
