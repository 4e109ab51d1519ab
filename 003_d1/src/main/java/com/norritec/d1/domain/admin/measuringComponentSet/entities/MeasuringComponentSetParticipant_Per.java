/*
 * Holds the stored state of one measuring component set participant and moves it to and from its
 * DTO. Every getter first calls verifyFreshState, while the setters write fields directly without
 * that check. The referenced measuring component is kept as an id and loaded only on demand, and
 * the loaded entity is cached until the id changes. setAbstractDTOValues is the entry point for
 * applying a DTO: it takes a snapshot of the previous state through getDTO when change handling
 * will need it, then copies the DTO's fields in. getOwningLists ties the participant to its parent
 * set's participants list.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.InitiatedMCSetLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

public class MeasuringComponentSetParticipant_Per extends com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetParticipant_Impl implements MeasuringComponentSetParticipant, FrameworkBusinessEntity<MeasuringComponentSetParticipant>{
   
    private Document businessObjectXMLDataArea;
    private String idValue;
    private MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType;
    private InitiatedMCSetLookup initiatedMCSet;
    private MeasuringComponent_Id measuringComponentId;
    // Lazily fetched entity for measuringComponentId
    private MeasuringComponent _opt_measuringComponent;
    
    /**
     * Registers this instance with storePersistentFreshnessInfo as soon as it is created, before
     * any getter can run verifyFreshState.
     */
    public MeasuringComponentSetParticipant_Per() {
        storePersistentFreshnessInfo(this);
    }
	
    /**
     * The base class holds the id untyped, so the cast assumes that only a participant id was
     * stored through setId or setAbstractDTOValues.
     */
    public MeasuringComponentSetParticipant_Id getId() {
        return (MeasuringComponentSetParticipant_Id) getPrivateId();
    }

    public void setId(MeasuringComponentSetParticipant_Id newId) {
        setPrivateId(newId);
    }
    
    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return businessObjectXMLDataArea;        
    }
    
    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
       this.businessObjectXMLDataArea = value;
    }    
    
    public java.lang.String getIdValue() {
        verifyFreshState();
        return idValue;        
    }
    
    public void setIdValue(java.lang.String value) {
       this.idValue = value;
    }    
    
    public com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {
        verifyFreshState();
        return measuringComponentIdentifierType;        
    }
    
    public void setMeasuringComponentIdentifierType(com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup value) {
       this.measuringComponentIdentifierType = value;
    }    
    
    public com.norritec.d1.api.lookup.InitiatedMCSetLookup getInitiatedMCSet() {
        verifyFreshState();
        return initiatedMCSet;        
    }
    
    public void setInitiatedMCSet(com.norritec.d1.api.lookup.InitiatedMCSetLookup value) {
       this.initiatedMCSet = value;
    }    
    
    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id getMeasuringComponentId() {
        verifyFreshState();
        return measuringComponentId;        
    }
    
    public void setMeasuringComponentId(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id newId) {
       // A non-null id whose isNull is true is stored as a plain null, so measuringComponentId is
       // either null or a real id, and fetchMeasuringComponent can test it with a null check
       // alone.
       if (newId != null && newId.isNull()) {
           this.measuringComponentId = null;
       } else {
           this.measuringComponentId = newId;
       }
       // The cached entity belonged to the old id, so clearing it makes the next
       // fetchMeasuringComponent load the entity for the new one.
       _opt_measuringComponent = null;
    }

    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent fetchMeasuringComponent() {
        verifyFreshState();
        // Loads through the id only on the first call after the id was set, and later calls return
        // the cached entity; with no id the result is null.
        if (_opt_measuringComponent == null && measuringComponentId != null) {
            _opt_measuringComponent = measuringComponentId.getEntity();
        }
        return _opt_measuringComponent;
    }
                   
    

    public void setDTO(DataTransferObject<MeasuringComponentSetParticipant> dto) {
        super.setDTOEtc(dto);
    }

    /**
     * Builds a new DTO on each call with the id, every data field and the current version, so it
     * can serve as a before-image of the entity.
     */
    public MeasuringComponentSetParticipant_DTO getDTO() {
        verifyFreshState();
        MeasuringComponentSetParticipant_DTO dto;
        dto = new MeasuringComponentSetParticipant_DTO();

        dto.setId(getId());
        dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
        dto.setIdValue(idValue);
        dto.setMeasuringComponentIdentifierType(measuringComponentIdentifierType);
        dto.setInitiatedMCSet(initiatedMCSet);
        dto.setVersion(getVersion());
        dto.setMeasuringComponentId(getMeasuringComponentId());
        return dto;
    }
    
    public String entityName() {
        return "measuringComponentSetParticipant";
    }

    /**
     * Reads the parent set out of the composite id rather than from a separate field, as
     * fetchIdSequence does for the sequence.
     */
    public MeasuringComponentSet fetchIdMeasuringComponentSet() {
        return getId().getMeasuringComponentSet();
    }
    
    public BigInteger fetchIdSequence() {
        return getId().getSequence();
    }

    @Override
    public final List<SimpleEntityList<MeasuringComponentSetParticipant>> getOwningLists() {
        List<SimpleEntityList<MeasuringComponentSetParticipant>> owners = new ArrayList<SimpleEntityList<MeasuringComponentSetParticipant>>();
        // When the id names no parent set, the returned list is empty and the participant belongs
        // to no owning list.
        MeasuringComponentSet myMeasuringComponentSet = getId().getMeasuringComponentSet();
        if (myMeasuringComponentSet != null) {
            owners.add(myMeasuringComponentSet.getParticipants());
        }
        return owners;
    }

    public DataTransferObject<MeasuringComponentSetParticipant> setAbstractDTOValues(DataTransferObject<MeasuringComponentSetParticipant> newDto) {
        MeasuringComponentSetParticipant_DTO dto = (MeasuringComponentSetParticipant_DTO) newDto;
        Id id = getPrivateId();
        // An entity with no id, or with only a null-valued one, is treated as being added.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        // The previous state is only captured when change handling will need it
        MeasuringComponentSetParticipant_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // A new entity has no earlier state to capture, and with change handling disabled the
        // snapshot would go unused, so in both cases oldDTO stays null and null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Runs before any field is overwritten, while the entity still holds its previous values.
        privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentSetParticipant_Id.NULL, dto,
                persistenceStrategy);
        Id proposedId = dto.getId();
        // When the persistence strategy declines, the id and fields are left untouched and only
        // the snapshot of the old state is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as null, the same convention that
            // setMeasuringComponentId applies to the component id.
            id = proposedId != null && !proposedId.isNull() ? proposedId : null;
            setPrivateId(id);
            businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            idValue = dto.getIdValue();
            measuringComponentIdentifierType = dto.getMeasuringComponentIdentifierType();
            initiatedMCSet = dto.getInitiatedMCSet();
            // Goes through the setter rather than the field, so the cached measuring component is
            // dropped and a null-valued id is normalised.
            setMeasuringComponentId(dto.getMeasuringComponentId());
            // The DTO's version is passed to touchVersion last, after all data fields are in
            // place.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
