/*
 * Holds one usage subscription market participant as a persistent entity: its status, dates,
 * relationship type, XML data area, an optional status reason, references to a business object, a
 * usage subscription and a service provider, and child sets of characteristics, identifiers and
 * logs. Every getter calls verifyFreshState before reading. Reference setters keep each loaded
 * entity and its cached id in step. getDTO copies the fields out into a DTO. setAbstractDTOValues
 * copies a DTO back in and returns the prior snapshot. Child sets are wrapped lazily in list
 * views, which must be repointed whenever a raw set is replaced.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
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
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * The D1 Usage Subscription Market Participant.
 */
public class UsageSubscriptionMarketParticipant_Per extends UsageSubscriptionMarketParticipant_Impl implements UsageSubscriptionMarketParticipant, FrameworkBusinessEntity<UsageSubscriptionMarketParticipant> {
	private String status;
	private DateTime statusDateTime;
	private MarketRelationshipTypeLookup marketRelationshipType;
	private DateTime startDateTime;
	private DateTime creationDateTime;
	private Document businessObjectXMLDataArea;
	private DateTime endDateTime;
	/**
	 * Each reference is held twice, as an id and as a loaded entity; getDTO exports only the id,
	 * so the two must agree.
	 */
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	private UsageSubscription_Id _id_usageSubscription;
	private UsageSubscription usageSubscription;
	private ServiceProviderD1_Id _id_serviceProvider;
	private ServiceProviderD1 serviceProvider;
	/**
	 * The status reason is kept only as an id, and _opt_statusReason caches the entity it resolves
	 * to until the id changes.
	 */
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectStatusReason _opt_statusReason;
	/**
	 * Raw child set, empty for a new instance; characteristicsList wraps it once
	 * getCharacteristics is first called.
	 */
	private Set<UsageSubscriptionMarketParticipantCharacteristic> characteristics = new HashSet<UsageSubscriptionMarketParticipantCharacteristic>();
	private UsageSubscriptionMarketParticipantCharacteristics characteristicsList;
	private Set<UsageSubscriptionMarketParticipantIdentifier> identifiers = new HashSet<UsageSubscriptionMarketParticipantIdentifier>();
	private UsageSubscriptionMarketParticipantIdentifiers identifiersList;
	private Set<UsageSubscriptionMarketParticipantLog> logs = new HashSet<UsageSubscriptionMarketParticipantLog>();
	private UsageSubscriptionMarketParticipantLogs logsList;

	public UsageSubscriptionMarketParticipant_Per() {
		super();	
		// Runs once at construction, so that the verifyFreshState checks in the getters have state
		// to compare against.
		storePersistentFreshnessInfo(this);
	}
	
	@Override
	public UsageSubscriptionMarketParticipant_Id getId() {
		// The id is held by the superclass, so this cast relies on only a
		// UsageSubscriptionMarketParticipant_Id ever being stored there.
		return (UsageSubscriptionMarketParticipant_Id) getPrivateId();
	}
	
	public void setId(UsageSubscriptionMarketParticipant_Id newId) {
		setPrivateId(newId);
	}
	
	@Override
	public String getStatus() {
		// Reads are checked for freshness, but the plain setters below write without any check.
		verifyFreshState();
		return status;
	}
	
	public void setStatus(String value) {
		status = value;
	}
	
	@Override
	public DateTime getStatusDateTime() {
		verifyFreshState();
		return statusDateTime;
	}
	
	public void setStatusDateTime(DateTime value) {
		statusDateTime = value;
	}
	
	@Override
	public MarketRelationshipTypeLookup getMarketRelationshipType() {
		verifyFreshState();
		return marketRelationshipType;
	}
	
	public void setMarketRelationshipType(MarketRelationshipTypeLookup value) {
		marketRelationshipType = value;
	}
	
	@Override
	public DateTime getStartDateTime() {
		verifyFreshState();
		return startDateTime;
	}
	
	public void setStartDateTime(DateTime value) {
		startDateTime = value;
	}
	
	@Override
	public DateTime getCreationDateTime() {
		verifyFreshState();
		return creationDateTime;
	}
	
	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}
	
	@Override
	public Document getBusinessObjectXMLDataArea() {
		verifyFreshState();
		return businessObjectXMLDataArea;
	}
	
	public void setBusinessObjectXMLDataArea(Document value) {
		businessObjectXMLDataArea = value;
	}
	
	@Override
	public DateTime getEndDateTime() {
		verifyFreshState();
		return endDateTime;
	}
	
	public void setEndDateTime(DateTime value) {
		endDateTime = value;
	}
	
	@Override
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}
	
	/**
	 * Passing null clears both the entity and _id_businessObject; otherwise the id is taken from
	 * the entity, so getDTO later exports that id.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;
		if (theValue == null) {
			_id_businessObject = null;
		} else {
			_id_businessObject = theValue.getId();
		}
	}
	
	@Override
	public UsageSubscription getUsageSubscription() {
		verifyFreshState();
		return usageSubscription;
	}
	
	public void setUsageSubscription(UsageSubscription theValue) {
		usageSubscription = theValue;
		if (theValue == null) {
			_id_usageSubscription = null;
		} else {
			_id_usageSubscription = theValue.getId();
		}
	}
	
	@Override
	public ServiceProviderD1 getServiceProvider() {
		verifyFreshState();
		return serviceProvider;
	}
	
	public void setServiceProvider(ServiceProviderD1 theValue) {
		serviceProvider = theValue;
		if (theValue == null) {
			_id_serviceProvider = null;
		} else {
			_id_serviceProvider = theValue.getId();
		}
	}
	
	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}
	
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// An id object whose isNull() is true is stored as null, so fetchStatusReason treats it
		// exactly like no reason at all.
		if (newId != null && newId.isNull()) {
			statusReasonId = null;
		} else {
			statusReasonId = newId;
		}
		// Drops the cached entity so the next fetchStatusReason resolves the new id rather than
		// returning the old reason.
		_opt_statusReason = null;
	}
	
	@Override
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// Resolves at most once per id. With no id the result is null, and a null result from
		// getEntity is retried on the next call.
		if (_opt_statusReason == null && statusReasonId != null) {
			_opt_statusReason = statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}
	
	@Override
	public void setDTO(DataTransferObject<UsageSubscriptionMarketParticipant> dto) {
		setDTOEtc(dto);
	}
	
	@Override
	public UsageSubscriptionMarketParticipant_DTO getDTO() {
		// References go into the DTO as ids only; the version comes from the superclass.
		verifyFreshState();
		UsageSubscriptionMarketParticipant_DTO dto = new UsageSubscriptionMarketParticipant_DTO();
		dto.setId(getId());
		dto.setStatus(status);
		dto.setStatusDateTime(statusDateTime);
		dto.setMarketRelationshipType(marketRelationshipType);
		dto.setStartDateTime(startDateTime);
		dto.setCreationDateTime(creationDateTime);
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setEndDateTime(endDateTime);
		dto.setVersion(getVersion());
		// Goes through the getter, which repeats the freshness check already done above.
		dto.setStatusReasonId(getStatusReasonId());
		dto.setBusinessObjectId(_id_businessObject);
		dto.setUsageSubscriptionId(_id_usageSubscription);
		dto.setServiceProviderId(_id_serviceProvider);
		return dto;
	}
	
	public String entityName() {
		return "usageSubscriptionMarketParticipant";
	}
	
	@Override
	public UsageSubscriptionMarketParticipantCharacteristics getCharacteristics() {
		verifyFreshState();
		if (characteristicsList == null) {
			// Built once around the current raw set; later calls return the same view.
			characteristicsList = new UsageSubscriptionMarketParticipantCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	public Set<UsageSubscriptionMarketParticipantCharacteristic> getRawCharacteristics() {
		// Returns the field itself, so changes made through it bypass the list view.
		return characteristics;
	}
	
	public void setRawCharacteristics(Set<UsageSubscriptionMarketParticipantCharacteristic> newSet) {
		characteristics = newSet;
		// Repoints an existing view at the new set; without this, getCharacteristics would keep
		// showing the replaced set.
		if (characteristicsList != null) {
			((EntityList<UsageSubscriptionMarketParticipantCharacteristic>) characteristicsList).updateRawList(characteristics);
		}
	}
	
	@Override
	public UsageSubscriptionMarketParticipantIdentifiers getIdentifiers() {
		verifyFreshState();
		if (identifiersList == null) {
			identifiersList = new UsageSubscriptionMarketParticipantIdentifiers_Gen(this, identifiers);
		}
		return identifiersList;
	}

	public Set<UsageSubscriptionMarketParticipantIdentifier> getRawIdentifiers() {
		return identifiers;
	}
	
	public void setRawIdentifiers(Set<UsageSubscriptionMarketParticipantIdentifier> newSet) {
		identifiers = newSet;
		if (identifiersList != null) {
			((EntityList<UsageSubscriptionMarketParticipantIdentifier>) identifiersList).updateRawList(identifiers);
		}
	}
	
	@Override
	public UsageSubscriptionMarketParticipantLogs getLogs() {
		verifyFreshState();
		if (logsList == null) {
			logsList = new UsageSubscriptionMarketParticipantLogs_Gen(this, logs);
		}
		return logsList;
	}

	public Set<UsageSubscriptionMarketParticipantLog> getRawLogs() {
		return logs;
	}
	
	public void setRawLogs(Set<UsageSubscriptionMarketParticipantLog> newSet) {
		logs = newSet;
		if (logsList != null) {
			((EntityList<UsageSubscriptionMarketParticipantLog>) logsList).updateRawList(logs);
		}
	}
	
	@Override
	public void delete() {
		executeDelete();
	}

	/**
	 * Applies a DTO to this entity and returns the state before the change, or null when no
	 * snapshot was taken.
	 */
	public DataTransferObject<UsageSubscriptionMarketParticipant> setAbstractDTOValues(DataTransferObject<UsageSubscriptionMarketParticipant> newDto) {
		UsageSubscriptionMarketParticipant_DTO dto = (UsageSubscriptionMarketParticipant_DTO) newDto;
		Id id = getPrivateId();
		// A null id or an id whose isNull() is true marks the entity as a new record.
		boolean beingAdded = ((id == null) || id.isNull());
		verifyFreshState();
		UsageSubscriptionMarketParticipant_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// A snapshot is taken only for an existing record while change handling is enabled; a new
		// record or disabled handling returns null.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The shared middle step runs before any field is overwritten and is handed the NULL id
		// constant for this entity type.
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionMarketParticipant_Id.NULL,dto,persistenceStrategy);
		Id proposedId = dto.getId();
		// When the strategy declines, no field changes and the method only returns the snapshot.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that is null or isNull() is stored as null, so the entity is again
			// treated as being added next time.
			id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			status = dto.getStatus();
			statusDateTime = dto.getStatusDateTime();
			marketRelationshipType = dto.getMarketRelationshipType();
			startDateTime = dto.getStartDateTime();
			creationDateTime = dto.getCreationDateTime();
			businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			endDateTime = dto.getEndDateTime();
			// Uses the setter so a null-valued id is normalised and any cached status reason is
			// discarded.
			setStatusReasonId(dto.getStatusReasonId());
			_id_businessObject = dto.getBusinessObjectId();
			// The foreign key is validated before the entity is fetched, so a dangling id fails
			// here rather than in the fetch.
			validateForeignKeyExists(_id_businessObject);
			try {
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError error) {
				// An archived business object leaves the entity null but keeps its id, so
				// getBusinessObject returns null while getDTO still exports the id.
				businessObject = null;
			}
			_id_usageSubscription = dto.getUsageSubscriptionId();
			validateForeignKeyExists(_id_usageSubscription);
			try {
				usageSubscription = dto.fetchUsageSubscription();
			} catch (EntityIsArchivedError error) {
				usageSubscription = null;
			}
			_id_serviceProvider = dto.getServiceProviderId();
			validateForeignKeyExists(_id_serviceProvider);
			try {
				serviceProvider = dto.fetchServiceProvider();
			} catch (EntityIsArchivedError error) {
				serviceProvider = null;
			}
			// The version is applied last, after all values have been copied from the DTO.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
