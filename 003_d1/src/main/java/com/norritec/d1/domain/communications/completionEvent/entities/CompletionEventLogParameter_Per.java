/*
 * Implements the persistent entity, holding the type and value fields while the base class keeps
 * the key as a private id. Both field getters call verifyFreshState before reading. getDTO copies
 * state into a new DTO, and setAbstractDTOValues applies a DTO back. When it applies one to an
 * existing entity with change handling on, it returns the previous state; otherwise it returns
 * null. getOwningLists links the entity to its parent's parameter list.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CompletionEventLogParameter_Per
    extends CompletionEventLogParameter_Impl
    implements CompletionEventLogParameter, FrameworkBusinessEntity< CompletionEventLogParameter > {

    private MessageParameterTypeLookup messageParameterType;
    private String messageParameterValue;

    public CompletionEventLogParameter_Per() {
        storePersistentFreshnessInfo(this);
    }

    @Override
    public CompletionEventLogParameter_Id getId() {
        return (CompletionEventLogParameter_Id) getPrivateId();
    }

    public void setId(CompletionEventLogParameter_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public MessageParameterTypeLookup getMessageParameterType() {
        verifyFreshState();
        return this.messageParameterType;
    }

    /**
     * Setters assign directly, with no freshness check and no length limit; the 2000 limit applies
     * only in the DTO setter.
     */
    public void setMessageParameterType(MessageParameterTypeLookup value) {
        this.messageParameterType = value;
    }

    @Override
    public String getMessageParameterValue() {
        verifyFreshState();
        return this.messageParameterValue;
    }

    public void setMessageParameterValue(String value) {
        this.messageParameterValue = value;
    }

    /**
     * Set your fields with the values in the DTO.
     */
    @Override
    public void setDTO(DataTransferObject<CompletionEventLogParameter> dto) {
        setDTOEtc(dto);
    }

    // Framework accessor for getting the dto.
    @Override
    public CompletionEventLogParameter_DTO getDTO() {
        // The snapshot includes id and version, so it can later be applied back through
        // setAbstractDTOValues.
        verifyFreshState();
        CompletionEventLogParameter_DTO dto = new CompletionEventLogParameter_DTO();
        dto.setId(this.getId());
        dto.setMessageParameterType(this.messageParameterType);
        dto.setMessageParameterValue(this.messageParameterValue);
        dto.setVersion(this.getVersion());
        return dto;
    }
    
    public String entityName() {
        return "completionEventLogParameter";
    }

    @Override
    public CompletionEventLog fetchIdCompletionEventLog() {
        // Resolves the parent through the key, which loads it from the parent id on first use.
        return this.getId().getCompletionEventLog();
    }
    
    @Override
    public BigInteger fetchIdMessageParameterSequence() {
        return this.getId().getMessageParameterSequence();
    }
    @Override
    public final List<SimpleEntityList<CompletionEventLogParameter>> getOwningLists() {
        List<SimpleEntityList<CompletionEventLogParameter>> owners = new ArrayList<SimpleEntityList<CompletionEventLogParameter>>();
        // Only a parent that resolves adds its parameter list; otherwise the returned list is
        // empty.
        CompletionEventLog myCompletionEventLog = getId().getCompletionEventLog();
        if (myCompletionEventLog != null) {
            owners.add(
                        myCompletionEventLog.getParameters());
        }
        return owners;
    }
    
    public DataTransferObject<CompletionEventLogParameter> setAbstractDTOValues(DataTransferObject<CompletionEventLogParameter> newDto) {
 
    	CompletionEventLogParameter_DTO dto = (CompletionEventLogParameter_DTO) newDto;
 
    	// If all nulls in PK, it's new; otherwise, update
    	Id id = getPrivateId();
    	// A null id, or one whose parts are all null, marks an add rather than an update.
    	boolean beingAdded = id == null || id.isNull();
 
    	verifyFreshState();
    	CompletionEventLogParameter_DTO oldDTO = null;
 
    	FrameworkSession frameworkSession = (FrameworkSession)getSession();
 
    	// Old values are captured only for an update with change handling enabled; adds and
    	// sessions with change handling disabled return null.
    	if (beingAdded || frameworkSession.isChangeHandlingDisabled()) {
    		// just take the new values without any validation.
    	} else {
    		// keep the old values for change handling
    		oldDTO = this.getDTO();
    	}
 
    	PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    	privateSetAbstractDTOValuesMiddle(beingAdded, CompletionEventLogParameter_Id.NULL, dto, persistenceStrategy);
 
    	Id proposedId = dto.getId();
    	if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
    		// A proposed id that is null or reports isNull is stored as null, so a blank key in
    		// the DTO clears the entity's id rather than storing a NULL key.
    		id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
    	  
    		setPrivateId(id);
    		this.messageParameterType = dto.getMessageParameterType();
    		this.messageParameterValue = dto.getMessageParameterValue();
    		// Internal fields, including the version through touchVersion, are overwritten only
    		// when the persistence strategy asks for it.
    		touchVersion(dto.getVersion());
    	}
 
    	return oldDTO;
    }	
}
