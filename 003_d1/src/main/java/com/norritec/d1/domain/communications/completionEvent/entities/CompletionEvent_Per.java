package com.norritec.d1.domain.communications.completionEvent.entities;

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
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ExecutionTypeLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * Persistent state of a completion event. Every getter calls verifyFreshState before it reads, but
 * setters write the field without that check.
 */
public class CompletionEvent_Per extends CompletionEvent_Impl implements CompletionEvent,
		FrameworkBusinessEntity<CompletionEvent> {

	private DateTime creationDateTime;

	private DateTime statusDateTime;

	private String completionEventDataArea;

	private String status;

	private BigInteger sequence;

	private ExecutionTypeLookup executionType;

	private Date ilmDate;

	private Bool isEligibleForArchiving;

	private BusinessObject_Id _id_businessObject;

	private BusinessObject businessObject;

	private BusinessObjectStatusReason_Id statusReasonId;

	/**
	 * reference to the {@link BusinessObjectStatusReason} entity
	 */
	private BusinessObjectStatusReason _opt_statusReason;

	/**
	 * Id of the inboundCommunication.
	 */
	private CommunicationIn_Id inboundCommunicationId;

	/**
	 * Cached reference to the inboundCommunication.
	 */
	private CommunicationIn _opt_inboundCommunication;

	/**
	 * Id of the activity.
	 */
	private Activity_Id activityId;

	/**
	 * Cached reference to the activity.
	 */
	private Activity _opt_activity;

	/**
	 * Collection of characteristics associated to CompletionEvent
	 */

	private Set<CompletionEventCharacteristic> characteristics = new HashSet<>();

	/**
	 * Wrapper for the {@link #characteristics} collection, returned by calls to {@link #getCharacteristics()}
	 */

	private CompletionEventCharacteristics characteristicsList;

	/**
	 * Collection of logs associated to CompletionEvent
	 */

	private Set<CompletionEventLog> logs = new HashSet<>();

	/**
	 * Wrapper for the {@link #logs} collection, returned by calls to {@link #getLogs()}
	 */

	private CompletionEventLogs logsList;

	/**
	 * Collection of relatedObject associated to CompletionEvent
	 */

	private Set<CompletionEventRelatedObject> relatedObjects = new HashSet<>();

	/**
	 * Wrapper for the {@link #relatedObjects} collection, returned by calls to {@link #getRelatedObjects()}
	 */

	private CompletionEventRelatedObjects relatedObjectsList;

	public CompletionEvent_Per() {
		// Freshness info is recorded as soon as the entity is built, so the verifyFreshState calls
		// in the getters have something to check against.
		this.storePersistentFreshnessInfo(this);
	}

	/**
	 * Gets the value of the 'id' field.
	 * 
	 * @return The value of the field.
	 */
	public CompletionEvent_Id getId() {
		return (CompletionEvent_Id) getPrivateId();
	}

	/**
	 * @see #getId()
	 */
	public void setId(CompletionEvent_Id newId) {
		setPrivateId(newId);
	}

	public DateTime getCreationDateTime() {
		verifyFreshState();
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public DateTime getStatusDateTime() {
		verifyFreshState();
		return this.statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	public String getCompletionEventDataArea() {
		verifyFreshState();
		return this.completionEventDataArea;
	}

	public void setCompletionEventDataArea(String value) {
		this.completionEventDataArea = value;
	}

	public String getStatus() {
		verifyFreshState();
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public BigInteger getSequence() {
		verifyFreshState();
		return this.sequence;
	}

	public void setSequence(BigInteger value) {
		this.sequence = value;
	}

	public ExecutionTypeLookup getExecutionType() {
		verifyFreshState();
		return this.executionType;
	}

	public void setExecutionType(ExecutionTypeLookup value) {
		this.executionType = value;
	}

	public Date getIlmDate() {
		verifyFreshState();
		return this.ilmDate;
	}

	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}

	public Bool getIsEligibleForArchiving() {
		verifyFreshState();
		return this.isEligibleForArchiving;
	}

	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}

	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return this.businessObject;
	}

	/**
	 * The business object and its cached id are kept in step here, and null clears both. getDTO
	 * exports _id_businessObject, so writing businessObject alone would export a stale id.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		if (theValue == null) {
			this._id_businessObject = null;
		}
		else {
			this._id_businessObject = theValue.getId();
		}
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {

		// An "empty" id is stored as null, so the other methods only ever have to test for null.
		// The cached entity is dropped on every call, even when the same id is set again.
		if ((newId != null) && newId.isNull()) {
			this.statusReasonId = null;
		}
		else {
			this.statusReasonId = newId;
		}

		// Invalidate the cached entity
		this._opt_statusReason = null;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// The entity is loaded lazily and kept until the id changes. With no id, null is returned
		// without a lookup. If getEntity yields null, the lookup repeats on each call.
		if (this._opt_statusReason == null && this.statusReasonId != null) {

			this._opt_statusReason = (BusinessObjectStatusReason) this.statusReasonId.getEntity();
		}
		return this._opt_statusReason;
	}

	public CommunicationIn_Id getInboundCommunicationId() {
		verifyFreshState();
		return this.inboundCommunicationId;
	}

	public void setInboundCommunicationId(CommunicationIn_Id newId) {

		// Set field to null if given an "empty" id
		if ((newId != null) && newId.isNull()) {
			this.inboundCommunicationId = null;
		}
		else {
			this.inboundCommunicationId = newId;
		}

		// Invalidate the cached entity
		this._opt_inboundCommunication = null;
	}

	public CommunicationIn fetchInboundCommunication() {
		verifyFreshState();
		if (this._opt_inboundCommunication == null && this.inboundCommunicationId != null) {

			this._opt_inboundCommunication = (CommunicationIn) this.inboundCommunicationId.getEntity();
		}
		return this._opt_inboundCommunication;
	}

	public Activity_Id getActivityId() {
		verifyFreshState();
		return this.activityId;
	}

	public void setActivityId(Activity_Id newId) {

		// Set field to null if given an "empty" id
		if ((newId != null) && newId.isNull()) {
			this.activityId = null;
		}
		else {
			this.activityId = newId;
		}

		// Invalidate the cached entity
		this._opt_activity = null;
	}

	public Activity fetchActivity() {
		verifyFreshState();
		if (this._opt_activity == null && this.activityId != null) {

			this._opt_activity = (Activity) this.activityId.getEntity();
		}
		return this._opt_activity;
	}

	/**
	 * Sets the values of this entity from the given {@link CompletionEvent_DTO}.
	 * 
	 * @param dto
	 *            Holds the values that should be copied into the entity.
	 */
	@Override
	public void setDTO(DataTransferObject<CompletionEvent> dto) {

		this.setDTOEtc(dto);

	}

	/**
	 * Generate a DTO that represents this instance.
	 * 
	 * @return this instance, as a DTO.
	 */
	@Override
	public CompletionEvent_DTO getDTO() {

		// Fields are copied straight from this instance. The business object id comes from
		// _id_businessObject, not from businessObject, so it survives an archived business object
		// that could not be fetched.
		verifyFreshState();
		CompletionEvent_DTO dto = new CompletionEvent_DTO();
		dto.setId(this.getId());

		dto.setCreationDateTime(this.creationDateTime);

		dto.setStatusDateTime(this.statusDateTime);

		dto.setCompletionEventDataArea(this.completionEventDataArea);

		dto.setStatus(this.status);

		dto.setSequence(this.sequence);

		dto.setExecutionType(this.executionType);

		dto.setIlmDate(this.ilmDate);

		dto.setIsEligibleForArchiving(this.isEligibleForArchiving);

		dto.setVersion(this.getVersion());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setInboundCommunicationId(getInboundCommunicationId());
		dto.setActivityId(getActivityId());
		dto.setBusinessObjectId(_id_businessObject);
		return dto;
	}

	public String entityName() {
		return "completionEvent";
	}

	/**
	 * Wrapper for the {@link #characteristics} collection, returned by calls to {@link #getCharacteristics()}
	 */

	public CompletionEventCharacteristics getCharacteristics() {
		verifyFreshState();
		if (this.characteristicsList == null) {
			// The wrapper is built once over the current raw set. The raw setter below pushes any
			// new set into an existing wrapper, so the wrapper never keeps working on a replaced
			// set.
			this.characteristicsList = new CompletionEventCharacteristics_Gen(this, characteristics);
		}
		return this.characteristicsList;
	}

	/**
	 * This returns the live set without a freshness check. Changes made to it are also seen
	 * through getCharacteristics.
	 */
	public Set<CompletionEventCharacteristic> getRawCharacteristics() {
		return this.characteristics;
	}

	public void setRawCharacteristics(Set<CompletionEventCharacteristic> newSet) {
		this.characteristics = newSet;

		if (this.characteristicsList != null) {
			((EntityList) this.characteristicsList).updateRawList(this.characteristics);
		}
	}

	/**
	 * Wrapper for the {@link #logs} collection, returned by calls to {@link #getLogs()}
	 */

	public CompletionEventLogs getLogs() {
		verifyFreshState();
		if (this.logsList == null) {
			this.logsList = new CompletionEventLogs_Gen(this, logs);
		}
		return this.logsList;
	}

	public Set<CompletionEventLog> getRawLogs() {
		return this.logs;
	}

	public void setRawLogs(Set<CompletionEventLog> newSet) {
		this.logs = newSet;

		if (this.logsList != null) {
			((EntityList) this.logsList).updateRawList(this.logs);
		}
	}

	/**
	 * Wrapper for the {@link #relatedObjects} collection, returned by calls to {@link #getRelatedObjects()}
	 */

	public CompletionEventRelatedObjects getRelatedObjects() {
		verifyFreshState();
		if (this.relatedObjectsList == null) {
			this.relatedObjectsList = new CompletionEventRelatedObjects_Gen(this, relatedObjects);
		}
		return this.relatedObjectsList;
	}

	public Set<CompletionEventRelatedObject> getRawRelatedObjects() {
		return this.relatedObjects;
	}

	public void setRawRelatedObjects(Set<CompletionEventRelatedObject> newSet) {
		this.relatedObjects = newSet;

		if (this.relatedObjectsList != null) {
			((EntityList) this.relatedObjectsList).updateRawList(this.relatedObjects);
		}
	}

	/**
	 * Delete this BO.
	 */
	public void delete() {
		/*
		 * Perform the actual deletion. If there is anything else that should go with this object when delete is called,
		 * perform them before or after this call.
		 */

		executeDelete();
	}

	/**
	 * Copies the values of the given DTO into this entity and generates a pre-change version of the DTO.
	 * 
	 * @param newDto
	 *            a DTO which will be used to provide new field values.
	 * @return the fields before the change as a DTO, or null when the entity is being added or change handling is
	 *         disabled
	 */
	public DataTransferObject<CompletionEvent> setAbstractDTOValues(DataTransferObject<CompletionEvent> newDto) {
		CompletionEvent_DTO dto = (CompletionEvent_DTO) newDto;
		Id id = getPrivateId();
		// A missing id or a null id both mean the entity is being added.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		CompletionEvent_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The old values are captured before anything is overwritten. This happens only for an
		// existing entity with change handling on; otherwise null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// This step runs before any field below is overwritten.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, CompletionEvent_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// Fields are copied only when the persistence strategy asks for it. Otherwise nothing
		// below changes, but the pre-change DTO is still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// An empty proposed id is stored as null, which keeps the beingAdded test above
			// consistent on the next call.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			this.setPrivateId(id);

			this.creationDateTime = dto.getCreationDateTime();

			this.statusDateTime = dto.getStatusDateTime();

			this.completionEventDataArea = dto.getCompletionEventDataArea();

			this.status = dto.getStatus();

			this.sequence = dto.getSequence();

			this.executionType = dto.getExecutionType();

			this.ilmDate = dto.getIlmDate();

			this.isEligibleForArchiving = dto.getIsEligibleForArchiving();
			// The setters are used instead of direct assignment so that empty ids become null and
			// the cached entities are discarded.
			setStatusReasonId(dto.getStatusReasonId());
			setInboundCommunicationId(dto.getInboundCommunicationId());
			setActivityId(dto.getActivityId());
			this._id_businessObject = dto.getBusinessObjectId();
			// The foreign key is checked before the entity fetch below is attempted.
			validateForeignKeyExists((EntityId) _id_businessObject);
			try {
				this.businessObject = dto.fetchBusinessObject();
			}
			catch (EntityIsArchivedError error) {
				this.businessObject = null;
			}
			// The version is taken from the DTO last, after all values have been applied.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
