package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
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
import com.norritec.d1.api.lookup.ProcessingMethodStatusLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent state of a processing method. Getters call verifyFreshState before reading a field;
 * setters write the field without that check.
 */
public class ProcessingMethod_Per extends ProcessingMethod_Impl implements ProcessingMethod,
		FrameworkBusinessEntity<ProcessingMethod> {

	private ProcessingMethodStatusLookup processingMethodStatus;
	private String businessObjectDataArea;
	private DateTime creationDateTime;
	/**
	 * The business object key is kept beside the entity reference so getDTO can copy the foreign
	 * key without reading the referenced entity.
	 */
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;

	/**
	 * Raw characteristic rows. The typed list wrapper over this set is created lazily in
	 * getCharacteristics.
	 */
	private Set<ProcessingMethodCharacteristic> characteristics = new HashSet<ProcessingMethodCharacteristic>();

	private ProcessingMethodCharacteristics characteristicsList;


	/** Default constructor - creates an empty instance. */
	public ProcessingMethod_Per() {
		// Records freshness info at construction so the verifyFreshState calls in the getters have
		// a baseline to check against.
		storePersistentFreshnessInfo(this);
	}


	/**
	 * @return the primary key
	 */
	@Override
	public ProcessingMethod_Id getId() {
		return (ProcessingMethod_Id)getPrivateId();
	}

	/**
	 * Sets the primary key.
	 * @param newId a ProcessingMethod_Id containing the key value.
	 */
	public void setId(ProcessingMethod_Id newId) {
		this.setPrivateId(newId);
	}

	/**
	 * The Processing Method Status indicates whether the method is available or not.
	 * @return value of the ProcessingMethodStatus field
	 */
	@Override
	public ProcessingMethodStatusLookup getProcessingMethodStatus() {
		verifyFreshState();
		return this.processingMethodStatus;
	}

	/**
	 * Sets the Processing Method Status.
	 * @param value a ProcessingMethodStatusLookup containing the field value.
	 */
	public void setProcessingMethodStatus(ProcessingMethodStatusLookup value) {
		this.processingMethodStatus = value;
	}

	/**
	 * Business Object Data Area
	 * @return value of the BusinessObjectDataArea field
	 */
	@Override
	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return this.businessObjectDataArea;
	}

	/**
	 * Sets the Business Object Data Area.
	 * @param value a String containing the field value.
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	/**
	 * Creation Date/Time indicates when the method is created.
	 * @return value of the CreationDateTime field
	 */
	@Override
	public DateTime getCreationDateTime() {
		verifyFreshState();
		return this.creationDateTime;
	}

	/**
	 * Sets the Creation Date/Time.
	 * @param value a DateTime containing the field value.
	 */
	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	/**
	 * @return value of the BusinessObject field.
	 */
	@Override
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}

	/** Sets the Business Object value and its id.
	 * @param theValue A BusinessObject containing the Business Object value.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;
		// A null value also clears the stored key, so getDTO never carries the key of a business
		// object that was unset.
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	@Override
	public void setDTO(DataTransferObject<ProcessingMethod> dto) {

		// DTO: Call the default implementation.
		setDTOEtc(dto);
	}

	@Override
	public ProcessingMethod_DTO getDTO()
	{
		verifyFreshState();
		ProcessingMethod_DTO dto = new ProcessingMethod_DTO();
		dto.setId(this.getId());
		dto.setProcessingMethodStatus(this.processingMethodStatus);
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		dto.setCreationDateTime(this.creationDateTime);
		dto.setVersion(this.getVersion());
		dto.setBusinessObjectId(this._id_businessObject);
		// Taken from the language entity of the current locale; null when no language row exists
		// for that locale.
		dto.setLanguageDescription(fetchLanguageDescription());

		return dto;
	}

	/**
	 * The same name is the prefix of the interceptor key used in determineProcessingMethod.
	 */
	public String entityName() {
		return "processingMethod";
	}

	/**
	 * @return value of the Characteristics field held in the List of ProcessingMethodCharacteristic.
	 */
	@Override
	public ProcessingMethodCharacteristics getCharacteristics() {
		verifyFreshState();

		if (characteristicsList == null) {
			// Built once and reused, so every caller sees the same wrapper over the raw set.
			characteristicsList = new ProcessingMethodCharacteristics_Gen(this, characteristics);
		}

		return characteristicsList;
	}

	public Set<ProcessingMethodCharacteristic> getRawCharacteristics() {
		return characteristics;
	}

	public void setRawCharacteristics(Set<ProcessingMethodCharacteristic> newSet) {
		this.characteristics = newSet;

		// The existing wrapper is repointed at the new set instead of being replaced, so code
		// still holding the wrapper sees the new rows.
		if (characteristicsList != null) {
			((EntityList)characteristicsList).updateRawList(this.characteristics);
		}
	}

	@Override
	public ServiceProviderD1 fetchIdServiceProvider() {
		return getId().getServiceProvider();
	}

	@Override
	public ProcessingRoleLookup fetchIdProcessingRole() {
		return getId().getProcessingRole();
	}

	@Override
	public Class getLanguageEntityIdClass() {
		return ProcessingMethod_LanguageId.class;
	}

	/**
	 * Return a language-specific entity for the user's currently logged in locale, if any.
	 * @return The entity, or a null if no language entity exists in the current locale.
	 */
	@Override
	public ProcessingMethod_Language fetchLanguageEntity() {
		verifyFreshState();
		return (ProcessingMethod_Language)super.fetchAbstractLanguageEntity();
	}

	/*
	 * Finish setting the given DTO, including the language entity.
	 */
	@Override
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		ProcessingMethod_DTO thisNewDTO = (ProcessingMethod_DTO)newDTO;
		// The key is copied into the new DTO before the language entity receives it, so the
		// language entity gets this entity's key.
		thisNewDTO.setId(this.getId());
		fetchLanguageEntity().setDTO(thisNewDTO);

		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	// Fetch the description from the language entity of the current locale.
	@Override
	public String fetchLanguageDescription() {
		this.verifyFreshState();

		ProcessingMethod_Language languageEntity;
		languageEntity = this.fetchLanguageEntity();

		return (languageEntity == null) ? null : languageEntity.getDescription();
	}


	@Override
	public final List<SimpleEntityList<ProcessingMethod>> getOwningLists() {
		// Only the service provider's processing method list owns this entity; the result is empty
		// when the key has no service provider.
		List<SimpleEntityList<ProcessingMethod>> owners = new ArrayList<SimpleEntityList<ProcessingMethod>>();
		ServiceProviderD1 myServiceProviderD1 = this.getId().getServiceProvider();
		if (myServiceProviderD1 != null) {
			owners.add(myServiceProviderD1.getProcessingMethod());
		}

		return owners;
	}

	@SuppressWarnings("rawtypes")
	public DataTransferObject<ProcessingMethod> setAbstractDTOValues(DataTransferObject<ProcessingMethod> newDto) {
		ProcessingMethod_DTO dto = (ProcessingMethod_DTO)(DataTransferObject)newDto;
		// Determine if an add or update of the entity is to be performed based on the
		// current state of the entity.
		Id id = this.getPrivateId();
		// The entity counts as new when it has no key or only a null key.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();

		ProcessingMethod_DTO oldDTO = null;
		// Only fetch return DTO if the session does not have change handling disabled.
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The old DTO is built only for updates with change handling enabled. Otherwise null is
		// returned, and callers get no before image.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = (ProcessingMethod_DTO)this.getDTO();
		}

		// Ask the installed persistence strategy to determine what to do with values from the DTO.
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		// Handle middle parts of set
		privateSetAbstractDTOValuesMiddle(beingAdded, ProcessingMethod_Id.NULL, dto, persistenceStrategy);

		// Use the proposed ID if it is non-null, otherwise clear it.
		Id proposedId = dto.getId();
		// Fields are copied from the DTO only when the persistence strategy allows it; otherwise
		// only the middle step above runs.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or empty proposed key clears the key rather than storing a null key object.
			id = (proposedId != null) && !proposedId.isNull() ? proposedId : null;
			this.setPrivateId(id);
			this.processingMethodStatus = dto.getProcessingMethodStatus();
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();
			this.creationDateTime = dto.getCreationDateTime();

			// set the FK field: _id_businessObject
			this._id_businessObject = dto.getBusinessObjectId();
			// check that the referenced FK exists
			validateForeignKeyExists((EntityId) _id_businessObject);
			// set the FK field: businessObject
			try{
				// If the referenced business object is archived, the reference is left null while
				// its key stays set from the DTO.
				businessObject = dto.fetchBusinessObject();
			}catch(EntityIsArchivedError error){
				businessObject = null;
			}

			// Takes the DTO's version so this entity's version follows the submitted data.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}


	@Override
	public DetermineProcessingMethodAlgorithmOutputData determineProcessingMethod(final DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData){
		// The key must match the method signature the interceptor was registered under. The
		// returned notification sits in finally, so it fires even when the call throws.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("processingMethod_determineProcessingMethod(com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData)");
		FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try {
			return super.determineProcessingMethod(determineProcessingMethodAlgorithmInputData);
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}
}
