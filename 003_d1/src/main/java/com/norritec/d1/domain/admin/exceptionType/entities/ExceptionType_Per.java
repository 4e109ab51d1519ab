package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ReportingCategoryLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 * Java class for bo ExceptionType
 */
public class ExceptionType_Per extends ExceptionType_Impl implements ExceptionType, FrameworkBusinessEntity<ExceptionType>
{

	/**
	 * Business object data area.
	 */
	private String businessObjectDataArea;

	/**
	 * The reporting category of the exception type.
	 */
	private ReportingCategoryLookup reportingCategory;

	/**
	 * Join field for business object
	 */
	private BusinessObject_Id _id_businessObject;
	/**
	 * The id field is kept beside the reference. The setters keep both in step, and getDTO reports
	 * the id field.
	 */
	private BusinessObject businessObject;

	/**
	 * Join field for related transaction BO
	 */
	private BusinessObject_Id _id_relatedTransactionBO;
	private BusinessObject relatedTransactionBO;

	/**
	 * One to Many Container Child entity
	 * Holds set of child entities for parent class ExceptionType
	 */
		private Set<ExceptionTypeCharacteristic> characteristics = new HashSet<ExceptionTypeCharacteristic>();
/**
 * Wrapper over the raw set, created lazily by getCharacteristics.
 */
private ExceptionTypeCharacteristics characteristicsList;

	/**
	 * Constructor.
	 */
	public ExceptionType_Per() {

		// Freshness is recorded at construction. Getters check it, but the plain setters do not.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Retrieve the ID of this entity.
	 */
	public ExceptionType_Id getId() {
		return(ExceptionType_Id) getPrivateId();
	}

	/*
	 * Set the ID of this entity
	 */
	public void setId(ExceptionType_Id newId) {
		setPrivateId( newId);
	}

	/**
	 * Business object data area.
	 */
	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return businessObjectDataArea;
	}

	/*
	 * Set Business Object Data Area.  Refer to this description of getter.
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea  = value;
	}

	/**
	 * The reporting category of the exception type.
	 */
	public ReportingCategoryLookup getReportingCategory() {
		verifyFreshState();
		return reportingCategory;
	}

	/*
	 * Set Reporting Category.  Refer to this description of getter.
	 */
	public void setReportingCategory(ReportingCategoryLookup value) {
		this.reportingCategory  = value;
	}

	/**
	 * Getter for Business Object.  Refer to this description of setter.
	 */
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return this.businessObject;
	}

	/**
	 * Set Business Object.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		// A null value clears both the reference and its id.
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	/**
	 * Getter for Related Transaction BO.  Refer to this description of setter.
	 */
	public BusinessObject getRelatedTransactionBO() {
		verifyFreshState();
		return this.relatedTransactionBO;
	}

	/**
	 * Set Related Transaction BO.
	 */
	public void setRelatedTransactionBO(BusinessObject theValue) {
		this.relatedTransactionBO = theValue;
		if (theValue == null) {
			this._id_relatedTransactionBO = null;
		} else {
			this._id_relatedTransactionBO = theValue.getId();
		}
	}

	/**
	 * Low-level method to set entity attributes from an appropriate DTO.
	 * This is intended for use by developers and the application framework only.
	 */
	public void setDTO(DataTransferObject<ExceptionType> dto) {
		this.setDTOEtc(dto);
	}

	/**
	 * Low-level method to get an appropriate DTO for this entity.
	 * This is intended for use by developers and the application framework only.
	 */
	public ExceptionType_DTO getDTO() {

		verifyFreshState();
		ExceptionType_DTO dto = new ExceptionType_DTO();

		dto.setId( this.getId());
		dto.setBusinessObjectDataArea( this.businessObjectDataArea);
		dto.setReportingCategory( this.reportingCategory);
		dto.setVersion( getVersion());
		// The DTO carries ids, so a reference cleared because it is archived still appears here by
		// id.
		dto.setBusinessObjectId( _id_businessObject);
		dto.setRelatedTransactionBOId( _id_relatedTransactionBO);
		// Null when no language child exists for the active context language.
		dto.setLanguageDescription( this.fetchLanguageDescription());
		return dto;
	}

	/**
	 * Get this entity's name.
	 */
	public String entityName() {
		return "exceptionType";
	}

	/**
	 * @return the characteristics Child Entity List
	 */
	public ExceptionTypeCharacteristics getCharacteristics() {
		verifyFreshState();
		if ( this.characteristicsList == null) {
			// Built once over the current raw set. Later calls return the same wrapper.
			this.characteristicsList = new ExceptionTypeCharacteristics_Gen( this, this.characteristics);
		}
		return this.characteristicsList;
	}

	/**
	 * @return the characteristics raw Child Set
	 */
	public Set<ExceptionTypeCharacteristic> getRawCharacteristics() {
		return this.characteristics;
	}

	/**
	 * @param newSet the raw child set to set.
	 */
	public void setRawCharacteristics(Set<ExceptionTypeCharacteristic> newSet) {
		this.characteristics = newSet;
		// Points an existing wrapper at the new set so the list and the raw set do not diverge.
		if (characteristicsList != null) {
			((EntityList) characteristicsList).updateRawList(this.characteristics);
		}
	}

	/**
	 * Returns the Class of the Id to use with the child language entity.
	 */
	public Class getLanguageEntityIdClass() {
		return ExceptionType_LanguageId.class;
	}

	/**
	 * Retrieves the corresponding child entity for the active context language.
	 * This is intended for use by developers and the application framework only.
	 */
	public ExceptionType_Language fetchLanguageEntity() {
		verifyFreshState();
		return (ExceptionType_Language) super.fetchAbstractLanguageEntity();
	}

	/**
	 * Sets the language entity for the active context language from the new DTO
	 */
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {

		ExceptionType_DTO thisNewDTO = (ExceptionType_DTO) newDTO;
		// The id must be in the DTO before the language child is updated, because the child builds
		// its key from dto.getId().
		thisNewDTO.setId( this.getId());
		ExceptionType_Language languageEntity = this.fetchLanguageEntity();
		// Requires a language child for the active context language. With none,
		// fetchLanguageEntity gives null and this call throws.
		languageEntity.setDTO( thisNewDTO);

		// The superclass step runs only after the language child holds the new description.
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}
	/**
	 * Retrieves the language dependent description for the active context language.
	 * This is intended for use by developers and the application framework only.
	 */
	public String fetchLanguageDescription() {
		verifyFreshState();
		ExceptionType_Language languageEntity = this.fetchLanguageEntity();
		return ( (languageEntity == null) ? null : languageEntity.getDescription());
	}

	public void delete() {
		executeDelete();
	}

	/**
	 * Sets the entity's internal values from the given DTO and returns the previous DTO, if any.
	 */
	public DataTransferObject<ExceptionType> setAbstractDTOValues(DataTransferObject<ExceptionType> newDto) {
		ExceptionType_DTO dto = (ExceptionType_DTO) newDto;
		Id id = getPrivateId();
		// No id, or a null id, marks an entity that is being added.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		ExceptionType_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old values are captured before anything is overwritten. Only existing entities with
		// change handling enabled get an old DTO; otherwise null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// ExceptionType_Id.NULL is passed as the marker for an absent key.
		privateSetAbstractDTOValuesMiddle(beingAdded, ExceptionType_Id.NULL, dto, persistenceStrategy);
		// a null or empty proposed id is stored as null
		Id proposedId = dto.getId();
		// Fields, key and version change only when the persistence strategy allows it. Otherwise
		// only the step above has an effect.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
		id = ( ( proposedId == null || proposedId.isNull())? null : proposedId);
		setPrivateId( id);
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			reportingCategory = dto.getReportingCategory();
			// ID assignation for foreign key businessObject
			_id_businessObject = dto.getBusinessObjectId();
			// The foreign key is checked on the id alone, before any attempt to load the entity.
			validateForeignKeyExists((EntityId)_id_businessObject);
			// handle archived objects for field- businessObject
			try {
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError e) {
				// An archived business object leaves the reference null but keeps its id.
				// getBusinessObject then returns null while getDTO still reports the id.
				businessObject = null;
			}
			// ID assignation for foreign key relatedTransactionBO
			_id_relatedTransactionBO = dto.getRelatedTransactionBOId();
			validateForeignKeyExists((EntityId)_id_relatedTransactionBO);
			// handle archived objects for field- relatedTransactionBO
			try {
				relatedTransactionBO = dto.fetchRelatedTransactionBO();
			} catch (EntityIsArchivedError e) {
				relatedTransactionBO = null;
			}
			// The version is touched last, after all field values are in place.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

}
