/*
 * Concrete persistent market product set that stores the field values and overrides most of the
 * throwing methods of MarketProductSet_Gen. It moves values to and from MarketProductSet_DTO. The
 * related business object, service type and market are each kept both as an entity and as its id.
 * Setters update both, getDTO exports only the ids, and setAbstractDTOValues imports the ids,
 * validates them and fetches the entities. Division is kept as an id with a lazily loaded, cached
 * entity. Description texts live in a MarketProductSet_Language row reached through
 * fetchLanguageEntity.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("serial")
public class MarketProductSet_Per extends MarketProductSet_Impl implements MarketProductSet, FrameworkBusinessEntity<MarketProductSet> {

    private org.w3c.dom.Document businessObjectXMLDataArea;

    private com.norritec.d1.api.lookup.ProductSetCategoryLookup productSetCategory;

    /**
     * Id of businessObject, kept separately so getDTO can export it and so it survives when the
     * entity could not be fetched because it is archived.
     */
    private com.norritec.base.domain.common.businessObject.BusinessObject_Id _id_businessObject;

    private com.norritec.base.domain.common.businessObject.BusinessObject businessObject;

    private com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id _id_serviceType;

    private com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 serviceType;

    private com.norritec.d1.domain.admin.market.entities.Market_Id _id_market;

    private com.norritec.d1.domain.admin.market.entities.Market market;

    private com.norritec.d1.domain.admin.division.entities.Division_Id divisionId;

    /**
     * Cache for fetchDivision; setDivisionId clears it so a changed id is reloaded.
     */
    private com.norritec.d1.domain.admin.division.entities.Division _opt_division;

    private Set<MarketProductSetCharacteristic> characteristics = new HashSet<MarketProductSetCharacteristic>();

    /**
     * Wrapper over characteristics, created on the first getCharacteristics call.
     */
    private MarketProductSetCharacteristics characteristicsList;

    public MarketProductSet_Per() {
        storePersistentFreshnessInfo(this);
    }

    @Override
    public MarketProductSet_Id getId() {
        return (MarketProductSet_Id) getPrivateId();
    }

    public void setId(MarketProductSet_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
        businessObjectXMLDataArea = value;
    }

    @Override
    public com.norritec.d1.api.lookup.ProductSetCategoryLookup getProductSetCategory() {
        verifyFreshState();
        return productSetCategory;
    }

    public void setProductSetCategory(com.norritec.d1.api.lookup.ProductSetCategoryLookup value) {
        productSetCategory = value;
    }

    @Override
    public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    public void setBusinessObject(
            com.norritec.base.domain.common.businessObject.BusinessObject theValue) {
        // Updates the entity and its id together; a null value clears both, so getDTO then exports
        // a null business object id.
        businessObject = theValue;
        if (theValue == null) {
            _id_businessObject = null;
        }
        else {
            _id_businessObject = theValue.getId();
        }
    }

    @Override
    public com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 getServiceType() {
        verifyFreshState();
        return serviceType;
    }

    public void setServiceType(
            com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 theValue) {
        // Same pairing as setBusinessObject: the service type id follows the entity, and null
        // clears both.
        serviceType = theValue;
        if (theValue == null) {
            _id_serviceType = null;
        }
        else {
            _id_serviceType = theValue.getId();
        }
    }

    @Override
    public com.norritec.d1.domain.admin.market.entities.Market getMarket() {
        verifyFreshState();
        return market;
    }

    public void setMarket(com.norritec.d1.domain.admin.market.entities.Market theValue) {
        market = theValue;
        if (theValue == null) {
            _id_market = null;
        }
        else {
            _id_market = theValue.getId();
        }
    }

    @Override
    public com.norritec.d1.domain.admin.division.entities.Division_Id getDivisionId() {
        verifyFreshState();
        return divisionId;
    }

    public void setDivisionId(com.norritec.d1.domain.admin.division.entities.Division_Id newId) {
        // An id object whose isNull() is true is stored as null, so fetchDivision and getDTO treat
        // it as no division.
        if (newId != null && newId.isNull()) {
            divisionId = null;
        }
        else {
            divisionId = newId;
        }
        // Drops the cached Division even if the id is unchanged, so the next fetchDivision reloads
        // it.
        _opt_division = null;
    }

    @Override
    public com.norritec.d1.domain.admin.division.entities.Division fetchDivision() {
        verifyFreshState();
        // Loads only when nothing is cached and an id exists; with no division id this returns
        // null every time.
        if (_opt_division == null && divisionId != null) {
            _opt_division = (com.norritec.d1.domain.admin.division.entities.Division) divisionId
                    .getEntity();
        }
        return _opt_division;
    }

    @Override
    public void setDTO(DataTransferObject<MarketProductSet> dto) {
        setDTOEtc(dto);
    }

    @Override
    public MarketProductSet_DTO getDTO() {
        verifyFreshState();
        // Builds a fresh DTO on each call from the stored fields. Related entities go out as their
        // ids, and the texts come from the language row, or are null when fetchLanguageEntity
        // finds none.
        MarketProductSet_DTO dto = new MarketProductSet_DTO();
        dto.setId(getId());
        dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
        dto.setProductSetCategory(productSetCategory);
        dto.setVersion(getVersion());
        dto.setDivisionId(getDivisionId());
        dto.setBusinessObjectId(_id_businessObject);
        dto.setServiceTypeId(_id_serviceType);
        dto.setMarketId(_id_market);
        dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());
        return dto;
    }

    public String entityName() {
        return "marketProductSet";
    }

    @Override
    public MarketProductSetCharacteristics getCharacteristics() {
        verifyFreshState();
        // Creates the wrapper once over the current raw set; setRawCharacteristics later swaps the
        // set inside it instead of recreating it.
        if (characteristicsList == null) {
            characteristicsList = new MarketProductSetCharacteristics_Gen(this, characteristics);
        }
        return characteristicsList;
    }

    public Set<MarketProductSetCharacteristic> getRawCharacteristics() {
        return characteristics;
    }

    public void setRawCharacteristics(Set<MarketProductSetCharacteristic> newSet) {
        characteristics = newSet;
        // If the wrapper already exists, the new set is pushed into it, so getCharacteristics
        // keeps returning the same wrapper over current data.
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(characteristics);
        }
    }

    @Override
    public Class getLanguageEntityIdClass() {
        return MarketProductSet_LanguageId.class;
    }

    @Override
    public MarketProductSet_Language fetchLanguageEntity() {
        verifyFreshState();
        return (MarketProductSet_Language) super.fetchAbstractLanguageEntity();
    }

    @Override
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        // The id is copied into the new DTO before the language row is updated, because
        // MarketProductSet_Language.setDTO builds its key from dto.getId().
        MarketProductSet_DTO thisNewDTO = (MarketProductSet_DTO) newDTO;
        thisNewDTO.setId(getId());
        fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        MarketProductSet_Language languageEntity = fetchLanguageEntity();
        // Returns null instead of failing when no language row is found.
        return (languageEntity == null) ? null : languageEntity.getDescription();
    }

    @Override
    public String fetchLanguageLongDescription() {
        verifyFreshState();
        MarketProductSet_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getLongDescription();
    }

    @Override
    public void delete() {
        executeDelete();
    }

    /**
     * Establishes the fields from the DTO to the data object and returns the old DTO.
     */
    public DataTransferObject<MarketProductSet> setAbstractDTOValues(
            DataTransferObject<MarketProductSet> newDto) {
        MarketProductSet_DTO dto = (MarketProductSet_DTO) newDto;
        Id id = getPrivateId();
        // A missing id, or one whose isNull() is true, means the entity is being added rather than
        // updated.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        MarketProductSet_DTO oldDTO = null;
        FrameworkSession fSketch = (FrameworkSession) getSession();
        boolean changeHandlingInactive = fSketch.isChangeHandlingDisabled();
        // The old DTO is captured before any field changes, and only for updates with change
        // handling on. For an add, or with change handling disabled, null is returned.
        if (!beingAdded && !changeHandlingInactive) {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Runs the inherited middle step, passing the shared NULL id, before any field is copied.
        privateSetAbstractDTOValuesMiddle(beingAdded, MarketProductSet_Id.NULL, dto,
                persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy asks for it; otherwise only the
        // middle step above runs and oldDTO is still returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed id that is null, or whose isNull() is true, is stored as null; otherwise
            // the proposed id replaces the current one.
            if (proposedId == null || proposedId.isNull()) {
                id = null;
            }
            else {
                id = proposedId;
            }
            setPrivateId(id);
            businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            productSetCategory = dto.getProductSetCategory();
            // Goes through setDivisionId so the isNull conversion and the cache reset both apply.
            setDivisionId(dto.getDivisionId());
            _id_businessObject = dto.getBusinessObjectId();
            // Each foreign key id is validated before its entity is fetched.
            validateForeignKeyExists((EntityId) _id_businessObject);
            try {
                businessObject = dto.fetchBusinessObject();
            }
            catch (EntityIsArchivedError archivedErr) {
                businessObject = null;
            }
            _id_serviceType = dto.getServiceTypeId();
            validateForeignKeyExists((EntityId) _id_serviceType);
            try {
                serviceType = dto.fetchServiceType();
            }
            catch (EntityIsArchivedError archivedErr) {
                serviceType = null;
            }
            _id_market = dto.getMarketId();
            validateForeignKeyExists((EntityId) _id_market);
            try {
                market = dto.fetchMarket();
            }
            catch (EntityIsArchivedError archivedErr) {
                market = null;
            }
            // The version is applied last, after all fields from the DTO are in place.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
