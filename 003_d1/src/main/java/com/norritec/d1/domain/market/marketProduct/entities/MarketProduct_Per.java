/*
 * Persistent form of a market product: it holds the product's scalar fields, three required
 * references, an optional status reason, four child collections and a language entity with
 * descriptions. Each required reference is stored twice, as an id and as the loaded entity, and
 * the setters keep the two in step. The optional status reason is stored only as an id and
 * resolved on first fetch. Most getters call verifyFreshState first, while setters and the raw
 * collection accessors do not. getDTO copies the state out into a MarketProduct_DTO, and
 * setAbstractDTOValues copies a DTO back in, first taking a snapshot of the old values when the
 * entity already exists.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ProductClassLookup;
import com.norritec.d1.domain.admin.marketProductSet.MarketProductSet;
import com.norritec.d1.domain.admin.marketProductSet.MarketProductSet_Id;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * The entity's own id lives in the superclass and is reached through getPrivateId and
 * setPrivateId, not through a field declared here.
 */
public class MarketProduct_Per extends MarketProduct_Impl implements MarketProduct, FrameworkBusinessEntity<MarketProduct> {
    /** Status */
    private String status;

    /** Execution Sequence */
    private String executionSequence;

    /** Creation Date Time */
    private DateTime creationDateTime;

    /** XML Document */
    private Document businessObjectXMLDataArea;

    /** Status Date Time */
    private DateTime statusDateTime;

    /** Product Class */
    private ProductClassLookup productClass;

    /** Start Date Time */
    private DateTime startDateTime;

    /** End Date Time */
    private DateTime endDateTime;

    /** Business Object */
    private BusinessObject_Id _id_businessObject;

    /** Business Object */
    private BusinessObject businessObject;

    /** Market Product Type */
    private MarketProductType_Id _id_marketProductType;

    /** Market Product Type */
    private MarketProductType marketProductType;

    /** Market Product Set */
    private MarketProductSet_Id _id_marketProductSet;

    /** Market Product Set */
    private MarketProductSet marketProductSet;

    /** Status Reason */
    private BusinessObjectStatusReason_Id statusReasonId;

    /** Status Reason */
    private BusinessObjectStatusReason _opt_statusReason;

    /**
     * Backing set for the characteristics view; getRawCharacteristics hands it out as is, and
     * setRawCharacteristics replaces it.
     */
    private Set<MarketProductCharacteristic> characteristics = new HashSet();

    /**
     * Stays null until getCharacteristics first wraps the backing set; after that the same wrapper
     * is reused.
     */
    private MarketProductCharacteristics characteristicsList;

    private Set<MarketProductReferencedMarketProduct> referencedMarketProducts = new HashSet();

    private MarketProductReferencedMarketProducts referencedMarketProductsList;

    private Set<MarketProductIdentifier> identifiers = new HashSet();

    private MarketProductIdentifiers identifiersList;

    private Set<MarketProductLog> logs = new HashSet();

    private MarketProductLogs logsList;

    /** Default Constructor */
    public MarketProduct_Per() {
        // Run at construction so that the verifyFreshState checks in the getters have freshness
        // information for this instance.
        storePersistentFreshnessInfo(this);
    }

    /** Persistent property id */
    public MarketProduct_Id getId() {
        // Unlike the field getters, this does not call verifyFreshState, so the id can still be
        // read when a freshness check would refuse the other properties.
        return (MarketProduct_Id) super.getPrivateId();
    }

    /** Persistent property id */
    public void setId(MarketProduct_Id newId) {
        super.setPrivateId(newId);
    }

    /** Persistent property status */
    public String getStatus() {
        // The freshness check runs before the value is read; the matching setter below assigns
        // without any check.
        verifyFreshState();

        return status;
    }

    /** Persistent property status */
    public void setStatus(String value) {
        this.status = value;
    }

    /** Persistent property executionSequence */
    public String getExecutionSequence() {
        verifyFreshState();

        return executionSequence;
    }

    /** Persistent property executionSequence */
    public void setExecutionSequence(String value) {
        this.executionSequence = value;
    }

    /** Persistent property creationDateTime */
    public DateTime getCreationDateTime() {
        verifyFreshState();

        return creationDateTime;
    }

    /** Persistent property creationDateTime */
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    /** Persistent property businessObjectXMLDataArea */
    public Document getBusinessObjectXMLDataArea() {
        verifyFreshState();

        return businessObjectXMLDataArea;
    }

    /** Persistent property businessObjectXMLDataArea */
    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    /** Persistent property statusDateTime */
    public DateTime getStatusDateTime() {
        verifyFreshState();

        return statusDateTime;
    }

    /** Persistent property statusDateTime */
    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    /** Persistent property productClass */
    public ProductClassLookup getProductClass() {
        verifyFreshState();

        return productClass;
    }

    /** Persistent property productClass */
    public void setProductClass(ProductClassLookup value) {
        this.productClass = value;
    }

    /** Persistent property startDateTime */
    public DateTime getStartDateTime() {
        verifyFreshState();

        return startDateTime;
    }

    /** Persistent property startDateTime */
    public void setStartDateTime(DateTime value) {
        this.startDateTime = value;
    }

    /** Persistent property endDateTime */
    public DateTime getEndDateTime() {
        verifyFreshState();

        return endDateTime;
    }

    /** Persistent property endDateTime */
    public void setEndDateTime(DateTime value) {
        this.endDateTime = value;
    }

    /** Entity reference for businessObject */
    public BusinessObject getBusinessObject() {
        verifyFreshState();

        return this.businessObject;
    }

    /** Entity reference for businessObject */
    public void setBusinessObject(BusinessObject theValue) {
        // The entity and its id are assigned together: passing null clears both, otherwise the id
        // is taken from the entity, so getDTO, which reads only the id field, sees the same
        // reference.
        this.businessObject = theValue;
        if (theValue == null) {
            this._id_businessObject = null;
        } else {
            this._id_businessObject = theValue.getId();
        }
    }

    /** Entity reference for marketProductType */
    public MarketProductType getMarketProductType() {
        verifyFreshState();

        return this.marketProductType;
    }

    /** Entity reference for marketProductType */
    public void setMarketProductType(MarketProductType theValue) {
        // Same pairing as setBusinessObject: a null type clears both the entity and
        // _id_marketProductType.
        this.marketProductType = theValue;
        if (theValue == null) {
            this._id_marketProductType = null;
        } else {
            this._id_marketProductType = theValue.getId();
        }
    }

    /** Entity reference for marketProductSet */
    public MarketProductSet getMarketProductSet() {
        verifyFreshState();

        return this.marketProductSet;
    }

    /** Entity reference for marketProductSet */
    public void setMarketProductSet(MarketProductSet theValue) {
        // Same pairing for the product set; getDTO exports _id_marketProductSet, not the entity.
        this.marketProductSet = theValue;
        if (theValue == null) {
            this._id_marketProductSet = null;
        } else {
            this._id_marketProductSet = theValue.getId();
        }
    }

    /** Optional Entity Reference */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();

        return statusReasonId;
    }

    /** Optional Entity Reference */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // An id object whose isNull() is true is stored as plain null, so fetchStatusReason never
        // tries to resolve an empty id.
        if ((newId != null) && newId.isNull()) {
            this.statusReasonId = null;
        } else {
            this.statusReasonId = newId;
        }
        // The cached entity is dropped on every change, so the next fetchStatusReason resolves the
        // new id and never returns the entity for an older one.
        this._opt_statusReason = null;
    }

    /** Optional Entity Reference */
    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();

        // Lazy lookup: the entity is loaded from the id only on the first call and cached; with no
        // id the result stays null.
        if ((this._opt_statusReason == null) && (this.statusReasonId != null)) {
            this._opt_statusReason = (BusinessObjectStatusReason) this.statusReasonId.getEntity();
        }
        return this._opt_statusReason;
    }

    /** setDTO Method */
    public void setDTO(DataTransferObject<MarketProduct> dto) {
        // Delegates the whole DTO import to setDTOEtc, which is not declared in this class.
        setDTOEtc(dto);
    }

    /** getDTO Method */
    public MarketProduct_DTO getDTO() {
        verifyFreshState();

        // A new DTO is filled on every call, so changing it afterwards does not change the entity.
        MarketProduct_DTO dto = new MarketProduct_DTO();

        dto.setId(this.getId());
        dto.setStatus(this.status);
        dto.setExecutionSequence(this.executionSequence);
        dto.setCreationDateTime(this.creationDateTime);
        dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
        dto.setStatusDateTime(this.statusDateTime);
        dto.setProductClass(this.productClass);
        dto.setStartDateTime(this.startDateTime);
        dto.setEndDateTime(this.endDateTime);
        // The version is copied from the superclass so that it is carried along with the values
        // when the DTO is written back through setAbstractDTOValues.
        dto.setVersion(super.getVersion());
        dto.setStatusReasonId(this.getStatusReasonId());
        // Reference ids come from the stored _id fields, not from the entity fields, so a
        // reference whose entity was set to null because it was archived still exports its id.
        dto.setBusinessObjectId(this._id_businessObject);
        dto.setMarketProductTypeId(this._id_marketProductType);
        dto.setMarketProductSetId(this._id_marketProductSet);
        // Both descriptions come from the language entity and are null when there is none.
        dto.setLanguageDescription(this.fetchLanguageDescription());
        dto.setLanguageLongDescription(this.fetchLanguageLongDescription());
        return dto;
    }

    /** entityName */
    public String entityName() {
        // Fixed entity name, the same for every instance.
        return "marketProduct";
    }

    /** Entity Field characteristics */
    public MarketProductCharacteristics getCharacteristics() {
        verifyFreshState();

        // The wrapper is built once around the current backing set; later raw replacements rebind
        // it through updateRawList instead of creating a new wrapper, so references already handed
        // out stay valid.
        if (this.characteristicsList == null) {
            this.characteristicsList = new MarketProductCharacteristics_Gen(this, this.characteristics);
        }

        return this.characteristicsList;
    }

    /** Raw access to characteristics. */
    public Set<MarketProductCharacteristic> getRawCharacteristics() {
        // Returns the live set with no freshness check and no wrapper logic, so changes to it
        // change the entity's collection directly.
        return this.characteristics;
    }

    /** Raw replacement of characteristics. */
    public void setRawCharacteristics(Set<MarketProductCharacteristic> newSet) {
        this.characteristics = newSet;
        // With no wrapper yet there is nothing to rebind; the next getCharacteristics call wraps
        // the new set.
        if (this.characteristicsList != null) {
            ((EntityList) (this.characteristicsList)).updateRawList(this.characteristics);
        }
    }

    /** Entity Field referencedMarketProducts */
    public MarketProductReferencedMarketProducts getReferencedMarketProducts() {
        verifyFreshState();

        if (this.referencedMarketProductsList == null) {
            // Created lazily on first access, like the characteristics wrapper.
            this.referencedMarketProductsList = new MarketProductReferencedMarketProducts_Gen(this, this.referencedMarketProducts);
        }

        return this.referencedMarketProductsList;
    }

    /** Raw access to referencedMarketProducts. */
    public Set<MarketProductReferencedMarketProduct> getRawReferencedMarketProducts() {
        return this.referencedMarketProducts;
    }

    /** Raw replacement of referencedMarketProducts. */
    public void setRawReferencedMarketProducts(Set<MarketProductReferencedMarketProduct> newSet) {
        this.referencedMarketProducts = newSet;
        // Rebinds an existing wrapper so it reflects the replacement set.
        if (this.referencedMarketProductsList != null) {
            ((EntityList) (this.referencedMarketProductsList)).updateRawList(this.referencedMarketProducts);
        }
    }

    /** Entity Field identifiers */
    public MarketProductIdentifiers getIdentifiers() {
        verifyFreshState();

        if (this.identifiersList == null) {
            // Created lazily on first access, like the characteristics wrapper.
            this.identifiersList = new MarketProductIdentifiers_Gen(this, this.identifiers);
        }

        return this.identifiersList;
    }

    /** Raw access to identifiers. */
    public Set<MarketProductIdentifier> getRawIdentifiers() {
        return this.identifiers;
    }

    /** Raw replacement of identifiers. */
    public void setRawIdentifiers(Set<MarketProductIdentifier> newSet) {
        this.identifiers = newSet;
        // Rebinds an existing wrapper so it reflects the replacement set.
        if (this.identifiersList != null) {
            ((EntityList) (this.identifiersList)).updateRawList(this.identifiers);
        }
    }

    /** Entity Field logs */
    public MarketProductLogs getLogs() {
        verifyFreshState();

        if (this.logsList == null) {
            // Created lazily on first access, like the characteristics wrapper.
            this.logsList = new MarketProductLogs_Gen(this, this.logs);
        }

        return this.logsList;
    }

    /** Raw access to logs. */
    public Set<MarketProductLog> getRawLogs() {
        return this.logs;
    }

    /** Raw replacement of logs. */
    public void setRawLogs(Set<MarketProductLog> newSet) {
        this.logs = newSet;
        // Rebinds an existing wrapper so it reflects the replacement set.
        if (this.logsList != null) {
            ((EntityList) (this.logsList)).updateRawList(this.logs);
        }
    }

    /** Language Entity Id Class */
    public Class getLanguageEntityIdClass() {
        // Class object of the id type for the language entity, returned without a freshness check.
        return MarketProduct_LanguageId.class;
    }

    /** Language Entity */
    public MarketProduct_Language fetchLanguageEntity() {
        verifyFreshState();

        // The superclass looks up the language entity generically; this narrows the result to
        // MarketProduct_Language.
        return (MarketProduct_Language) (super.fetchAbstractLanguageEntity());
    }

    /** Complete setAbstractDTO Method */
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        MarketProduct_DTO thisNewDTO = (MarketProduct_DTO) newDTO;
        // The id is stamped onto the new DTO before the language entity receives it, so the
        // language entity sees the product's id. The superclass step runs last.
        thisNewDTO.setId(this.getId());
        fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    /** Language Entity Description */
    public String fetchLanguageDescription() {
        verifyFreshState();

        MarketProduct_Language languageEntity = fetchLanguageEntity();
        // Null when the product has no language entity, rather than failing.
        return (languageEntity == null) ? null : languageEntity.getDescription();
    }

    /** Language Entity Long Description */
    public String fetchLanguageLongDescription() {
        verifyFreshState();

        MarketProduct_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getLongDescription();
    }

    /** delete Method */
    public void delete() {
        // Deletion is left entirely to executeDelete in the superclass chain.
        executeDelete();
    }

    /** Abstract setDTO Method */
    public DataTransferObject<MarketProduct> setAbstractDTOValues(DataTransferObject<MarketProduct> newDto) {
        MarketProduct_DTO dto = (MarketProduct_DTO) newDto;
        Id id = this.getPrivateId();
        // A missing id or a null-valued id means the entity is being added. For example, a fresh
        // MarketProduct_Per with no id gives beingAdded = true.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        MarketProduct_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The old snapshot is taken only for an existing entity while change handling is enabled,
        // and before any field is overwritten, so it holds the previous values. In every other
        // case this method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // Shared DTO handling runs first, with MarketProduct_Id.NULL standing for an empty id of
        // this type.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, MarketProduct_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields are copied from the DTO only when the persistence strategy asks for it. Otherwise
        // the entity keeps its values, and only oldDTO is still returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed id that is null or isNull() is stored as null, keeping the same empty-id
            // rule that beingAdded tests.
            id = (proposedId == null || proposedId.isNull()) ? null : (proposedId);
            this.setPrivateId(id);
            this.status = dto.getStatus();
            this.executionSequence = dto.getExecutionSequence();
            this.creationDateTime = dto.getCreationDateTime();
            this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            this.statusDateTime = dto.getStatusDateTime();
            this.productClass = dto.getProductClass();
            this.startDateTime = dto.getStartDateTime();
            this.endDateTime = dto.getEndDateTime();
            // Goes through the setter rather than the field, so a null-valued id becomes null and
            // the cached status reason is cleared.
            this.setStatusReasonId(dto.getStatusReasonId());
            this._id_businessObject = dto.getBusinessObjectId();
            // The id is assigned and checked for existence before the entity is loaded, so an id
            // that points nowhere is caught by the framework check.
            this.validateForeignKeyExists((EntityId) this._id_businessObject);
            try {
                this.businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                this.businessObject = null;
            }
            this._id_marketProductType = dto.getMarketProductTypeId();
            // Same order as businessObject: copy the id, validate it, then load the entity.
            this.validateForeignKeyExists(this._id_marketProductType);
            try {
                this.marketProductType = dto.fetchMarketProductType();
            } catch (EntityIsArchivedError error) {
                this.marketProductType = null;
            }
            this._id_marketProductSet = dto.getMarketProductSetId();
            // Same order again for the product set, with the same handling of an archived set.
            this.validateForeignKeyExists(this._id_marketProductSet);
            try {
                this.marketProductSet = dto.fetchMarketProductSet();
            } catch (EntityIsArchivedError error) {
                this.marketProductSet = null;
            }
            // The DTO's version is passed on last, after all fields and references have been taken
            // from the DTO.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
