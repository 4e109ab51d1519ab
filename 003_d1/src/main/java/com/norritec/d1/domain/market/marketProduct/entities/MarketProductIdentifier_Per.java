/*
 * Persistent form of a market product identifier: it holds idValue itself and leaves the id, the
 * version and the freshness checks to the framework base class. Reads go through verifyFreshState,
 * and getDTO copies the current state into a new DTO. setAbstractDTOValues applies an incoming DTO
 * and returns the previous state for change handling, or null when there is none. The owning list
 * is found through the parent market product held in the key.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MarketProductIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * An Identifier by which a Market Product is known by other parties, other than its id.
 */
public class MarketProductIdentifier_Per extends MarketProductIdentifier_Impl implements MarketProductIdentifier, FrameworkBusinessEntity<MarketProductIdentifier> {
    // BEGIN FIELD DECLARATIONS
    private String idValue;
    // END   FIELD DECLARATIONS


    // BEGIN ACCESSOR AND MUTATOR METHODS
    public MarketProductIdentifier_Id getId() {
        // The id is stored in the base class as a private id, and this method casts it to the
        // composite key type.
        return (MarketProductIdentifier_Id)super.getPrivateId();
    }
    public void setId(MarketProductIdentifier_Id newId) {
        super.setPrivateId(newId);
    }
    
    public String getIdValue() {
        // Checks that the entity's state is fresh before returning the field.
        verifyFreshState();
        return idValue;
    }
    public void setIdValue(String value) {
        // Unlike the getter, this setter performs no freshness check.
        this.idValue = value;
    }
    // END   ACCESSOR AND MUTATOR METHODS

    // BEGIN OTHER BUSINESS METHODS
    public void setDTO(DataTransferObject<MarketProductIdentifier> dto) {
        super.setDTOEtc(dto);
    }
    public MarketProductIdentifier_DTO getDTO() {
        // Each call builds a new DTO from the current id, value and version; the DTO's setter
        // applies the 120-character limit.
        verifyFreshState();
        MarketProductIdentifier_DTO dto = new MarketProductIdentifier_DTO();
        dto.setId(getId());
        dto.setIdValue(idValue);
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "marketProductIdentifier";
    }
    
    public MarketProductIdentifier_Per() {
        // Registers this instance with the base class so that verifyFreshState can check it later.
        super.storePersistentFreshnessInfo(this);
    }
    // END   OTHER BUSINESS METHODS

    // BEGIN SUPPORT METHODS
    public MarketProduct fetchIdMarketProduct() {
        // Goes through the key's getMarketProduct, which fetches and caches the parent entity on
        // first use.
        return getId().getMarketProduct();
    }
    
    public MarketProductIdentifierTypeLookup fetchIdMarketProductIdentifierType() {
        return getId().getMarketProductIdentifierType();
    }
    
    /**
     * The parent's identifiers list is the only possible owner, so the result has one entry, or
     * none when the key has no parent.
     */
    public final List<SimpleEntityList<MarketProductIdentifier>> getOwningLists() {
        List<SimpleEntityList<MarketProductIdentifier>> owners = new ArrayList<SimpleEntityList<MarketProductIdentifier>>();
        MarketProduct myMarketProduct = getId().getMarketProduct();
        if (myMarketProduct != null) {
            owners.add(myMarketProduct.getIdentifiers());
        }
        return owners;
    }

    public DataTransferObject<MarketProductIdentifier> setAbstractDTOValues(DataTransferObject<MarketProductIdentifier> newDto) {
        MarketProductIdentifier_DTO oldDTO = null;
        MarketProductIdentifier_DTO dto = (MarketProductIdentifier_DTO) newDto;
        Id id = getPrivateId();
        // The entity counts as being added when it has no id yet or its id is a NULL key.
        boolean beingAdded = (id == null) ? true : id.isNull();
        
        verifyFreshState();
        
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // The old DTO must be captured before the steps below overwrite the fields; it stays
            // null for new entities or when change handling is disabled.
            oldDTO = getDTO();
        }
        
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Passes the NULL key so that the base class can tell an empty proposed key from a real
        // one.
        privateSetAbstractDTOValuesMiddle(beingAdded, MarketProductIdentifier_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        
        // Internal fields are set only when the persistence strategy asks for it; a null or NULL
        // proposed id is stored as null.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
            setPrivateId(id);
            this.idValue = dto.getIdValue();
            this.touchVersion(dto.getVersion());
        }
        
        return oldDTO;
    }
    // END   SUPPORT METHODS

}
