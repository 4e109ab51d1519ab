/*
 * Persistent form of the multi variable factor entity. It stores the XML data area, the factor
 * class lookup and the business object, which it keeps both as an entity and as an id, and it
 * moves these values between the entity and MultiVariableFactor_DTO. setAbstractDTOValues loads a
 * DTO into the fields and returns the prior state as a DTO when the entity already exists and
 * change handling is on. getDTO builds a new DTO from the fields and from the language entity's
 * description. retrieveFactorValues wraps the inherited processor call in session interceptor
 * notifications.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorInputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorOutputData;
import com.norritec.shared.common.EntityIsArchivedError;

import org.w3c.dom.Document;

public class MultiVariableFactor_Per extends MultiVariableFactor_Impl implements MultiVariableFactor, FrameworkBusinessEntity<MultiVariableFactor> {
	
	// ========================== Attribute Storage =========================
	
	private Document businessObjectXMLDataArea;
	
	private MultiVariableFactorClassLookup multiVariableFactorClass;
	
	private BusinessObject_Id _id_businessObject;
	
	private BusinessObject businessObject;

	// ========================== Defaulting Insertion Constructor ==========================
	public MultiVariableFactor_Per() {
		// Stores this instance's freshness information at construction, before any getter below
		// runs verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	// ========================== Attributes =========================
	/**
	 * @Override
	**/
	public MultiVariableFactor_Id getId(){
		// The id lives in the inherited private id slot and is cast here to this factor's own id
		// type.
		return (MultiVariableFactor_Id) getPrivateId();
	}
	
	public void setId(MultiVariableFactor_Id newId){
		setPrivateId(newId);
	}
	
	/**
	 * XML that contains the input parameters and values
	**/
	public Document getBusinessObjectXMLDataArea(){
		// Reads are checked for freshness before the field is returned; the matching setter below
		// does no such check.
		verifyFreshState();
		return businessObjectXMLDataArea;
	}
	
	/**
	 * XML that contains the input parameters and values
	**/
	public void setBusinessObjectXMLDataArea(Document value){
		businessObjectXMLDataArea = value;
	}
	
	/**
	 * Abstract Class
	**/
	public MultiVariableFactorClassLookup getMultiVariableFactorClass(){
		verifyFreshState();
		return multiVariableFactorClass;
	}
	
	/**
	 * Abstract Class
	**/
	public void setMultiVariableFactorClass(MultiVariableFactorClassLookup value){
		multiVariableFactorClass = value;
	}
	
	/**
	 * Business Object
	**/
	public BusinessObject getBusinessObject(){
		verifyFreshState();
		return businessObject;
	}
	
	/**
	 * Business Object
	**/
	public void setBusinessObject(BusinessObject theValue){
		businessObject = theValue;
		// The business object id is kept in step with the entity: a null entity clears the id, and
		// any other entity supplies its id, so getDTO can export the id without loading the
		// entity.
		if (theValue == null) {
			_id_businessObject = null;
		} else {
			_id_businessObject = theValue.getId();
		}
	}
	
	// ====================== Backwards-Compatible DTO Methods ======================
	
	/**
	 * @Override
	 */
	public void setDTO(DataTransferObject<MultiVariableFactor> dto){
		// All DTO loading is delegated to the inherited setDTOEtc.
		setDTOEtc(dto);
	}
	
	/**
	 * Populates and returns a new DTO holding the entities values.
	 */
	public MultiVariableFactor_DTO getDTO() {
		verifyFreshState();
		// Fields are copied directly rather than through the getters, so freshness is checked only
		// once above, and the business object goes into the DTO only as its id.
		MultiVariableFactor_DTO dto = new MultiVariableFactor_DTO();
		dto.setId(getId());
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setMultiVariableFactorClass(multiVariableFactorClass);
		dto.setVersion(getVersion());	
		dto.setBusinessObjectId(_id_businessObject);
		// The description comes from the language entity, not from this entity's fields, and is
		// null when there is no language entity.
		dto.setLanguageDescription(fetchLanguageDescription());		
		return dto;
	}
	// ========================== Entity related metadata ===========================
	
	public String entityName() {
		return "multiVariableFactor";
	}
	
    /**
     * @return the id class of this entity's language entity
     */
    @Override
    public Class getLanguageEntityIdClass() {
        return MultiVariableFactor_LanguageId.class;
    }
    
    /**
     * @return this entity's language entity
     */
    @Override
    public MultiVariableFactor_Language fetchLanguageEntity() {
    	verifyFreshState();
        // The inherited lookup returns the abstract language entity, which is cast here to this
        // factor's language type.
        return (MultiVariableFactor_Language)super.fetchAbstractLanguageEntity();
    }
    
	/**
	 * Sets the language entity's values from the new DTO before completing the base handling.
	 */
	@Override
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		MultiVariableFactor_DTO thisNewDTO = (MultiVariableFactor_DTO) newDTO;
		// The new DTO gets this entity's id before the language entity reads it, because the
		// language entity's setDTO builds its composite id from dto.getId() and the active context
		// language; only after that does the base handling run.
		thisNewDTO.setId(getId());
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}
	
    /**
     * Fetches this entity's language entity and returns its description,
     * or null if there is none.
     */
    @Override
    public String fetchLanguageDescription() {
    	verifyFreshState();
        MultiVariableFactor_Language languageEntity = fetchLanguageEntity();
        // A missing language entity gives a null description rather than an error.
        return languageEntity == null ? null : languageEntity.getDescription();
    }

	// ====================== Custom Entity Interface ========================
	/**
	 * @Override
	 */
	public void delete(){
		executeDelete();
	}
	
	public DataTransferObject<MultiVariableFactor> setAbstractDTOValues(DataTransferObject<MultiVariableFactor> newDto) {
		MultiVariableFactor_DTO dto = (MultiVariableFactor_DTO) newDto;
		Id id = getPrivateId();
		// The entity counts as being added when it has no id yet or its id is a null id; for
		// example, a new instance whose private id was never set takes the add path.
		boolean beingAdded = ( id == null || id.isNull());
		verifyFreshState();
		MultiVariableFactor_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The previous state is captured only for an existing entity with change handling enabled;
		// for an add, or when change handling is disabled, null is returned.
		if ( ! beingAdded && ! frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The shared framework handling runs before any field is overwritten, receiving the add
		// flag, the null id constant and the persistence strategy.
		privateSetAbstractDTOValuesMiddle(beingAdded, MultiVariableFactor_Id.NULL, dto, persistenceStrategy);
		Id proposedId = (Id) dto.getId();
		// Fields are copied from the DTO only when the persistence strategy asks for internal
		// values to be set; otherwise only the shared handling above has acted.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or null-valued proposed id is stored as null, so a DTO carrying
			// MultiVariableFactor_Id.NULL leaves the entity without an id.
			id = proposedId == null || proposedId.isNull() ? null : proposedId;
			setPrivateId(id);
			businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			multiVariableFactorClass = dto.getMultiVariableFactorClass();
			this._id_businessObject = dto.getBusinessObjectId();
			// The business object id is checked against existing entities before the entity itself
			// is fetched.
			validateForeignKeyExists((EntityId) _id_businessObject);
			try {
				this.businessObject = dto.fetchBusinessObject();
			}
			catch (EntityIsArchivedError e) {
				this.businessObject = null;
			}
			// The version is taken from the DTO last, after all attribute fields are in place.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
	// ==================== Custom Business Interface =================
	
	/**
	 * @Override
	 */
	public MultiVariableFactorProcessorOutputData retrieveFactorValues(MultiVariableFactorProcessorInputData inputData) {
		
		// The interceptor is looked up by the method's full signature string; the session is
		// notified before the call and, through the finally block, after it even when the call
		// throws.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("multiVariableFactor_retrieveFactorValues(com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorInputData)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try {
			// Runs the processor path inherited from MultiVariableFactor_Impl.
			return super.retrieveFactorValues(inputData);
		}
		finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}
}
