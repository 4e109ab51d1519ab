/*
 * Holds the stored state of a usage subscription quantity type and moves it to and from its DTO.
 * Each reference (master business object, business object, service type) is kept twice, as an id
 * and as the loaded object, and the setters and the DTO load keep the two together. Getters call
 * verifyFreshState before reading. Plain setters do not. setAbstractDTOValues is the main write
 * path: when editing, it snapshots the current state as an old DTO, runs the inherited middle
 * step, then copies the DTO's fields in and touches the version. Identifier children live in a raw
 * set that is wrapped lazily by a list view.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class UsageSubscriptionQuantityType_Per extends UsageSubscriptionQuantityType_Impl
    implements UsageSubscriptionQuantityType, FrameworkBusinessEntity<UsageSubscriptionQuantityType> {

    // Database or transient field section variables
    private Document businessObjectXMLDataArea;
    private SubscriptionClassLookup subscriptionClass;
    /**
     * Id half of the master business object reference. The setter keeps it equal to the object's
     * id, but after a DTO load it can hold an id whose target was archived and whose object was
     * left null.
     */
    private BusinessObject_Id _id_masterBusinessObject;
    private BusinessObject masterBusinessObject;
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;
    private ServiceTypeD1_Id _id_serviceType;
    private ServiceTypeD1 serviceType;

    // Relationship section variables
    private Set<UsageSubscriptionQuantityTypeIdentifier> identifiers;
    /**
     * Lazily built list view over identifiers. It is null until getIdentifiers is first called,
     * and setRawIdentifiers only pushes a new set into it once it exists.
     */
    private UsageSubscriptionQuantityTypeIdentifiers identifiersList;

    /**
     * Starts a new instance with an empty identifier set, so getIdentifiers and getRawIdentifiers
     * do not see null before any set is assigned.
     */
    public UsageSubscriptionQuantityType_Per() {
        identifiers = new HashSet<UsageSubscriptionQuantityTypeIdentifier>();
        storePersistentFreshnessInfo(this);
    }

    public UsageSubscriptionQuantityType_Id getId() {
        return (UsageSubscriptionQuantityType_Id) getPrivateId();
    }

    public void setId(UsageSubscriptionQuantityType_Id newId) {
        setPrivateId(newId);
    }

    public Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return businessObjectXMLDataArea;
    }

    /**
     * Assigns directly without calling verifyFreshState, unlike the getter.
     */
    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    }

    public SubscriptionClassLookup getSubscriptionClass() {
        verifyFreshState();
        return subscriptionClass;
    }

    public void setSubscriptionClass(SubscriptionClassLookup value) {
        subscriptionClass = value;
    }

    public BusinessObject getMasterBusinessObject() {
        verifyFreshState();
        return masterBusinessObject;
    }

    /**
     * Clearing the object also clears its id, so getDTO then exports a null master business object
     * id. A non-null value takes its id from getId().
     */
    public void setMasterBusinessObject(BusinessObject theValue) {
        masterBusinessObject = theValue;
        if (theValue == null) {
            _id_masterBusinessObject = null;
        } else {
            _id_masterBusinessObject = theValue.getId();
        }
    }

    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }

    public ServiceTypeD1 getServiceType() {
        verifyFreshState();
        return serviceType;
    }

    public void setServiceType(ServiceTypeD1 theValue) {
        serviceType = theValue;
        if (theValue == null) {
            _id_serviceType = null;
        } else {
            _id_serviceType = theValue.getId();
        }
    }

    public void setDTO(DataTransferObject<UsageSubscriptionQuantityType> dto) {
        setDTOEtc(dto);
    }

    public UsageSubscriptionQuantityType_DTO getDTO() {
        verifyFreshState();
        // Exports references as ids only, never the loaded objects, and takes both descriptions
        // from the language entity; each is null when there is none.
        UsageSubscriptionQuantityType_DTO dto = new UsageSubscriptionQuantityType_DTO();
        dto.setId(getId());
        dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
        dto.setSubscriptionClass(this.subscriptionClass);
        dto.setVersion(getVersion());
        dto.setMasterBusinessObjectId(this._id_masterBusinessObject);
        dto.setBusinessObjectId(this._id_businessObject);
        dto.setServiceTypeId(this._id_serviceType);
        dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());
        return dto;
    }

    public String entityName() {
        return "usageSubscriptionQuantityType";
    }

    /**
     * Built on the first call and cached, so every later call returns the same wrapper instance.
     */
    public UsageSubscriptionQuantityTypeIdentifiers getIdentifiers() {
        verifyFreshState();
        if (identifiersList == null)
            identifiersList = new UsageSubscriptionQuantityTypeIdentifiers_Gen(this, identifiers);
        return identifiersList;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public Set<UsageSubscriptionQuantityTypeIdentifier> getRawIdentifiers() {
        return identifiers;
    }

    public void setRawIdentifiers(Set<UsageSubscriptionQuantityTypeIdentifier> newSet) {
        identifiers = newSet;
        // An already built wrapper is handed the new set so both stay aligned. If none exists yet,
        // getIdentifiers wraps the new set when it is first called.
        if (identifiersList != null)
            ((EntityList) identifiersList).updateRawList(identifiers);
    }

    public Class getLanguageEntityIdClass() {
        return UsageSubscriptionQuantityType_LanguageId.class;
    }

    public UsageSubscriptionQuantityType_Language fetchLanguageEntity() {
        verifyFreshState();
        return (UsageSubscriptionQuantityType_Language) super.fetchAbstractLanguageEntity();
    }

    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        UsageSubscriptionQuantityType_DTO thisNewDTO = (UsageSubscriptionQuantityType_DTO) newDTO;
        // The id is stamped on the new DTO before the language entity receives it and before the
        // inherited completion step runs.
        thisNewDTO.setId(getId());
        fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    public String fetchLanguageDescription() {
        verifyFreshState();
        UsageSubscriptionQuantityType_Language languageEntity = fetchLanguageEntity();
        // Returns null when no language entity is found, rather than failing.
        return (languageEntity == null) ? null : languageEntity.getDescription();
    }

    public String fetchLanguageLongDescription() {
        verifyFreshState();
        UsageSubscriptionQuantityType_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getLongDescription();
    }

    public void delete() {
        executeDelete();
    }

    /**
     * Returns the pre-change DTO only when an existing entity is edited with change handling
     * enabled. On add, or with change handling disabled, it returns null.
     */
    public DataTransferObject<UsageSubscriptionQuantityType> setAbstractDTOValues(DataTransferObject<UsageSubscriptionQuantityType> newDto) {
        UsageSubscriptionQuantityType_DTO dto = (UsageSubscriptionQuantityType_DTO) newDto;
        Id id = getPrivateId();
        // Example: a new entity has a null private id, so beingAdded is true and no old DTO is
        // built.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        UsageSubscriptionQuantityType_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The snapshot has to be taken here, before any field is overwritten below; taken later,
        // the returned old DTO would already hold the new values.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
            oldDTO = getDTO();
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionQuantityType_Id.NULL, dto,
            persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy allows internal values to be set.
        // Otherwise only the middle step above has acted, and this entity's fields stay as they
        // were.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null proposed id and a null-valued proposed id both become a plain null private
            // id.
            id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
            setPrivateId(id);
            // Plain values are copied straight from the DTO with no checks.
            this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            this.subscriptionClass = dto.getSubscriptionClass();
            this._id_masterBusinessObject = dto.getMasterBusinessObjectId();
            // Each foreign key id is validated before its object is fetched. If the fetched target
            // is archived, the object becomes null but the id copied above is kept.
            validateForeignKeyExists((EntityId) this._id_masterBusinessObject);
            try {
                this.masterBusinessObject = dto.fetchMasterBusinessObject();
            } catch (EntityIsArchivedError error) { this.masterBusinessObject = null;
            }
            this._id_businessObject = dto.getBusinessObjectId();
            validateForeignKeyExists((EntityId) this._id_businessObject);
            try {
                this.businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) { this.businessObject = null;
            }
            this._id_serviceType = dto.getServiceTypeId();
            validateForeignKeyExists(this._id_serviceType);

            try {
                this.serviceType = dto.fetchServiceType();
            } catch (EntityIsArchivedError error) {
                // Fetch of foreign key target threw an EntityIsArchived
                this.serviceType = null;
            }
            // The version is taken from the DTO last, after every field has been copied.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

}
