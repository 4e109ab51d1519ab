/*
 * Holds the persisted state of one usage transaction exception and converts it to and from a DTO.
 * Getters call verifyFreshState before returning a value, while plain setters assign with no
 * check. Optional references (usage rule, message, status reason, exception type) are kept as ids,
 * each with a cached entity that is loaded lazily and cleared by its id setter. The business
 * object and usage parents are kept both as entity and as id, and their setters keep the two in
 * step. setAbstractDTOValues takes a snapshot through getDTO, copies the incoming DTO into the
 * fields when the persistence strategy allows it, and returns the snapshot.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class UsageTransactionException_Per extends UsageTransactionException_Impl implements UsageTransactionException, FrameworkBusinessEntity<UsageTransactionException> {

	// Fields in BUS_OBJ corresponding to fields in the DTO
	private String status;
	private DateTime statusDateTime;
	private ExceptionSeverityLookup exceptionSeverity;
	private Date ilmDate;
	private Bool isEligibleForArchiving;
	private DateTime creationDateTime;
	private OpenCloseLookup openClose;
	private String businessObjectDataArea;
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	private UsageTransaction_Id _id_usage;
	private UsageTransaction usage;
	private UsageRule_Id usageRuleId;
	private UsageRule _opt_usageRule;
	private Message_Id messageId;
	private Message _opt_message;
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectStatusReason _opt_statusReason;
	private UsageTransactionExceptionType_Id usageTransactionExceptionTypeId;
	private UsageTransactionExceptionType _opt_usageTransactionExceptionType;
	/**
	 * Starts as an empty set, so getRawCharacteristics does not return null unless
	 * setRawCharacteristics is passed null.
	 */
	private Set<UsageTransactionExceptionCharacteristic> characteristics = new HashSet<UsageTransactionExceptionCharacteristic>();
	/**
	 * Wrapper view over characteristics, built on first use by getCharacteristics and repointed by
	 * setRawCharacteristics.
	 */
	private UsageTransactionExceptionCharacteristics characteristicsList;
	private Set<UsageTransactionExceptionParameter> parameters = new HashSet<UsageTransactionExceptionParameter>();
	private UsageTransactionExceptionParameters parametersList;

	public UsageTransactionException_Per() {
		// Records freshness information at construction, which the getters later check through
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public UsageTransactionException_Id getId() {
		return (UsageTransactionException_Id) getPrivateId();
	}

	public void setId(UsageTransactionException_Id newId) {
		setPrivateId(newId);
	}

	public String getStatus() {
		verifyFreshState();
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public DateTime getStatusDateTime() {
		verifyFreshState();
		return this.statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	public ExceptionSeverityLookup getExceptionSeverity() {
		verifyFreshState();
		return this.exceptionSeverity;
	}

	public void setExceptionSeverity(ExceptionSeverityLookup value) {
		this.exceptionSeverity = value;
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

	public DateTime getCreationDateTime() {
		verifyFreshState();
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public OpenCloseLookup getOpenClose() {
		verifyFreshState();
		return this.openClose;
	}

	public void setOpenClose(OpenCloseLookup value) {
		this.openClose = value;
	}

	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return this.businessObject;
	}

	/**
	 * Keeps _id_businessObject matched to the entity, so getDTO reports the right id; passing null
	 * clears both.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;

		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	public UsageTransaction getUsage() {
		verifyFreshState();
		return this.usage;
	}

	/**
	 * Same pairing as setBusinessObject: the usage entity and _id_usage change together.
	 */
	public void setUsage(UsageTransaction theValue) {
		this.usage = theValue;

		if (theValue == null) {
			this._id_usage = null;
		} else {
			this._id_usage = theValue.getId();
		}
	}

	public UsageRule_Id getUsageRuleId() {
		verifyFreshState();
		return usageRuleId;
	}

	/**
	 * An id whose isNull() is true is stored as null, so getUsageRuleId and the DTO see null
	 * rather than a null-id object. The cached rule is dropped so the next fetchUsageRule loads
	 * the entity for the new id.
	 */
	public void setUsageRuleId(UsageRule_Id newId) {

		if (newId != null && newId.isNull()) {
			this.usageRuleId = null;
		} else {
			this.usageRuleId = newId;
		}

		this._opt_usageRule = null;
	}

	/**
	 * Lazy load. After setUsageRuleId(x), the first call stores x.getEntity() and later calls
	 * return that cached entity. With a null id it returns null and never loads.
	 */
	public UsageRule fetchUsageRule() {
		verifyFreshState();

		if ((this._opt_usageRule == null) && (usageRuleId != null)) {
			this._opt_usageRule = usageRuleId.getEntity();
		}

		return this._opt_usageRule;
	}

	public Message_Id getMessageId() {
		verifyFreshState();
		return messageId;
	}

	/**
	 * Normalizes a null-id to null and clears the cached message, following the same pattern as
	 * setUsageRuleId.
	 */
	public void setMessageId(Message_Id newId) {

		if (newId != null && newId.isNull()) {
			this.messageId = null;
		} else {
			this.messageId = newId;
		}

		this._opt_message = null;
	}

	/**
	 * Loads the message from messageId on the first call and returns the cached entity after that.
	 */
	public Message fetchMessage() {
		verifyFreshState();

		if ((this._opt_message == null) && (messageId != null)) {
			this._opt_message = messageId.getEntity();
		}

		return this._opt_message;
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	/**
	 * Normalizes a null-id and drops the cached status reason, so fetchStatusReason reloads it.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {

		if (newId != null && newId.isNull()) {
			this.statusReasonId = null;
		} else {
			this.statusReasonId = newId;
		}

		this._opt_statusReason = null;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();

		if ((this._opt_statusReason == null) && (statusReasonId != null)) {
			this._opt_statusReason = statusReasonId.getEntity();
		}

		return this._opt_statusReason;
	}

	public UsageTransactionExceptionType_Id getUsageTransactionExceptionTypeId() {
		verifyFreshState();
		return usageTransactionExceptionTypeId;
	}

	/**
	 * Normalizes a null-id and drops the cached exception type, so
	 * fetchUsageTransactionExceptionType reloads it.
	 */
	public void setUsageTransactionExceptionTypeId(UsageTransactionExceptionType_Id newId) {

		if (newId != null && newId.isNull()) {
			this.usageTransactionExceptionTypeId = null;
		} else {
			this.usageTransactionExceptionTypeId = newId;
		}

		this._opt_usageTransactionExceptionType = null;
	}

	public UsageTransactionExceptionType fetchUsageTransactionExceptionType() {
		verifyFreshState();

		if ((this._opt_usageTransactionExceptionType == null) && (usageTransactionExceptionTypeId != null)) {
			this._opt_usageTransactionExceptionType = usageTransactionExceptionTypeId.getEntity();
		}

		return this._opt_usageTransactionExceptionType;
	}

	public void setDTO(DataTransferObject<UsageTransactionException> dto) {
		this.setDTOEtc(dto);
	}

	/**
	 * Builds a new DTO from the current fields. References are copied as ids only, so no
	 * referenced entity is loaded. setAbstractDTOValues uses this as the before-change snapshot.
	 */
	public UsageTransactionException_DTO getDTO() {
		verifyFreshState();

		UsageTransactionException_DTO dto = new UsageTransactionException_DTO();

		dto.setId(getId());
		dto.setStatus(this.status);
		dto.setStatusDateTime(this.statusDateTime);
		dto.setExceptionSeverity(this.exceptionSeverity);
		dto.setIlmDate(this.ilmDate);
		dto.setIsEligibleForArchiving(this.isEligibleForArchiving);
		dto.setCreationDateTime(this.creationDateTime);
		dto.setOpenClose(this.openClose);
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		dto.setVersion(getVersion());
		dto.setUsageRuleId(getUsageRuleId());
		dto.setMessageId(getMessageId());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setUsageTransactionExceptionTypeId(getUsageTransactionExceptionTypeId());

		// The parents come from the id fields, not the entities. The id stays set even when
		// setAbstractDTOValues left the entity null because it was archived.
		dto.setBusinessObjectId(_id_businessObject);
		dto.setUsageId(_id_usage);

		return dto;
	}

	public String entityName() {
		return "usageTransactionException";
	}

	public UsageTransactionExceptionCharacteristics getCharacteristics() {
		verifyFreshState();

		// Created once and reused, so every caller shares one wrapper that stays bound to this
		// entity.
		if (this.characteristicsList == null) {
			this.characteristicsList = new UsageTransactionExceptionCharacteristics_Gen(this, this.characteristics);
		}

		return this.characteristicsList;
	}

	public Set<UsageTransactionExceptionCharacteristic> getRawCharacteristics() {
		return this.characteristics;
	}

	public void setRawCharacteristics(Set<UsageTransactionExceptionCharacteristic> newSet) {
		this.characteristics = newSet;

		// Repoints an existing wrapper at the new set, so callers holding it see the replaced
		// contents.
		if (this.characteristicsList != null) {
			((com.norritec.base.support.api.EntityList) this.characteristicsList).updateRawList(this.characteristics);
		}
	}

	public UsageTransactionExceptionParameters getParameters() {
		verifyFreshState();

		// Same lazy single wrapper as getCharacteristics, here over the parameters set.
		if (this.parametersList == null) {
			this.parametersList = new UsageTransactionExceptionParameters_Gen(this, this.parameters);
		}

		return this.parametersList;
	}

	public Set<UsageTransactionExceptionParameter> getRawParameters() {
		return this.parameters;
	}

	public void setRawParameters(Set<UsageTransactionExceptionParameter> newSet) {
		this.parameters = newSet;

		// Keeps an existing parameters wrapper bound to the newly supplied set.
		if (this.parametersList != null) {
			((com.norritec.base.support.api.EntityList) this.parametersList).updateRawList(this.parameters);
		}
	}

	public void delete() {
		this.executeDelete();
	}

	/**
	 * Applies a DTO to this entity and returns the previous state for change handling. The return
	 * value is null when the entity is new or change handling is off.
	 */
	public DataTransferObject<UsageTransactionException> setAbstractDTOValues(DataTransferObject<UsageTransactionException> newDto) {
		UsageTransactionException_DTO dto = (UsageTransactionException_DTO) newDto;

		Id id = getPrivateId();
		// The entity counts as being added when it has no id yet or its id is a null-id.
		boolean beingAdded = ((id == null) || id.isNull());
		verifyFreshState();

		UsageTransactionException_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

		// A snapshot is taken only for an existing entity with change handling enabled. It must be
		// taken before any field is overwritten below.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Runs the shared middle step, passing the null-id constant for this entity type along
		// with the add flag and the strategy.
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionException_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// The fields are copied only when the strategy asks for it. Otherwise only the snapshot is
		// returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A missing id or a null-id in the DTO leaves the entity with a null id, for example
			// when the row is still being added.
			id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);

			this.status = dto.getStatus();
			this.statusDateTime = dto.getStatusDateTime();
			this.exceptionSeverity = dto.getExceptionSeverity();
			this.ilmDate = dto.getIlmDate();
			this.isEligibleForArchiving = dto.getIsEligibleForArchiving();
			this.creationDateTime = dto.getCreationDateTime();
			this.openClose = dto.getOpenClose();
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();
			// The id setters are used here instead of direct assignment, so null-ids become null
			// and each cached entity is cleared.
			setUsageRuleId(dto.getUsageRuleId());
			setMessageId(dto.getMessageId());
			setStatusReasonId(dto.getStatusReasonId());
			setUsageTransactionExceptionTypeId(dto.getUsageTransactionExceptionTypeId());
			_id_businessObject = dto.getBusinessObjectId();
			// The foreign key is validated before the parent is fetched.
			validateForeignKeyExists(_id_businessObject);

			try {
				this.businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError e) {
				this.businessObject = null;
			}

			_id_usage = dto.getUsageId();
			validateForeignKeyExists(_id_usage);

			try {
				this.usage = dto.fetchUsage();
			} catch (EntityIsArchivedError e) {
				// An archived usage is handled the same way: the entity is null and _id_usage is
				// kept.
				this.usage = null;
			}

			// Takes the version from the DTO as the last step, after all other fields are set.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
