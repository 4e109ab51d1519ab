/*
 * Gives the persistent form of a market product log parameter. Its value and type lookup live in
 * fields, and its composite key lives in the inherited private id. Getters call verifyFreshState
 * before reading, while setters write straight to the fields. getDTO copies the current state into
 * a new DTO. setAbstractDTOValues goes the other way: it captures the old DTO when an existing
 * entity is changed, runs the inherited middle step, then copies the DTO's values in if the
 * persistence strategy asks for it. getOwningLists ties the entity back to its parent log's
 * parameter list.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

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

/**
 * This is a persistent object generated for entity marketProductLogParameter.
 * @see com.norritec.d1.domain.market.marketProduct.entities.MarketProductLogParameter_Impl
 * @see com.norritec.d1.domain.market.marketProduct.entities.MarketProductLogParameters
 * @see MarketProductLogParameter_Gen
 */
public class MarketProductLogParameter_Per extends MarketProductLogParameter_Impl implements MarketProductLogParameter, FrameworkBusinessEntity<MarketProductLogParameter> {

    private String  messageParameterValue;
    private MessageParameterTypeLookup  messageParameterType;

    public MarketProductLogParameter_Per() {
        // Records freshness info at construction; the getters and getDTO later check it through
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }


    @Override
    public com.norritec.d1.domain.market.marketProduct.entities.MarketProductLogParameter_Id getId() {
        // Casts the inherited private id, which setId and setAbstractDTOValues fill with a
        // MarketProductLogParameter_Id or null.
        return (MarketProductLogParameter_Id) getPrivateId();
    }


    public void setId(com.norritec.d1.domain.market.marketProduct.entities.MarketProductLogParameter_Id newId) {
        setPrivateId(newId);
    }


    @Override
    public String getMessageParameterValue() {
        verifyFreshState();
        return messageParameterValue;
    }


    public void setMessageParameterValue(String value) {
        messageParameterValue = value;
    }


    @Override
    public MessageParameterTypeLookup getMessageParameterType() {
        verifyFreshState();
        return messageParameterType;
    }


    public void setMessageParameterType(MessageParameterTypeLookup value) {
        messageParameterType = value;
    }


    @Override
    public void setDTO(DataTransferObject<MarketProductLogParameter> dto) {
        setDTOEtc(dto);
    }


    @Override
    public MarketProductLogParameter_DTO getDTO() {
        verifyFreshState();
        // Each call builds a separate DTO holding the id, value, type and version read at this
        // moment.
        MarketProductLogParameter_DTO dto = new MarketProductLogParameter_DTO();
        dto.setId(getId());
        dto.setMessageParameterValue(messageParameterValue);
        dto.setMessageParameterType(messageParameterType);
        dto.setVersion(getVersion());
        return dto;
    }


    public String entityName() {
        return "marketProductLogParameter";
    }


    @Override
    public MarketProductLog fetchIdMarketProductLog() {
        // Delegates through the id, which loads the parent log from its parent id on first use and
        // caches it there.
        return getId().getMarketProductLog();
    }


    @Override
    public BigInteger fetchIdMessageParameterSequence() {
        return getId().getMessageParameterSequence();
    }


    @Override
    public final List<SimpleEntityList<MarketProductLogParameter>> getOwningLists() {
        List<SimpleEntityList<MarketProductLogParameter>> owners = new ArrayList<>();
        // With no parent log the returned list is empty; otherwise it holds exactly one list, the
        // parent's parameters.
        MarketProductLog myMarketProductLog = getId().getMarketProductLog();

        if (myMarketProductLog != null) {
            owners.add(myMarketProductLog.getParameters());
        }
        return owners;
    }

    @SuppressWarnings("unchecked")
    public DataTransferObject<MarketProductLogParameter> setAbstractDTOValues(DataTransferObject<MarketProductLogParameter> newDto) {
        MarketProductLogParameter_DTO dto = (MarketProductLogParameter_DTO)newDto;
        Id id = getPrivateId();
        // An entity whose id is missing or null-valued counts as being added, and no old DTO is
        // captured for it.
        boolean  beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        MarketProductLogParameter_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        // The old DTO is built only for an existing entity while change handling is enabled; in
        // every other case null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // MarketProductLogParameter_Id.NULL is passed as this entity's null id for the shared
        // middle step.
        privateSetAbstractDTOValuesMiddle(beingAdded, MarketProductLogParameter_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A missing or null-valued proposed id is stored as null, so a later call still treats
            // the entity as being added.
            id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
            setPrivateId(id);
            messageParameterValue = dto.getMessageParameterValue();
            messageParameterType = dto.getMessageParameterType();
            // The version comes from the DTO through touchVersion rather than being assigned
            // directly.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

}
