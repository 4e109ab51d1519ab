/*
 * Persistent service provider entity that holds field values, referenced-entity ids and lazily
 * fetched entities, and converts to and from ServiceProviderD1_DTO. Most public getters call
 * verifyFreshState before answering, while setters write fields directly. A reference is kept both
 * as an id and as an entity: setBusinessObject derives the id from the object, and
 * setNotificationExternalId drops the cached entity so fetchNotificationExternal loads it again.
 * Child collections live as raw sets that are wrapped on first access by list objects sharing the
 * same set. setAbstractDTOValues is the inbound path: it snapshots the old state, runs the base
 * middle step, then copies the DTO into fields and touches the version.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ServiceProviderTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

public class ServiceProviderD1_Per extends ServiceProviderD1_Impl
	implements ServiceProviderD1, FrameworkBusinessEntity<ServiceProviderD1>
 {

	private String sprExtRefId;

	private String productExternalId;

	private String businessObjectDataArea;

	private DateTime creationDateTime;

	private ServiceProviderTypeLookup serviceProviderType;

	/**
	 * Id of the business object, kept beside the entity so getDTO can fill the business object id
	 * without reading the entity.
	 */
	private BusinessObject_Id _id_businessObject;

	private BusinessObject businessObject;

	private NotificationExternalId_Id notificationExternalId;

	/**
	 * Cache for the entity behind notificationExternalId; null means it has not been fetched yet
	 * or there is no id.
	 */
	private NotificationExternalId _opt_notificationExternal;

	private java.util.Set<ServiceProviderCharacteristic> serviceProviderCharacteristics = new java.util.HashSet<ServiceProviderCharacteristic>();

	/**
	 * Created lazily by getServiceProviderCharacteristics to wrap the set above; it stays null
	 * until that getter runs.
	 */
	private ServiceProviderD1ServiceProviderCharacteristics serviceProviderCharacteristicsList;

	private java.util.Set<com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod> processingMethod = new java.util.HashSet<com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod>();

	private ServiceProviderD1ProcessingMethod processingMethodList;

	private java.util.Set<ServiceProviderDateBasedCharacteristic> serviceProviderDateBasedCharacteristic = new java.util.HashSet<ServiceProviderDateBasedCharacteristic>();

	private ServiceProviderD1ServiceProviderDateBasedCharacteristic serviceProviderDateBasedCharacteristicList;

	@Override
	public ServiceProviderD1_Id getId() {
		// Unlike the field getters, this skips verifyFreshState, so the id can be read without the
		// freshness check.
		return (ServiceProviderD1_Id) getPrivateId();
	}

	public void setId(ServiceProviderD1_Id newId) {
		setPrivateId(newId);
	}




	@Override
	public String getSprExtRefId() {
		verifyFreshState();
		return sprExtRefId;
	}

	public void setSprExtRefId(String value) {
		this.sprExtRefId = value;
	}
	@Override
	public String getProductExternalId() {
		verifyFreshState();
		return productExternalId;
	}

	public void setProductExternalId(String value) {
		this.productExternalId = value;
	}
	@Override
	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}
	@Override
	public DateTime getCreationDateTime() {
		verifyFreshState();
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}
	@Override
	public ServiceProviderTypeLookup getServiceProviderType() {
		verifyFreshState();
		return serviceProviderType;
	}

	public void setServiceProviderType(ServiceProviderTypeLookup value) {
		this.serviceProviderType = value;
	}

	@Override
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;
		// Keeps the id in step with the object; passing null clears both.
		if (theValue == null) {
			_id_businessObject = null;
		} else {
			_id_businessObject = theValue.getId();
		}
	}

	@Override
	public NotificationExternalId_Id getNotificationExternalId() {
		verifyFreshState();
		return notificationExternalId;
	}

	public void setNotificationExternalId(NotificationExternalId_Id newId) {
		// a null-valued id is stored as no reference at all
		if ((newId != null) && newId.isNull()) {
			notificationExternalId = null;
		} else {
			notificationExternalId = newId;
		}
		// Dropping the cache makes the next fetchNotificationExternal call load the entity for the
		// new id instead of returning the entity of the old one.
		_opt_notificationExternal = null;
	}

	@Override
	public NotificationExternalId fetchNotificationExternal() {
		verifyFreshState();
		// Loads once per id: the first call resolves the id through getEntity and later calls
		// return the cached entity; with no id it returns null without a lookup.
		if ((_opt_notificationExternal == null) && (notificationExternalId != null)) {
			_opt_notificationExternal = (NotificationExternalId) notificationExternalId.getEntity();
		}
		return _opt_notificationExternal;
	}

	@Override
	public void setDTO(DataTransferObject<ServiceProviderD1> dto) {
		setDTOEtc(dto);
	}

	@Override
	public ServiceProviderD1_DTO getDTO() {
		verifyFreshState();
		// Builds a new DTO on each call from the current fields; the business object goes in as
		// its id only, and the language description comes from the language entity, which may be
		// absent.
		ServiceProviderD1_DTO dto = new ServiceProviderD1_DTO();
		dto.setId(getId());
		dto.setSprExtRefId(sprExtRefId);
		dto.setProductExternalId(productExternalId);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setCreationDateTime(creationDateTime);
		dto.setServiceProviderType(serviceProviderType);
		dto.setVersion(getVersion());
		dto.setNotificationExternalId(getNotificationExternalId());
		dto.setBusinessObjectId(_id_businessObject);

		dto.setLanguageDescription(fetchLanguageDescription());

		return dto;
	}

	public String entityName()
	{
		return "serviceProviderD1";
	}

	@Override
	public ServiceProviderD1ServiceProviderCharacteristics getServiceProviderCharacteristics() {
		verifyFreshState();
		// The first call wraps the current raw set and later calls return the same wrapper, so
		// changes made through it reach the set this entity holds.
		if (serviceProviderCharacteristicsList == null) {
			serviceProviderCharacteristicsList = new ServiceProviderD1ServiceProviderCharacteristics_Gen(this, serviceProviderCharacteristics);
		}
		return serviceProviderCharacteristicsList;
	}

	public java.util.Set<ServiceProviderCharacteristic> getRawServiceProviderCharacteristics() {
		return serviceProviderCharacteristics;
	}

	public void setRawServiceProviderCharacteristics(java.util.Set<ServiceProviderCharacteristic> newSet) {
		this.serviceProviderCharacteristics =newSet;
		// An existing wrapper is handed the new set so it keeps wrapping the set this entity
		// holds; if none exists yet, the getter wraps the new set on its first call.
		if (serviceProviderCharacteristicsList != null) {
			((EntityList)serviceProviderCharacteristicsList).updateRawList(this.serviceProviderCharacteristics);
		}
	}
	@Override
	public ServiceProviderD1ProcessingMethod getProcessingMethod() {
		verifyFreshState();
		if (processingMethodList == null) {
			processingMethodList = new ServiceProviderD1ProcessingMethod_Gen(this, processingMethod);
		}
		return processingMethodList;
	}

	public java.util.Set<com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod> getRawProcessingMethod() {
		return processingMethod;
	}

	public void setRawProcessingMethod(java.util.Set<com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod> newSet) {
		this.processingMethod =newSet;
		if (processingMethodList != null) {
			((EntityList)processingMethodList).updateRawList(this.processingMethod);
		}
	}
	@Override
	public ServiceProviderD1ServiceProviderDateBasedCharacteristic getServiceProviderDateBasedCharacteristic() {
		verifyFreshState();
		if (serviceProviderDateBasedCharacteristicList == null) {
			serviceProviderDateBasedCharacteristicList = new ServiceProviderD1ServiceProviderDateBasedCharacteristic_Gen(this, serviceProviderDateBasedCharacteristic);
		}
		return serviceProviderDateBasedCharacteristicList;
	}

	public java.util.Set<ServiceProviderDateBasedCharacteristic> getRawServiceProviderDateBasedCharacteristic() {
		return serviceProviderDateBasedCharacteristic;
	}

	public void setRawServiceProviderDateBasedCharacteristic(java.util.Set<ServiceProviderDateBasedCharacteristic> newSet) {
		this.serviceProviderDateBasedCharacteristic =newSet;
		if (serviceProviderDateBasedCharacteristicList != null) {
			((EntityList)serviceProviderDateBasedCharacteristicList).updateRawList(this.serviceProviderDateBasedCharacteristic);
		}
	}

	@Override
	public Class getLanguageEntityIdClass() {
		return ServiceProviderD1_LanguageId.class;
	}

	@Override
	public ServiceProviderD1_Language fetchLanguageEntity() {
		verifyFreshState();
		return (ServiceProviderD1_Language) super.fetchAbstractLanguageEntity();
	}

	@Override
	public void completeSetAbstractDTO(DataTransferObject newDTO,
			DataTransferObject oldDTO) {
	 	ServiceProviderD1_DTO thisNewDTO = (ServiceProviderD1_DTO) newDTO;
		// The id is written into the new DTO before the language entity receives it, so the
		// language entity sees this entity's id; fetchLanguageEntity must return non-null here
		// because its result is dereferenced.
		thisNewDTO.setId(getId());
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	@Override
	public String fetchLanguageDescription()
	{
		verifyFreshState();
		ServiceProviderD1_Language languageEntity = fetchLanguageEntity();
		// A missing language entity yields a null description rather than an error.
		return ((languageEntity == null) ? null : languageEntity.getDescription());
	}
	public ServiceProviderD1_Per() {
		super();
		// Runs in the constructor, so it precedes every verifyFreshState call made by the
		// accessors.
		storePersistentFreshnessInfo(this);
	}
	@Override
	public void delete() {
		executeDelete();
	}
	public DataTransferObject<ServiceProviderD1> setAbstractDTOValues(
			DataTransferObject<ServiceProviderD1> newDto) {
		ServiceProviderD1_DTO dto = (ServiceProviderD1_DTO) newDto;
		Id id = getPrivateId();
		// For example, an entity whose private id is null, or whose id reports isNull(), counts as
		// being added; then oldDTO stays null and null is returned.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		ServiceProviderD1_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO is captured before the middle step and before any field is overwritten, so
		// it reflects the state prior to this update; the capture is skipped when change handling
		// is disabled.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, ServiceProviderD1_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // Fields change only when the persistence strategy asks for it; otherwise only the middle step
    // runs and oldDTO is still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
    	// A proposed id that is null or null-valued becomes a null private id.
    	id = (proposedId != null) && !proposedId.isNull() ? proposedId : null;
    	setPrivateId(id);
			this.sprExtRefId = dto.getSprExtRefId();
			this.productExternalId = dto.getProductExternalId();
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();
			this.creationDateTime = dto.getCreationDateTime();
			this.serviceProviderType = dto.getServiceProviderType();
			// Goes through the setter, so a null-valued id is stored as null and the cached
			// notification entity is dropped.
			setNotificationExternalId(dto.getNotificationExternalId());
				this._id_businessObject = dto.getBusinessObjectId();

  			// The business object id is validated before the entity is fetched from the DTO.
  			validateForeignKeyExists(_id_businessObject);
  			// an archived business object is kept as absent
  			try {
  				businessObject = dto.fetchBusinessObject();
  			} catch (EntityIsArchivedError ex) {
  				businessObject = null;
  			}
		// touchVersion receives the DTO's version last, after every field in this block has been
		// copied.
		touchVersion(dto.getVersion());
    }
		return oldDTO;
}

}
