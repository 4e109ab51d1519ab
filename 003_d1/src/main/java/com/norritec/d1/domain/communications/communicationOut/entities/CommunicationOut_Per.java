package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistent form of the communication out entity. Getters check freshness before returning a
 * field; setters assign directly with no check. Each many-to-one link keeps an id plus a lazily
 * fetched object, and each child collection keeps a raw set plus a lazily built list view over it.
 */
public class CommunicationOut_Per extends CommunicationOut_Impl implements CommunicationOut,
		FrameworkBusinessEntity<CommunicationOut> {

	// <F: FW-SINGLE-ATTRIBUTE-FIELDS>
	private String status;

	private String businessObjectDataArea;

	private DateTime proposedSendDateTime;

	private String priority;

	private DateTime eventDateTime;

	private DateTime creationDateTime;

	private DateTime statusDateTime;

	private Date ilmDate;

	private Bool isEligibleForArchiving;

	// </F>

	// <F: FW-MANY-TO-ONE-FIELDS>
	private BusinessObject_Id _id_businessObject;

	private BusinessObject businessObject;

	private BusinessObjectStatusReason_Id statusReasonId;

	private BusinessObjectStatusReason _opt_statusReason;

	private CommunicationType_Id communicationTypeId;

	private CommunicationType _opt_communicationType;

	private NotificationExternalId_Id notificationExternalId;

	private NotificationExternalId _opt_notificationExternal;

	// </F>

	// <F: FW-ONE-TO-MANY-FIELDS>
	private Set<CommunicationOutCharacteristic> characteristics = new HashSet<CommunicationOutCharacteristic>();

	private CommunicationOutCharacteristics characteristicsList;

	private Set<CommunicationOutIdentifier> identifiers = new HashSet<CommunicationOutIdentifier>();

	private CommunicationOutIdentifiers identifiersList;

	private Set<CommunicationOutLog> logs = new HashSet<CommunicationOutLog>();

	private CommunicationOutLogs logsList;

	private Set<CommunicationOutRelatedObject> relatedObjects = new HashSet<CommunicationOutRelatedObject>();

	private CommunicationOutRelatedObjects relatedObjectsList;

	// </F>

	public CommunicationOut_Per() {
		super();

		// Records the freshness state that the getters later check through verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Get the Id of this entity.
	 */
	@Override
	public CommunicationOut_Id getId() {
		return (CommunicationOut_Id) getPrivateId();
	}

	public void setId(CommunicationOut_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Get the value of the Status field.
	 */
	@Override
	public String getStatus() {
		verifyFreshState();
		return status;
	}

	/**
	 * Set the value of the Status field.
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Get the value of the BusinessObjectDataArea field.
	 */
	@Override
	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return businessObjectDataArea;
	}

	/**
	 * Set the value of the BusinessObjectDataArea field.
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	/**
	 * Get the value of the ProposedSendDateTime field.
	 */
	@Override
	public DateTime getProposedSendDateTime() {
		verifyFreshState();
		return proposedSendDateTime;
	}

	/**
	 * Set the value of the ProposedSendDateTime field.
	 */
	public void setProposedSendDateTime(DateTime value) {
		this.proposedSendDateTime = value;
	}

	/**
	 * Get the value of the Priority field.
	 */
	@Override
	public String getPriority() {
		verifyFreshState();
		return priority;
	}

	/**
	 * Set the value of the Priority field.
	 */
	public void setPriority(String value) {
		this.priority = value;
	}

	/**
	 * Get the value of the EventDateTime field.
	 */
	@Override
	public DateTime getEventDateTime() {
		verifyFreshState();
		return eventDateTime;
	}

	/**
	 * Set the value of the EventDateTime field.
	 */
	public void setEventDateTime(DateTime value) {
		this.eventDateTime = value;
	}

	/**
	 * Get the value of the CreationDateTime field.
	 */
	@Override
	public DateTime getCreationDateTime() {
		verifyFreshState();
		return creationDateTime;
	}

	/**
	 * Set the value of the CreationDateTime field.
	 */
	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	/**
	 * Get the value of the StatusDateTime field.
	 */
	@Override
	public DateTime getStatusDateTime() {
		verifyFreshState();
		return statusDateTime;
	}

	/**
	 * Set the value of the StatusDateTime field.
	 */
	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	/**
	 * Get the value of the IlmDate field.
	 */
	@Override
	public Date getIlmDate() {
		verifyFreshState();
		return ilmDate;
	}

	/**
	 * Set the value of the IlmDate field.
	 */
	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}

	/**
	 * Get the value of the IsEligibleForArchiving field.
	 */
	@Override
	public Bool getIsEligibleForArchiving() {
		verifyFreshState();
		return isEligibleForArchiving;
	}

	/**
	 * Set the value of the IsEligibleForArchiving field.
	 */
	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}

	/**
	 * Get the related business object.
	 */
	@Override
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}

	/**
	 * Keeps the object and its id in step; passing null clears both.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;

		if (theValue == null) {
			_id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	/**
	 * Get the Id of the related object. This will not result in a database read.
	 */
	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	/**
	 * Set the Id of the related object. This will not result in a database read.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// A null-valued id is stored as null, so the fetch method needs only a null check to know
		// there is no link.
		if ((newId != null) && newId.isNull())
			statusReasonId = null;
		else
			statusReasonId = newId;

		// Drops the cached object so the next fetch reads the entity for the new id rather than
		// returning the old one.
		_opt_statusReason = null;
	}

	/**
	 * Get the related object. This will result in a database read if the object has not been previously fetched.
	 */
	@Override
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// Reads once and caches; returns null when no id is set.
		if ((_opt_statusReason == null) && (statusReasonId != null)) {
			_opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}

	/**
	 * Get the Id of the related object. This will not result in a database read.
	 */
	@Override
	public CommunicationType_Id getCommunicationTypeId() {
		verifyFreshState();
		return communicationTypeId;
	}

	/**
	 * Set the Id of the related object. This will not result in a database read.
	 */
	public void setCommunicationTypeId(CommunicationType_Id newId) {
		if ((newId != null) && newId.isNull())
			communicationTypeId = null;
		else
			communicationTypeId = newId;

		_opt_communicationType = null;
	}

	/**
	 * Get the related object. This will result in a database read if the object has not been previously fetched.
	 */
	@Override
	public CommunicationType fetchCommunicationType() {
		verifyFreshState();
		if ((_opt_communicationType == null) && (communicationTypeId != null)) {
			_opt_communicationType = (CommunicationType) communicationTypeId.getEntity();
		}
		return _opt_communicationType;
	}

	/**
	 * Get the Id of the related object. This will not result in a database read.
	 */
	@Override
	public NotificationExternalId_Id getNotificationExternalId() {
		verifyFreshState();
		return notificationExternalId;
	}

	/**
	 * Set the Id of the related object. This will not result in a database read.
	 */
	public void setNotificationExternalId(NotificationExternalId_Id newId) {
		if ((newId != null) && newId.isNull())
			notificationExternalId = null;
		else
			notificationExternalId = newId;

		_opt_notificationExternal = null;
	}

	/**
	 * Get the related object. This will result in a database read if the object has not been previously fetched.
	 */
	@Override
	public NotificationExternalId fetchNotificationExternal() {
		verifyFreshState();
		if ((_opt_notificationExternal == null) && (notificationExternalId != null)) {
			_opt_notificationExternal = (NotificationExternalId) notificationExternalId.getEntity();
		}
		return _opt_notificationExternal;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setDTO(DataTransferObject<CommunicationOut> dto) {
		// All DTO handling goes through the shared base logic, which in turn reaches
		// setAbstractDTOValues.
		setDTOEtc(dto);
	}

	/**
	 * Get a DTO with values from this record.
	 */
	@Override
	public CommunicationOut_DTO getDTO() {
		verifyFreshState();

		CommunicationOut_DTO dto = new CommunicationOut_DTO();
		dto.setId(getId());
		dto.setStatus(status);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setProposedSendDateTime(proposedSendDateTime);
		dto.setPriority(priority);
		dto.setEventDateTime(eventDateTime);
		dto.setCreationDateTime(creationDateTime);
		dto.setStatusDateTime(statusDateTime);
		dto.setIlmDate(ilmDate);
		dto.setIsEligibleForArchiving(isEligibleForArchiving);
		// The version goes with the DTO, and is restored from it through touchVersion in
		// setAbstractDTOValues.
		dto.setVersion(getVersion());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setCommunicationTypeId(getCommunicationTypeId());
		dto.setNotificationExternalId(getNotificationExternalId());
		// Uses the stored id rather than the object, so no read is needed and the id is still
		// given when the object field is null.
		dto.setBusinessObjectId(_id_businessObject);

		return dto;
	}

	public String entityName() {
		return "communicationOut";
	}

	@Override
	public CommunicationOutCharacteristics getCharacteristics() {
		verifyFreshState();

		// The list view is built once over the current raw set and then reused.
		if (this.characteristicsList == null) {
			this.characteristicsList = new CommunicationOutCharacteristics_Gen(this, characteristics);
		}
		return this.characteristicsList;
	}

	/**
	 * Returns the live set without a freshness check; changes to it are seen by the list view.
	 */
	public Set<CommunicationOutCharacteristic> getRawCharacteristics() {
		return characteristics;
	}

	/**
	 * An existing list view is pointed at the new set, so views handed out earlier do not keep the
	 * replaced one.
	 */
	public void setRawCharacteristics(Set<CommunicationOutCharacteristic> newSet) {
		this.characteristics = newSet;
		if (this.characteristicsList != null) {
			((EntityList) this.characteristicsList).updateRawList(this.characteristics);
		}
	}

	@Override
	public CommunicationOutIdentifiers getIdentifiers() {
		verifyFreshState();

		if (this.identifiersList == null) {
			this.identifiersList = new CommunicationOutIdentifiers_Gen(this, identifiers);
		}
		return this.identifiersList;
	}

	public Set<CommunicationOutIdentifier> getRawIdentifiers() {
		return identifiers;
	}

	/**
	 * Same rule as for characteristics: an existing list view is moved to the new set.
	 */
	public void setRawIdentifiers(Set<CommunicationOutIdentifier> newSet) {
		this.identifiers = newSet;
		if (this.identifiersList != null) {
			((EntityList) this.identifiersList).updateRawList(this.identifiers);
		}
	}

	@Override
	public CommunicationOutLogs getLogs() {
		verifyFreshState();

		if (this.logsList == null) {
			this.logsList = new CommunicationOutLogs_Gen(this, logs);
		}
		return this.logsList;
	}

	public Set<CommunicationOutLog> getRawLogs() {
		return logs;
	}

	/**
	 * Same rule as for characteristics: an existing list view is moved to the new set.
	 */
	public void setRawLogs(Set<CommunicationOutLog> newSet) {
		this.logs = newSet;
		if (this.logsList != null) {
			((EntityList) this.logsList).updateRawList(this.logs);
		}
	}

	@Override
	public CommunicationOutRelatedObjects getRelatedObjects() {
		verifyFreshState();

		if (this.relatedObjectsList == null) {
			this.relatedObjectsList = new CommunicationOutRelatedObjects_Gen(this, relatedObjects);
		}
		return this.relatedObjectsList;
	}

	public Set<CommunicationOutRelatedObject> getRawRelatedObjects() {
		return relatedObjects;
	}

	/**
	 * Same rule as for characteristics: an existing list view is moved to the new set.
	 */
	public void setRawRelatedObjects(Set<CommunicationOutRelatedObject> newSet) {
		this.relatedObjects = newSet;
		if (this.relatedObjectsList != null) {
			((EntityList) this.relatedObjectsList).updateRawList(this.relatedObjects);
		}
	}

	/**
	 * Delete this entity instance.
	 */
	@Override
	public void delete() {
		executeDelete();
	}

	/**
	 * Set this entity item's values from the given DTO (or Create DTO). Returns the previous values, or null when
	 * the entity is being added or change handling is disabled.
	 */
	@SuppressWarnings("unchecked")
	public DataTransferObject<CommunicationOut> setAbstractDTOValues(DataTransferObject<CommunicationOut> newDto) {
		CommunicationOut_DTO dto = (CommunicationOut_DTO) newDto;
		Id id = getPrivateId();
		// An entity counts as being added when it has no id, either as Java null or as a
		// null-valued id.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		CommunicationOut_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		if (beingAdded || frameworkSession.isChangeHandlingDisabled()) {
			// No need to get old value.
		} else {
			// Taken before any field is overwritten below, so the returned DTO holds the previous
			// values; it stays null for a new entity or when change handling is off.
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// Runs before the internal fields are copied, and always, even when the strategy below
		// skips that copy.
		privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationOut_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		// When the strategy says no, no field, link or version is taken from the DTO, but the old
		// values are still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// <F: FW-SINGLE-ATTRIBUTE-DTO-AND-ADHOC-SET>
			id = proposedId;
			// A null-valued proposed id is stored as Java null, so later null checks on the
			// private id need only one test.
			if ((id != null) && id.isNull())
				id = null;
			setPrivateId(id);

			status = dto.getStatus();
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			proposedSendDateTime = dto.getProposedSendDateTime();
			priority = dto.getPriority();
			eventDateTime = dto.getEventDateTime();
			creationDateTime = dto.getCreationDateTime();
			statusDateTime = dto.getStatusDateTime();
			ilmDate = dto.getIlmDate();
			isEligibleForArchiving = dto.getIsEligibleForArchiving();
			// </F>

			// <F: FW-MANY-TO-ONE-FIELDS>
			setStatusReasonId(dto.getStatusReasonId());
			setCommunicationTypeId(dto.getCommunicationTypeId());
			setNotificationExternalId(dto.getNotificationExternalId());

			_id_businessObject = dto.getBusinessObjectId();
			// The business object key is checked before the object itself is fetched.
			validateForeignKeyExists((EntityId) _id_businessObject);
			// An archived business object leaves only its id set.
			try {
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError ex) {
				businessObject = null;
			}
			// </F>

			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
