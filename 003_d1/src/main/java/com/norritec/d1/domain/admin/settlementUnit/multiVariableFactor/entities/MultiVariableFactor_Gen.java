package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorInputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorOutputData;

import org.w3c.dom.Document;

/**
 * Abstract base whose attribute, DTO, language and delete methods all throw
 * UnsupportedOperationException, so a concrete subclass such as MultiVariableFactor_Per must
 * override each one it needs.
 */
public abstract class MultiVariableFactor_Gen extends GenericLocaleDependentBusinessEntity<MultiVariableFactor> {
	
	/**
	 * This cast succeeds only when the runtime object also implements MultiVariableFactor, as
	 * MultiVariableFactor_Per does; otherwise it throws ClassCastException.
	 */
	protected MultiVariableFactor thisEntity(){
		return (MultiVariableFactor)this;
	}
	
	//========================================================================
	//									ATTRIBUTES
	//========================================================================
	
	/**
	 * 
	 * Multi Variable Factor Code
	**/
	public MultiVariableFactor_Id getId(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	
	/**
	 * 
	 * XML that contains the input parameters and values
	**/
	public Document getBusinessObjectXMLDataArea(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	
	/**
	 * 
	 * Abstract Class
	**/
	public MultiVariableFactorClassLookup getMultiVariableFactorClass(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	
	/**
	 * 
	 * Business Object
	**/
	public BusinessObject getBusinessObject(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	
	//========================================================================
	//							DTO RELATED METHODS
	//========================================================================
	
	/**
	 * Sets the values into the entity from the DTO. 
	 */
	public void setDTO(MultiVariableFactor_DTO lowestDto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Sets the values into the entity from the DTO. 
	 */
	public void setDTO(DataTransferObject<MultiVariableFactor> dto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Populates and returns a new DTO holding the entities values.
	 */
	@Override
	public MultiVariableFactor_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//========================================================================
	//						CHILD LANGUAGE RELATED METHODS
	//========================================================================
	
    /**
     * @return this entity's language entity
     */
    public MultiVariableFactor_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * @return the id class of this entity's language entity
     */
    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Instantiates a new instance of this entity's language entity, sets its values
     * from the DTO, then adds it to this entity's language entities.
     * @param language
     * @param dto
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
    	// The freshness check runs before any child is created, so a failed check adds nothing to
    	// the language entities.
    	verifyFreshState();
    	MultiVariableFactor_Language languageEntity = new MultiVariableFactor_Language();
    	// The DTO must be a MultiVariableFactor_DTO or this cast throws ClassCastException. The
    	// child's id is built from the DTO's id and the language's id, so the DTO must already
    	// carry the parent id.
    	languageEntity.setDTO((MultiVariableFactor_DTO)dto, language);
    	// The new child is added without checking for an existing entry in the same language.
    	getLanguageEntities().add(languageEntity);
    }

    /**
     * Fetches this entity's language entity and returns its description,
     * or null if there is none.
     */
    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    } 
	
	//========================================================================
	//						ENTITY RELATED METHODS
	//========================================================================	
	
	public void delete(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	//========================================================================
	//						BUSINESS INTERFACES
	//========================================================================
	/**
	 * Retrieve all the factor values based on the processor class
	**/
	public abstract MultiVariableFactorProcessorOutputData retrieveFactorValues(MultiVariableFactorProcessorInputData inputData);
	
}
