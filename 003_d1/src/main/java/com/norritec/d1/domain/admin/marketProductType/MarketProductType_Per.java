package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Persistent form of a market product type. Each business object relation is held twice, as the
 * related entity and as its foreign-key id, and the setters keep the two in step.
 */
public class MarketProductType_Per extends MarketProductType_Impl implements MarketProductType, FrameworkBusinessEntity<MarketProductType> { 
 
	/**
	 * noOfDecimals.
	 */
	private BigInteger noOfDecimals;
	private Document businessObjectXMLDataArea;
	
	/**
	 * awardBusinessObject
	 */
	private BusinessObject_Id _id_awardBusinessObject; 
 
	private BusinessObject awardBusinessObject; 
	
	/**
	 * productBusinessObject
	 */
	private BusinessObject_Id _id_productBusinessObject; 
 
	private BusinessObject productBusinessObject; 
	
	/**
	 * businessObject
	 */
	private BusinessObject_Id _id_businessObject; 
 
	private BusinessObject businessObject; 
	
	/**
	 * Optional division, fetched lazily from divisionId.
	 */
	private Division_Id divisionId; 
 
	private Division _opt_division; 
	
	private Set<MarketProductTypeCharacteristic> characteristics; 
	
	private MarketProductTypeCharacteristics characteristicsList; 

	public MarketProductType_Per() {
		// Starts as an empty set so that getCharacteristics always has a set to wrap.
		characteristics = new HashSet<MarketProductTypeCharacteristic>();
		
		storePersistentFreshnessInfo(this);
	}

	public MarketProductType_Id getId() {
		return (MarketProductType_Id) getPrivateId();
	}
	public void setId(MarketProductType_Id newId) {
		setPrivateId(newId);
	}
	
	/* Implementations for domain attribute getters */
	public BigInteger getNoOfDecimals(){
		// Getters check fresh state before reading; setters do not, so values can be written
		// without that check.
		verifyFreshState();
		return this.noOfDecimals;
	}
	public void setNoOfDecimals(BigInteger value) {
		this.noOfDecimals = value;
	}
	public Document getBusinessObjectXMLDataArea(){
		verifyFreshState();
		return this.businessObjectXMLDataArea;
	}
	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	public BusinessObject getAwardBusinessObject(){
		verifyFreshState();
		return this.awardBusinessObject;
	}
	
	/*
	 * Set the provided value into the relationship and set the foreign key 
	 * for the relation to the provided value.
	 */
	public void setAwardBusinessObject(BusinessObject theValue) {
		// The foreign key follows the entity, and a null entity clears the key, so getDTO always
		// reports the id of the entity last set here.
		this.awardBusinessObject = theValue;
		if (theValue == null) {
			this._id_awardBusinessObject = null;
		}
		else {
			this._id_awardBusinessObject = theValue.getId();	
		}
	}

	public BusinessObject getProductBusinessObject(){
		verifyFreshState();
		return this.productBusinessObject;
	}
	
	/*
	 * Set the provided value into the relationship and set the foreign key 
	 * for the relation to the provided value.
	 */
	public void setProductBusinessObject(BusinessObject theValue) {
		// Same pairing as the award business object: a null entity clears the foreign key.
		this.productBusinessObject = theValue;
		if (theValue == null) {
			this._id_productBusinessObject = null;
		}
		else {
			this._id_productBusinessObject = theValue.getId();	
		}
	}

	public BusinessObject getBusinessObject(){
		verifyFreshState();
		return this.businessObject;
	}
	
	/*
	 * Set the provided value into the relationship and set the foreign key 
	 * for the relation to the provided value.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		// Same pairing as the award business object: a null entity clears the foreign key.
		this.businessObject = theValue;
		if (theValue == null) {
			this._id_businessObject = null;
		}
		else {
			this._id_businessObject = theValue.getId();	
		}
	}
	
	public Division_Id getDivisionId() {
		verifyFreshState();
		return this.divisionId;
	}
	public void setDivisionId(Division_Id theValue) {
		// A null-valued id is stored as no division
		if (theValue != null && theValue.isNull()) {
			this.divisionId = null;
		} else {
			this.divisionId = theValue;
		}
		// Drops the cached division so that the next fetchDivision loads it from the new id.
		this._opt_division = null;
	}
	public Division fetchDivision() {
		verifyFreshState();
		// Loads at most once per id; with no division id this always returns null.
		if ((_opt_division == null) && (divisionId != null)) {
			_opt_division = (Division) divisionId.getEntity();
		}
		return _opt_division;
	}
	public void setDTO(DataTransferObject<MarketProductType> dto) {
		setDTOEtc(dto);
	} // end of setDTO method




	/**
	 * Relations are copied as foreign-key ids, not entities. Both descriptions are null when there
	 * is no language entity.
	 */
	public MarketProductType_DTO getDTO(){
		verifyFreshState();
		MarketProductType_DTO dto = new MarketProductType_DTO();
		dto.setId(this.getId());
		dto.setNoOfDecimals(this.noOfDecimals);
		dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
		dto.setVersion(getVersion());

		/* Assign values for non embedded child entity */

		dto.setDivisionId(this.getDivisionId());

		/* Assign values for foreign key _id_awardBusinessObject */
		dto.setAwardBusinessObjectId(_id_awardBusinessObject); 
		/* Assign values for foreign key _id_productBusinessObject */
		dto.setProductBusinessObjectId(_id_productBusinessObject); 
		/* Assign values for foreign key _id_businessObject */
		dto.setBusinessObjectId(_id_businessObject); 

		dto.setLanguageDescription(this.fetchLanguageDescription());
		dto.setLanguageLongDescription(this.fetchLanguageLongDescription());
		return dto;
	} // end of getDTO method
	
	
	public String entityName() {
		return "marketProductType"; 
	}


	public MarketProductTypeCharacteristics getCharacteristics(){
		verifyFreshState();
		if (this.characteristicsList == null) {
			// The wrapper is built on first use and then reused, and it wraps the current raw set.
			this.characteristicsList = new MarketProductTypeCharacteristics_Gen(this, this.characteristics);
		}
		return this.characteristicsList;
	} 
	
	public Set<MarketProductTypeCharacteristic> getRawCharacteristics(){
		return characteristics;
	}

	public void setRawCharacteristics(Set<MarketProductTypeCharacteristic> newSet){
		characteristics = newSet;
		// An existing wrapper still points at the old set, so it must be moved to the new one.
		if (this.characteristicsList != null) {
			((EntityList) this.characteristicsList).updateRawList(this.characteristics);
		}
	}

	
	

	public Class getLanguageEntityIdClass() {
		return MarketProductType_LanguageId.class;
	}
	
	/** 
	 * This method returns the language child business entity associated 
	 * with this business object entity.
	 * 
	 * @return      MarketProductType_Language
	 */
	public MarketProductType_Language fetchLanguageEntity() {
		verifyFreshState();
		return (MarketProductType_Language) super.fetchAbstractLanguageEntity();
	}
	
	/** 
	 * This method completes the update of a specified DTO for
	 * a specified business entity.
	 * The new DTO's values have already been set.
	 *
	 * @param newDTO
	 * @param oldDTO
	 */
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		MarketProductType_DTO thisNewDTO = (MarketProductType_DTO) newDTO;
		// Puts this entity's id on the new DTO before the language entity reads it.
		thisNewDTO.setId(getId());
		this.fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}
	
	public String fetchLanguageDescription() {
		verifyFreshState();
		final MarketProductType_Language languageEntity;
		languageEntity = fetchLanguageEntity(); 
		return languageEntity == null ? null : languageEntity.getDescription();
	}
	public String fetchLanguageLongDescription() {
		verifyFreshState();
		final MarketProductType_Language languageEntity;
		languageEntity = fetchLanguageEntity(); 
		return languageEntity == null ? null : languageEntity.getLongDescription();
	}
	
	public void delete() {
		super.executeDelete();
	}
	
	
	/** 
	 * This method sets the attributes of an entity from the given DTO.
	 * 
	 * @param newDto The new DTO containing the values that will be set
	 * into this entity.
	 * @return the old DTO containing the values of the entity before the 
	 * new values were set into it.  It allows for comparison, auditing, etc.
	 */
	public DataTransferObject<MarketProductType> setAbstractDTOValues(DataTransferObject<MarketProductType> newDto){
		final MarketProductType_DTO dto = (MarketProductType_DTO)newDto;
		Id id = getPrivateId();
		// An entity with no id, or with a null-valued id, counts as being added.
		final boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		MarketProductType_DTO oldDTO = null;
		final FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old values are captured before anything changes. This happens only for an existing
		// entity when change handling is on; otherwise null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}
		
		final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded,
				com.norritec.d1.domain.admin.marketProductType.MarketProductType_Id.NULL, dto, persistenceStrategy);
 
		final Id proposedId = dto.getId();
		// Fields are assigned only when the persistence strategy asks for it. Otherwise only the
		// middle step runs.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// Set the id since we may add it
			if ((proposedId == null) || proposedId.isNull()) {
				// A null-valued proposed id is stored as no id, the same as the beingAdded test
				// treats it.
				id = null;
			} else {
				id = proposedId;
			}
			setPrivateId(id);

			// Assign values to non foreign key fields variables

			this.noOfDecimals = dto.getNoOfDecimals();

			this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();

			// Goes through the setter so a null-valued id becomes no division and the cached
			// division is cleared.
			this.setDivisionId(dto.getDivisionId());

			/** Insert code for foreign key _id_awardBusinessObject */
			this._id_awardBusinessObject = dto.getAwardBusinessObjectId();
			// The key is checked for existence before the entity is fetched through the DTO.
			this.validateForeignKeyExists((EntityId)this._id_awardBusinessObject);
			try {
				this.awardBusinessObject = dto.fetchAwardBusinessObject();
			} catch (EntityIsArchivedError error) {
				// An archived target leaves the entity null but keeps its id, so getDTO still
				// carries the key.
				this.awardBusinessObject = null;
			}
			/** Insert code for foreign key _id_productBusinessObject */
			this._id_productBusinessObject = dto.getProductBusinessObjectId();
			this.validateForeignKeyExists((EntityId)this._id_productBusinessObject);
			try {
				this.productBusinessObject = dto.fetchProductBusinessObject();
			} catch (EntityIsArchivedError error) {
				this.productBusinessObject = null;
			}
			/** Insert code for foreign key _id_businessObject */
			this._id_businessObject = dto.getBusinessObjectId();
			this.validateForeignKeyExists((EntityId)this._id_businessObject);
			try {
				this.businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError error) {
				this.businessObject = null;
			}

			// Takes the version from the DTO once all other values are in place.
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	} // end of setAbstractDTOValues method
	@Override
	public boolean isEvaluateFormula() {
		boolean result = false;
		// This key has to match the registered business method name, or the interceptor lookup
		// will not find it.
		final BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("marketProductType_isEvaluateFormula()");
		final FrameworkSession frameworkSession = (FrameworkSession) SessionHolder.getSession();
		frameworkSession.notifyBusinessMethodIntercepted(interceptor);
		try {
			result =  super.isEvaluateFormula();
		} finally {
			// Runs in finally so a thrown exception still pairs the returned notice with the
			// intercepted one.
			frameworkSession.notifyBusinessMethodReturned(interceptor);
		}
		return result;
	}
	@Override
	public BusinessComponent evaluateFormula(String resultVar, String awardQuantityVar, Map<String,BusinessComponent> vars, EvaluateFormulaData data) {
		BusinessComponent result = null;
		final BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("marketProductType_evaluateFormula(java.lang.String,java.lang.String,java.util.Map,com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData)");
		final FrameworkSession frameworkSession = (FrameworkSession) SessionHolder.getSession();
		frameworkSession.notifyBusinessMethodIntercepted(interceptor);
		try {
			result =  super.evaluateFormula(resultVar, awardQuantityVar, vars, data);
		} finally {
			frameworkSession.notifyBusinessMethodReturned(interceptor);
		}
		return result;
	}

} // end of MarketProductType_Per class
