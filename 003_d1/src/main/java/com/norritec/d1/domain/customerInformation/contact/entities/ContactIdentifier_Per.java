/*
 * Concrete contact identifier entity that keeps the id value itself, leaves the composite key to
 * the base class, and checks freshness before reads. getDTO copies key, value and version into a
 * new DTO. setAbstractDTOValues applies a DTO and returns the prior state only for updates. Owning
 * lists come from the contact in the key, so the entity reports itself as a member of that
 * contact's identifier list.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ContactIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * This entity represents the identifier information associated with a {@link Contact}.
 * 
 */
public class ContactIdentifier_Per
    extends ContactIdentifier_Impl
    implements ContactIdentifier, FrameworkBusinessEntity<ContactIdentifier> {

        private String idValue;

        public ContactIdentifier_Per() {
            // Registers this instance through storePersistentFreshnessInfo; getIdValue and getDTO
            // later check it through verifyFreshState.
            storePersistentFreshnessInfo(this);
        }

        public ContactIdentifier_Id getId() {
            return (ContactIdentifier_Id) getPrivateId();
        }
        
        public void setId(ContactIdentifier_Id newId) {
	            setPrivateId(newId);
	    }
	    
        public String getIdValue() {
            verifyFreshState();
            return idValue;
        }
        public void setIdValue(String v) {
            idValue = v;
        }
        
        public void setDTO(DataTransferObject<ContactIdentifier> dto) {
            setDTOEtc(dto);
        }
        /**
         * Runs one freshness check, then reads the idValue field directly.
         */
        public ContactIdentifier_DTO getDTO() {
            verifyFreshState();
            ContactIdentifier_DTO dto = new ContactIdentifier_DTO();
            dto.setId(getId());
            dto.setIdValue(idValue);
            dto.setVersion(getVersion());
            return dto;
        }
        public String entityName() {
            return "contactIdentifier";
        }
        public Contact fetchIdContact() {
        	return (Contact) getId().getContact();
        }
        public ContactIdentifierTypeLookup fetchIdContactIdentifierType() {
        	return (ContactIdentifierTypeLookup) getId().getContactIdentifierType();
        }
        
        @Override
        public final List<SimpleEntityList<ContactIdentifier>> getOwningLists() {
            List<SimpleEntityList<ContactIdentifier>> owners =
                    new ArrayList<SimpleEntityList<ContactIdentifier>>();
            // getContact resolves the entity from the key's Contact_Id; a null result gives an
            // empty list.
            Contact myContact = (Contact) (Object) getId().getContact();
            if (myContact != null) {
                owners.add(myContact.getIdentifiers());
            }
            return owners;
        }
        public DataTransferObject<ContactIdentifier> setAbstractDTOValues(DataTransferObject<ContactIdentifier> newDto) {
            ContactIdentifier_DTO dto = (ContactIdentifier_DTO) (Object) newDto;
            ContactIdentifier_DTO oldDTO = null;
            Id id = getPrivateId();
            // A missing key or a null key means the entity is being inserted rather than updated.
            boolean beingAdded = (id == null || id.isNull()) ;
            verifyFreshState();
            // the previous DTO is only returned for updates with change handling enabled
            FrameworkSession frameworkSession = (FrameworkSession) getSession();
            if (!beingAdded) {
                if (!frameworkSession.isChangeHandlingDisabled()) {
                	oldDTO = getDTO();
                }
            }
            PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
            // This base step runs before any field is overwritten and uses
            // ContactIdentifier_Id.NULL as the empty-key sentinel.
            privateSetAbstractDTOValuesMiddle(beingAdded, ContactIdentifier_Id.NULL, (ContactIdentifier_DTO) dto, persistenceStrategy);
            ContactIdentifier_Id proposedId = (ContactIdentifier_Id) dto.getId();
            // Fields are copied only when the strategy allows it; otherwise key, value and version
            // stay as they were.
            if (persistenceStrategy.shouldSetInternalValuesFromSetDto()){
                // A missing or null proposed key is stored as null, so the next call computes
                // beingAdded as true.
                setPrivateId((id = proposedId == null ||proposedId.isNull() ? null: proposedId));
                idValue = dto.getIdValue();
                touchVersion(dto.getVersion());
            }
           	return oldDTO;
        }
      
       }
