/*
 * Concrete contact name entity that stores the lookup, name and upper-cased name and moves them to
 * and from DTOs. Getters call verifyFreshState before reading, while setters write directly.
 * setAbstractDTOValues applies an incoming DTO: it decides between add and change from the current
 * key, snapshots the old values when changing, and runs the framework's shared step. It then
 * copies the new values in when the persistence strategy asks for it. getOwningLists ties each
 * name to its contact's names list.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ContactNameTypeLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistence layer for Contact Name
 * <p>
 */
public class ContactName_Per extends ContactName_Impl implements ContactName, FrameworkBusinessEntity<ContactName> {
	private ContactNameTypeLookup nameType;
	private String nameValue;
	private String nameValueUpper;
     
    public ContactName_Per() {
        super();
        this.storePersistentFreshnessInfo(this);
    }

    public ContactName_Id getId() {
        return (ContactName_Id) getPrivateId();
    }

    public void setId(ContactName_Id newId) {
        setPrivateId(newId);
    }

    public ContactNameTypeLookup getNameType() {
		this.verifyFreshState();
		return this.nameType;
	}
	
	public void setNameType(ContactNameTypeLookup value) {
		this.nameType = value;
	}

    public String getNameValue() {
		this.verifyFreshState();
		return this.nameValue;
	}
	
	public void setNameValue(String value) {
		this.nameValue = value;
	}

	public String getNameValueUpper() {
		this.verifyFreshState();
		return this.nameValueUpper;
	}
	
	public void setNameValueUpper(String value) {
		this.nameValueUpper = value;
	}

    /**
     * <b>For internal use.</b><p/> Not intended for external use.
     */
    public void setDTO(DataTransferObject<ContactName> dto) {
        setDTOEtc(dto);
    }
    
    /**
     * Get the value of this entity as a DTO (Data Transfer Object).
     */
    public ContactName_DTO getDTO() {
        this.verifyFreshState();
        // A new DTO on every call, so callers can edit it without touching this entity's fields.
        ContactName_DTO dto = new ContactName_DTO();
        dto.setId(getId());

        dto.setNameType(nameType);
        dto.setNameValue(nameValue);
        dto.setNameValueUpper(nameValueUpper);

        dto.setVersion(getVersion());
        return dto;
    }



	public String entityName() {
		return "contactName";
	}


	public Contact fetchIdContact() {
		return getId().getContact();
	}

	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	@Override
    public final List<SimpleEntityList<ContactName>> getOwningLists() {
        List<SimpleEntityList<ContactName>> owners = new ArrayList<SimpleEntityList<ContactName>>();
        
		Contact myContact = getId().getContact();
		
        // When getContact returns null, the returned list is empty.
        if(myContact != null) {
            owners.add(myContact.getNames());
        }

        return owners;
    }

    public DataTransferObject<ContactName> setAbstractDTOValues(DataTransferObject<ContactName> newDto) {
        ContactName_DTO dto = (ContactName_DTO) newDto;
        
        Id id = getPrivateId();
        // A missing key or the NULL key marks an add; any other key marks a change.
        boolean beingAdded = id == null || id.isNull();
        
        verifyFreshState();
        
        ContactName_DTO oldDTO = null;
                 
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old values are captured before privateSetAbstractDTOValuesMiddle and before the
        // fields are overwritten; captured after the copy below, they would already equal the new
        // ones. On an add, or when change handling is disabled, null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        } 
        
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        
        // ContactName_Id.NULL is passed as this entity's empty key.
        privateSetAbstractDTOValuesMiddle(beingAdded, ContactName_Id.NULL, dto, persistenceStrategy);
            
        Id proposedId = dto.getId();

        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null or NULL proposed key is stored as null, so a later call again treats the
            // entity as being added.
            id = proposedId == null || proposedId.isNull() ? null : proposedId;
            setPrivateId(id);
            nameType = dto.getNameType();
            nameValue = dto.getNameValue();
            nameValueUpper = dto.getNameValueUpper();
            touchVersion(dto.getVersion());
        }            
        
        
        return oldDTO;
    }

}
