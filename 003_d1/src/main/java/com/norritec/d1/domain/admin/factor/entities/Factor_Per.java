/*
 * Holds the stored state of a factor: lookup values, a data-area string, references to a business
 * object, a characteristic-source algorithm and a characteristic type, and two child sets of
 * characteristics and characteristic values. Object references are kept next to their ids, and
 * each reference setter updates the matching id as well. getDTO copies the ids rather than the
 * loaded objects. setAbstractDTOValues goes the other way: it captures the current state as an old
 * DTO when one is needed, then loads fields from the incoming DTO if the persistence strategy
 * allows it. The three business methods wrap the Factor_Impl calls between session interceptor
 * notifications.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.d1.api.lookup.FactorSubclassLookup;
import com.norritec.d1.api.lookup.HasValueInUsageSubscriptionLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * This class is the persistent implementation for the Factor entity.
 * It provides access to the database.
 */

public class Factor_Per extends Factor_Impl implements Factor, FrameworkBusinessEntity<Factor> {
	
	////////////////////////
	//  BEGIN MEMBERS   ///
	////////////////////////
	
			private HasValueInUsageSubscriptionLookup hasValueInUsageSubscription;

	    			private FactorClassLookup factorClass;

	    			private String businessObjectDataArea;

	    			private FactorSubclassLookup factorSubclass;

	    			/**
	    			 * Each of these two references is stored twice, as an id used for DTOs and as
	    			 * the loaded object. setBusinessObject, setCharacteristicSourceAlgorithm and
	    			 * setAbstractDTOValues keep each pair in step.
	    			 */
	    			private BusinessObject_Id _id_businessObject;
private BusinessObject businessObject;
	    				private Algorithm_Id _id_characteristicSourceAlgorithm;
private Algorithm characteristicSourceAlgorithm;
	    				/**
	    				 * Unlike the two references above, only the id is set directly.
	    				 * _opt_factorCharacteristicType is a cached copy:
	    				 * fetchFactorCharacteristicType fills it and setFactorCharacteristicTypeId
	    				 * clears it.
	    				 */
	    				private CharacteristicType_Id factorCharacteristicTypeId;
private CharacteristicType _opt_factorCharacteristicType;

		    	    /**
		    	     * The raw child sets start empty, not null. Their list wrappers are built on
		    	     * first access and share these same sets.
		    	     */
		    	    private Set<FactorCharacteristic> characteristics = new HashSet<FactorCharacteristic>();
	    	    private FactorCharacteristics characteristicsList;
			    	    private Set<FactorCharacteristicValue> characteristicValues = new HashSet<FactorCharacteristicValue>();
	    	    private FactorCharacteristicValues characteristicValuesList;
		
	
	
	////////////////////////////////
	//  BEGIN CONSTRUCTION METHODS  ///
	////////////////////////////////
	
	/**
	 * Public zero argument constructor for Factor.
	 */
	public Factor_Per() {
		super();
		
				// Runs on every construction, before any getter gets the chance to call
				// verifyFreshState.
				this.storePersistentFreshnessInfo(this);
	}
	
	
	/**
	 * Implementation of method to return the instance id of the entity.
	 */
	public Factor_Id getId() {
		// The cast relies on the stored private id being a Factor_Id. setId and
		// setAbstractDTOValues both store ids through setPrivateId.
		return (Factor_Id) this.getPrivateId();
	}
	
	/**
	 * Implementation of method to set the instance id of the entity.
	 */
	public void setId(Factor_Id newId) {
		this.setPrivateId(newId);
	}

		
	
	////////////////////////////////////
	//  BEGIN METHODS FOR PROPERTIES  ///
	////////////////////////////////////
	
			
							public HasValueInUsageSubscriptionLookup getHasValueInUsageSubscription() {
		    		// The getters in this block call verifyFreshState first, while the matching
		    		// setters write straight to the field without it.
		    		this.verifyFreshState();
		
		    		return this.hasValueInUsageSubscription;
		    	}
	    	    	      
	    	    public void setHasValueInUsageSubscription(HasValueInUsageSubscriptionLookup value) {			
			    this.hasValueInUsageSubscription = value;
		    }
	    
							    			
							public FactorClassLookup getFactorClass() {
		    		this.verifyFreshState();
		
		    		return this.factorClass;
		    	}
	    	    	      
	    	    public void setFactorClass(FactorClassLookup value) {			
			    this.factorClass = value;
		    }
	    
							    			
							public String getBusinessObjectDataArea() {
		    		this.verifyFreshState();
		
		    		return this.businessObjectDataArea;
		    	}
	    	    	      
	    	    public void setBusinessObjectDataArea(String value) {			
			    this.businessObjectDataArea = value;
		    }
	    
							    			
							public FactorSubclassLookup getFactorSubclass() {
		    		this.verifyFreshState();
		
		    		return this.factorSubclass;
		    	}
	    	    	      
	    	    public void setFactorSubclass(FactorSubclassLookup value) {			
			    this.factorSubclass = value;
		    }
	    
	
	    			public BusinessObject getBusinessObject() {
	    			this.verifyFreshState();
	    			if (this.businessObject != null) {
	    				return businessObject;
	    			}
	    			return null;
	    		}
	
	    			/**
	    			 * Keeps _id_businessObject in step with the object. Passing null clears both;
	    			 * otherwise the id is taken from the object, so a later getDTO reports the new
	    			 * reference.
	    			 */
	    			public void setBusinessObject(BusinessObject theValue) {	
	    				
	    				this.businessObject = theValue;
	    				
	    				if (theValue == null) {
	    					_id_businessObject = null;
	    				} else {
	    					_id_businessObject = (BusinessObject_Id) theValue.getId();
	    				}
	    			}
	    		
	
	    			public Algorithm getCharacteristicSourceAlgorithm() {
	    			this.verifyFreshState();
	    			if (this.characteristicSourceAlgorithm != null) {
	    				return characteristicSourceAlgorithm;
	    			}
	    			return null;
	    		}
	
	    			/**
	    			 * Same pairing as setBusinessObject: passing null clears the algorithm id, and
	    			 * otherwise the id comes from the given algorithm.
	    			 */
	    			public void setCharacteristicSourceAlgorithm(Algorithm theValue) {	
	    				
	    				this.characteristicSourceAlgorithm = theValue;
	    				
	    				if (theValue == null) {
	    					_id_characteristicSourceAlgorithm = null;
	    				} else {
	    					_id_characteristicSourceAlgorithm = (Algorithm_Id) theValue.getId();
	    				}
	    			}
	    		
	
		    	    	   public CharacteristicType_Id getFactorCharacteristicTypeId() {
				        verifyFreshState();
				        return factorCharacteristicTypeId;
				}
		   		    	
			public void setFactorCharacteristicTypeId(CharacteristicType_Id newId) {
			        // An id object that reports isNull is stored as a plain null, so later code
			        // only has to test for null. In every case the cached characteristic type is
			        // dropped, so the next fetch loads it again from the new id.
			        if (    (newId    != null) && (newId.isNull())){
			            factorCharacteristicTypeId = null;
			        } else {
		            	factorCharacteristicTypeId = newId;
		        }
		        	      	    	
	    	    	_opt_factorCharacteristicType = null;
		    }
		
			public CharacteristicType fetchFactorCharacteristicType() {
			    verifyFreshState();
			     	    	    // Loads once and then caches. When the cache is empty and an id is
			     	    	    // set, the entity comes from the id. With no id the result stays
			     	    	    // null on every call and nothing is cached.
			     	    	    if (    _opt_factorCharacteristicType == null) {
	    	        if (factorCharacteristicTypeId != null) {
	    	            _opt_factorCharacteristicType = (CharacteristicType) factorCharacteristicTypeId.getEntity();
	    	        }
	    	    }
	    	    return _opt_factorCharacteristicType;
	    	    }
		
	
	
	
	//////////////////////////////
	//  BEGIN DTO METHODS   ///
	/////////////////////////////
	
	public void setDTO(DataTransferObject<Factor> dto) {
		this.setDTOEtc(dto);
	}
	
	/**
	 * Builds a new DTO from the current field values. References go in as their stored ids, not as
	 * loaded objects, and the description is read from the language entity.
	 */
	public Factor_DTO getDTO() {
		this.verifyFreshState();
		
		Factor_DTO dto = new Factor_DTO();
		
		dto.setId((Factor_Id) this.getId());
	    
	 	dto.setHasValueInUsageSubscription(this.hasValueInUsageSubscription);
		dto.setFactorClass(this.factorClass);
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		dto.setFactorSubclass(this.factorSubclass);
	    dto.setVersion(this.getVersion());
	
							dto.setFactorCharacteristicTypeId(this.getFactorCharacteristicTypeId());
							dto.setBusinessObjectId(_id_businessObject);
		    	dto.setCharacteristicSourceAlgorithmId(_id_characteristicSourceAlgorithm);
		    
	    /* Note:  the call to setDTO() for characteristics is not implemented */
        /* Note:  the call to setDTO() for characteristicValues is not implemented */
        dto.setLanguageDescription(this.fetchLanguageDescription());
		
		return dto;
	}
	
	////////////////////////
	//  BEGIN NAME METHOD  ///
	////////////////////////
	
	/** 
	 * Returns the name of this as a string.
	 */
    public String entityName() {
        return "factor";
    }

    //////////////////////////////////
	//  BEGIN CHILDREN LIST METHODS   ///
	//////////////////////////////////
		    		public FactorCharacteristics getCharacteristics() {
		    			this.verifyFreshState();
		
					// The wrapper is created once and reads through to the current raw set.
					// setRawCharacteristics pushes any replacement set into an existing wrapper.
					if (this.characteristicsList == null) {
		    				this.characteristicsList = new FactorCharacteristics_Gen(this, this.characteristics);
					}
		    			return this.characteristicsList;
		    		}
		    		  
	 
    public Set<FactorCharacteristic> getRawCharacteristics() {
        return this.characteristics;
    }
    
    public void setRawCharacteristics(Set<FactorCharacteristic> newSet) {
        this.characteristics = newSet;
        
        // Without this update, a wrapper built earlier would keep pointing at the old set.
        if (this.characteristicsList != null ) {
           ((EntityList) this.characteristicsList).updateRawList(this.characteristics);
        }
    }
			    			  public FactorCharacteristicValues getCharacteristicValues() {
		    			this.verifyFreshState();
		
					if (this.characteristicValuesList == null) {
		    				this.characteristicValuesList = new FactorCharacteristicValues_Gen(this, this.characteristicValues);
					}
		    			return this.characteristicValuesList;
		    		}
		    		  
	 
    public Set<FactorCharacteristicValue> getRawCharacteristicValues() {
        return this.characteristicValues;
    }
    
    public void setRawCharacteristicValues(Set<FactorCharacteristicValue> newSet) {
        this.characteristicValues = newSet;
        
        // Keeps an existing values wrapper pointing at the replacement set, the same way
        // setRawCharacteristics does.
        if (this.characteristicValuesList != null ) {
           ((EntityList) this.characteristicValuesList).updateRawList(this.characteristicValues);
        }
    }
	   
	////////////////////////////////
	//  BEGIN LANGUAGE ENTITY METHODS   ///
	////////////////////////////////
	
	public Class getLanguageEntityIdClass() {
		return Factor_LanguageId.class;
	}
		
	
	public Factor_Language fetchLanguageEntity() {
		this.verifyFreshState();
		
	    return (Factor_Language) super.fetchAbstractLanguageEntity();
	}
	
	/**
	 * Stamps the new DTO with this entity's id before passing it on, so the language entity
	 * receives a DTO that carries this id. The superclass step then runs.
	 */
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		Factor_DTO thisNewDTO = (Factor_DTO) newDTO;
		thisNewDTO.setId((Factor_Id) this.getId());
		
		this.fetchLanguageEntity().setDTO(thisNewDTO);
		
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}
	
	
	public String fetchLanguageDescription() {
		  this.verifyFreshState();
	      Factor_Language languageEntity = this.fetchLanguageEntity();
		  // Returns null when no language entity is found, and getDTO passes that null on as the
		  // description.
		  return (languageEntity == null) ? null : languageEntity.getDescription();
	}

		

	/** 
	 * This method deletes the object from the database.
	 */
	public void delete() {
		this.executeDelete();
	}
	
	public DataTransferObject<Factor> setAbstractDTOValues(DataTransferObject<Factor> newDto) {
		Factor_DTO dto = (Factor_DTO) newDto;
		
		Id id = this.getPrivateId();
    	// An entity counts as being added when its private id is either null or an id that reports
    	// isNull.
    	boolean beingAdded = id == null || id.isNull();
    	
		this.verifyFreshState();
		Factor_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		
    	// For an add, or when change handling is off in the session, no old DTO is built and the
    	// method returns null.
    	if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
    		oldDTO = (Factor_DTO) this.getDTO();
    	}
    	
    	PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// Runs before any field is copied, and is told whether this call is an add.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, Factor_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();  // let this be of type id, and we deal with it in the following if statement
		
 		// Fields are copied only when the persistence strategy asks for it. Otherwise only the
 		// middle step above has run, and every field keeps its previous value.
 		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
 			// A proposed id that reports isNull is stored as a plain null, which matches the
 			// beingAdded test above.
 			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
 			
 			this.setPrivateId(id);
            	        	
							this.hasValueInUsageSubscription = dto.getHasValueInUsageSubscription();
		    					    					        
				this.factorClass = dto.getFactorClass();
		    					    					        					        
					    this.businessObjectDataArea = dto.getBusinessObjectDataArea();
		    					    					        
				this.factorSubclass = dto.getFactorSubclass();
		    			    				    					        
	    	    	   // Goes through the setter so that a null-valued id becomes null and the
	    	    	   // cached characteristic type is cleared.
	    	    	   this.setFactorCharacteristicTypeId(dto.getFactorCharacteristicTypeId());
	    	    		    	    					        
											    	        this._id_businessObject = dto.getBusinessObjectId(); 
	            						    			    		
				// The copied id is checked with validateForeignKeyExists before the object itself
				// is loaded from the DTO.
				validateForeignKeyExists((EntityId) _id_businessObject);
	    				    			
						// If the referenced entity is archived, the object is set to null while
						// its id stays set. In that case getBusinessObject returns null, but
						// getDTO still reports the id.
						try {
				        		this.businessObject = dto.fetchBusinessObject();
				        	}
				        	catch (EntityIsArchivedError e) {
				        		// An archived entity is treated as absent.
				        		this.businessObject = null;
				        		
				        	}
		    	    				    					        
							    	        this._id_characteristicSourceAlgorithm = dto.getCharacteristicSourceAlgorithmId(); 
	            						    			    		
				validateForeignKeyExists((EntityId) _id_characteristicSourceAlgorithm);
	    				    			
						try {
				        		// Handles an archived algorithm the same way as the business
				        		// object: the object becomes null and its id is kept.
				        		this.characteristicSourceAlgorithm = dto.fetchCharacteristicSourceAlgorithm();
				        	}
				        	catch (EntityIsArchivedError e) {
				        		// An archived entity is treated as absent.
				        		this.characteristicSourceAlgorithm = null;
				        		
				        	}
		    	    				    					       
            	              	// The DTO's version is applied last, after all the fields have
            	              	// been copied.
            	              	this.touchVersion(dto.getVersion());
            		    	    /* Note:  the code for characteristics is not implemented */
    		    	    /* Note:  the code for characteristicValues is not implemented */
                	    }
	    	    	    
 		// Returns the state captured before the copy, or null for an add or when change handling
 		// is off.
 		return oldDTO;
	}
	
	/**
	* Execute business method: executeFactorDuplicator.
	*/
	public void executeFactorDuplicator(String currentFactorCode,String newFactorCode){
										
					// Each business method looks up its interceptor under a key made of the entity
					// name and the full method signature, then notifies the session before the
					// call. The finally block sends the matching return notification even when the
					// Factor_Impl call throws.
					BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("factor_executeFactorDuplicator(java.lang.String,java.lang.String)");
			FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
			session.notifyBusinessMethodIntercepted(interceptor);
			try {
				super.executeFactorDuplicator(currentFactorCode,newFactorCode);
			} finally {
									session.notifyBusinessMethodReturned(interceptor);
					 			}
				

		
	}
	/**
	* Execute business method: retrieveFactorValues.
	*/
	public FactorProcessorOutputData retrieveFactorValues(FactorProcessorInputData factorProcessorInputData){
										
					// Uses the same interceptor bracket as executeFactorDuplicator. The key spells
					// out this method's full parameter type names, and the Factor_Impl result is
					// returned once the session has been notified of the return.
					BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("factor_retrieveFactorValues(com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData)");
			FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
			session.notifyBusinessMethodIntercepted(interceptor);
			try {
				return super.retrieveFactorValues(factorProcessorInputData);
			} finally {
									session.notifyBusinessMethodReturned(interceptor);
					 			}
				

		
	}
	/**
	* Execute business method: retrieveProfileFactorMeasuringComponent.
	*/
	public FactorProcessorOutputData retrieveProfileFactorMeasuringComponent(Factor profileFactor,FactorProcessorInputData factorProcessorInputData){
										
					// Same bracket again, with a key naming both parameter types. The profile
					// factor and the input are passed unchanged to Factor_Impl.
					BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("factor_retrieveProfileFactorMeasuringComponent(com.norritec.d1.domain.admin.factor.entities.Factor,com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData)");
			FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
			session.notifyBusinessMethodIntercepted(interceptor);
			try {
				return super.retrieveProfileFactorMeasuringComponent(profileFactor,factorProcessorInputData);
			} finally {
									session.notifyBusinessMethodReturned(interceptor);
					 			}
				

		
	}
}
