/*
 * Concrete identifier entity that holds idValue itself and keeps its key and version through the
 * base class. Reads check freshness first. getDTO takes a snapshot of the current state, and
 * setAbstractDTOValues applies an incoming DTO and returns the earlier snapshot for change
 * handling. The parent communication's identifier list is the only owning list.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class CommunicationInIdentifier_Per extends CommunicationInIdentifier_Impl implements CommunicationInIdentifier, FrameworkBusinessEntity<CommunicationInIdentifier> {

    private String idValue;
    
    public CommunicationInIdentifier_Per() {
        super();
        // Record persistent field values for the freshness check
        storePersistentFreshnessInfo( (FrameworkBusinessEntity) this );
    }

    public CommunicationInIdentifier_Id getId() {
        return (CommunicationInIdentifier_Id) getPrivateId();
    }

    public void setId( CommunicationInIdentifier_Id newId ){
        setPrivateId( newId );
    }
    
    public String getIdValue (){
        verifyFreshState();
        return idValue;
    }
    
    /**
     * Writes the field directly, with no freshness check; length handling for this value lives in
     * the DTO setter.
     */
    public void setIdValue(String value){
        this.idValue = value;
    }

    public void setDTO( DataTransferObject<CommunicationInIdentifier> dto ) {        
        setDTOEtc(dto);
    }
    
    /**
     * Builds a new DTO on each call, so edits to it do not reach the entity until it is passed
     * back through setDTO.
     */
    public CommunicationInIdentifier_DTO getDTO() {
        verifyFreshState();

        CommunicationInIdentifier_DTO dto = new CommunicationInIdentifier_DTO();
        dto.setId( getId() );
        dto.setIdValue( idValue );
        dto.setVersion( getVersion() );
        
        return dto;
    }

    public String entityName() {
        return "communicationInIdentifier"; //$NON-NLS-1$
    }

    /**
     * Returns the communication part of this entity's id.
     * property: Communication
     */
    public CommunicationIn fetchIdCommunication() {
        return getId().getCommunication();
    } //fetchIdCommunication()

    /**
     * Returns the identifier type part of this entity's id.
     * property: Identifier Type
     */
    public CommunicationIdentifierTypeLookup fetchIdCommunicationIdentifierType() {
        return getId().getCommunicationIdentifierType();
    } //fetchIdCommunicationIdentifierType()

    /**
     * The lists that we belong to that should be notified when we're removed or
     * deleted; empty if there is no owning communication.
     */
    public final List<SimpleEntityList<CommunicationInIdentifier>> getOwningLists() {
        List<SimpleEntityList<CommunicationInIdentifier>> owners = new ArrayList<SimpleEntityList<CommunicationInIdentifier>>();
        // getCommunication resolves the parent from the key when it is not cached, so this may
        // load the parent entity.
        CommunicationIn myCommunicationIn = getId().getCommunication();
        if (myCommunicationIn != null) {
            owners.add( myCommunicationIn.getIdentifiers() );
        }

        return owners;
    }

    /**
     * Returns the snapshot taken before the update, or null when the entity is being added or
     * change handling is disabled; for example, a new entity with no id returns null.
     */
    public DataTransferObject<CommunicationInIdentifier> setAbstractDTOValues( DataTransferObject<CommunicationInIdentifier> newDto ) {
        CommunicationInIdentifier_DTO dto = (CommunicationInIdentifier_DTO) newDto;
        Id id = getPrivateId();
        // An entity counts as new when it has no id or its id is a null id.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        CommunicationInIdentifier_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old snapshot is taken before any field changes, so it shows the state before the
        // update.
        if ( !beingAdded && !frameworkSession.isChangeHandlingDisabled() ) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded,CommunicationInIdentifier_Id.NULL, dto, persistenceStrategy);

        //setting internal values only if the persistence strategy asks for it
        Id proposedId = dto.getId();
        // This entity's own fields are overwritten only when the persistence strategy asks for it;
        // otherwise the DTO's key, value and version are not copied here.
        if ( persistenceStrategy.shouldSetInternalValuesFromSetDto() ) {
            // A missing or null proposed id is stored as null, not as a null-id object.
            id =  proposedId == null || proposedId.isNull() ? null : proposedId;
            setPrivateId(id);
        
            this.idValue = dto.getIdValue();
        
            touchVersion( dto.getVersion() );
        }


        return oldDTO;
    }
}
