/*
 * Persistent service point quantity type entity, holding an XML data area, three references kept
 * as both id and loaded object, a set of identifiers and a language entity with the descriptions.
 * getDTO exports the state as ids plus active-language descriptions. setAbstractDTOValues reads a
 * DTO back, validating each foreign key and capturing the prior state first so callers can
 * compare. completeSetAbstractDTO pushes the translatable fields into the language entity before
 * the inherited handling. Getters call verifyFreshState before reading; setters do not.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Persistent form of a service point quantity type.
 */

public class ServicePointQuantityType_Per extends
		ServicePointQuantityType_Impl implements ServicePointQuantityType,
		FrameworkBusinessEntity<ServicePointQuantityType> {

	private Document businessObjectXMLDataArea;
    
    /**
     * Each reference is held twice: the id, which getDTO exports, and the loaded object, which the
     * getter returns; the setters below keep each pair in step.
     */
    private BusinessObject_Id _id_masterBusinessObject;
    private BusinessObject masterBusinessObject;
    
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;
    
    private ServiceTypeD1_Id _id_serviceType;
    private ServiceTypeD1 serviceType; 
	
	/**
	 * Starts as an empty set, so getRawIdentifiers returns a set until setRawIdentifiers replaces
	 * it.
	 */
	private Set<ServicePointQuantityTypeIdentifier> identifiers = new HashSet<ServicePointQuantityTypeIdentifier>();
	/**
	 * Wrapper over identifiers, created on first getIdentifiers call and refreshed by
	 * setRawIdentifiers once it exists.
	 */
	private ServicePointQuantityTypeIdentifiers identifiersList;
	
	public ServicePointQuantityType_Per() {
		// Stores freshness info at construction, before any getter runs verifyFreshState.
		storePersistentFreshnessInfo(this);
	}
	
    public ServicePointQuantityType_Id getId() {
        // The cast expects the private id to be a ServicePointQuantityType_Id or null.
        return (ServicePointQuantityType_Id) getPrivateId();
    } 

    public void setId(ServicePointQuantityType_Id newId) {
        setPrivateId(newId);
    }
    
	//property: BOXmlDataArea
    public Document getBusinessObjectXMLDataArea() { 
        verifyFreshState();
        return businessObjectXMLDataArea;
    }
    
    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    } 
    
	//property: MasterBusinessObject
    public BusinessObject getMasterBusinessObject() { 
        verifyFreshState();
        return masterBusinessObject;
    }
    
    public void setMasterBusinessObject(BusinessObject theValue) {
        masterBusinessObject = theValue;
        // Clearing the object also clears the id, so getDTO then reports no reference rather than
        // the previous id.
        if (theValue == null) {
            _id_masterBusinessObject = null;
        } else {            
            _id_masterBusinessObject = theValue.getId();
        }
    } 
    
	//property: BusinessObject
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
    
	//property: ServiceType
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
	   
	public void setDTO(DataTransferObject<ServicePointQuantityType> dto) {
		// Field copying for this entity happens in setAbstractDTOValues and
		// completeSetAbstractDTO.
		setDTOEtc(dto);
	}
	
   public ServicePointQuantityType_DTO getDTO() { 
        verifyFreshState();
        // A new DTO is built on each call; references go out as ids only, so reading the DTO back
        // through setAbstractDTOValues fetches the objects again.
        ServicePointQuantityType_DTO dto = new ServicePointQuantityType_DTO();
        dto.setId(this.getId());
        dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea); 
        dto.setVersion(this.getVersion());
        dto.setMasterBusinessObjectId(this._id_masterBusinessObject);
        dto.setBusinessObjectId(this._id_businessObject);
        dto.setServiceTypeId(this._id_serviceType);
         
	    // Descriptions come from the language entity; both are null when fetchLanguageEntity
	    // returns none.
	    dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());
        
        return dto;
    }     

    public String entityName() {
		return "servicePointQuantityType";
	}
    
	public ServicePointQuantityTypeIdentifiers getIdentifiers() {
		verifyFreshState();

    	// Built once, so repeated calls return the same wrapper over the current set.
    	if (identifiersList == null) {
    		identifiersList = new ServicePointQuantityTypeIdentifiers_Gen(this, identifiers);
    	}
    	
		return identifiersList;
	}
	
	public Set<ServicePointQuantityTypeIdentifier> getRawIdentifiers() {
		return identifiers;
	}
	
	public void setRawIdentifiers(Set<ServicePointQuantityTypeIdentifier> newSet) {
		// An existing wrapper must be pointed at the new set, otherwise getIdentifiers would keep
		// showing the old one.
		identifiers = newSet;
        if (identifiersList != null) {
            ((EntityList)(identifiersList)).updateRawList(identifiers);
        }
	}
	
	
    /**
     * @return the id class of this entity's language entity
     */
	public Class getLanguageEntityIdClass() {
    	// Tells the inherited language handling which id class its language rows use.
    	return ServicePointQuantityType_LanguageId.class;
    }	
	
	public ServicePointQuantityType_Language fetchLanguageEntity() {
        verifyFreshState();
        // The cast requires the inherited lookup to return a ServicePointQuantityType_Language or
        // null.
        return (ServicePointQuantityType_Language)super.fetchAbstractLanguageEntity();
    }
	
	/**
	 * Copies the id and the language fields of the new DTO into the language entity
	 * before the common handling.
	 */
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        ServicePointQuantityType_DTO thisNewDTO = (ServicePointQuantityType_DTO)newDTO;
		// The DTO id is overwritten with this entity's id because the language entity builds its
		// composite key from dto.getId(), so the language row is keyed to this entity.
		thisNewDTO.setId(this.getId());

        // sets the translatable fields
        fetchLanguageEntity().setDTO(thisNewDTO);

        // The inherited handling runs only after the language fields have been set.
        super.completeSetAbstractDTO(newDTO, oldDTO);
	}
	
	/**
     * This method returns the Language-dependent business object field value
     */  
    public String fetchLanguageDescription() {
        verifyFreshState();
        ServicePointQuantityType_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null ? null : languageEntity.getDescription());
    }
    
	/**
     * This method returns the Language-dependent business object field value
     */  
    public String fetchLanguageLongDescription() {
        verifyFreshState();
        ServicePointQuantityType_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null ? null : languageEntity.getLongDescription());
    }
    
	public void delete() {
		executeDelete();
	}
	
    /**
     * Sets the fields of this entity from the given DTO and returns the DTO of the
     * previous state, or null when the entity is being added or change handling is disabled.
     */    
	public DataTransferObject<ServicePointQuantityType> setAbstractDTOValues(DataTransferObject<ServicePointQuantityType> newDto) {
		ServicePointQuantityType_DTO dto = (ServicePointQuantityType_DTO) newDto;
        Id id = this.getPrivateId();
        // A missing id or a null-valued id such as ServicePointQuantityType_Id.NULL means the
        // entity is being added rather than changed.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        ServicePointQuantityType_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The old DTO is taken before any field changes so it holds the prior state; on add or
        // with change handling disabled it stays null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO(); 
        }       
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // ServicePointQuantityType_Id.NULL is handed to the inherited middle step as this type's
        // null id.
        privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointQuantityType_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // When the strategy declines, no field of this entity changes and only the old DTO is
        // returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as Java null; for example, a DTO carrying
            // ServicePointQuantityType_Id.NULL leaves the entity with no id.
            id = ((proposedId != null && !proposedId.isNull()) ? proposedId : null);
            this.setPrivateId(id);
            
            this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea(); 
            // The id is stored and validated before the object is fetched; if the referenced
            // entity is archived the object becomes null while the id stays, so getDTO still
            // exports it but the getter returns null.
            this._id_masterBusinessObject = dto.getMasterBusinessObjectId();
            validateForeignKeyExists((EntityId) this._id_masterBusinessObject);
            try {
            	this.masterBusinessObject = dto.fetchMasterBusinessObject();
            } catch (EntityIsArchivedError error) {
            	this.masterBusinessObject = null;
            } 
            this._id_businessObject = dto.getBusinessObjectId();
            validateForeignKeyExists((EntityId) this._id_businessObject);
            try {
            	this.businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
            	this.businessObject = null;
            } 
            // Service type follows the same id, validate, fetch and archived-fallback steps as the
            // two business object references.
            this._id_serviceType = dto.getServiceTypeId();
            validateForeignKeyExists(this._id_serviceType);
            try {
            	this.serviceType = dto.fetchServiceType();
            } catch (EntityIsArchivedError error) {
            	this.serviceType = null;
            } 
            // The version is taken from the DTO only after all fields are set.
            touchVersion(dto.getVersion());           
        }        	
		// Null when the entity was being added or change handling was disabled.
		return oldDTO;
	}

}
