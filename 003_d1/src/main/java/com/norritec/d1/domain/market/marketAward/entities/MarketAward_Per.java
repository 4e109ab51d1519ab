/*
 * Persistent form of a market award: it holds the award's scalar fields, two required references,
 * three optional references and five child collections. The public getters check
 * `verifyFreshState` before reading, while the setters write fields directly. Each optional
 * reference is kept as an id plus a cached entity, which is loaded on first fetch and cleared
 * whenever the id changes. Each child collection is a raw set wrapped lazily by a list object.
 * `getDTO` copies state out, and `setAbstractDTOValues` copies a DTO back in, returning the prior
 * snapshot. `allocateAward` wraps the inherited logic in interceptor notifications.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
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
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.AwardClassLookup;
import com.norritec.d1.api.lookup.AwardSourceLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.market.marketProduct.entities.MarketProduct;
import com.norritec.d1.domain.market.marketProduct.entities.MarketProduct_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;

public class MarketAward_Per extends MarketAward_Impl implements MarketAward,
		FrameworkBusinessEntity<MarketAward> {
	// Persistent fields.
	private DateTime creationDateTime;
	private Document businessObjectXMLDataArea;
	private String description;
	private AwardClassLookup awardClass;
	private String longDescription;
	private AwardSourceLookup awardSource;
	private String status;
	private DateTime statusDateTime;
	private DateTime startDateTime;
	private DateTime endDateTime;
	private BigDecimal awardQuantity;
	/**
	 * Id of the required business object, stored beside the entity. `setBusinessObject` keeps the
	 * two in step. `setAbstractDTOValues` can leave the id set with a null entity when the
	 * referenced record is archived, so `getDTO` reads the id and not the entity.
	 */
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	/**
	 * Same pairing as the business object: `getDTO` exports this id, and the entity may be null
	 * after an archived fetch.
	 */
	private MarketProduct_Id _id_marketProduct;
	private MarketProduct marketProduct;

	// Optional references, fetched lazily from their ids.
	private BusinessObjectStatusReason_Id statusReasonId;
	/**
	 * Cache for `statusReasonId`. It is null until `fetchStatusReason` loads it and is reset by
	 * `setStatusReasonId`.
	 */
	private BusinessObjectStatusReason _opt_statusReason;
	private MeasuringComponent_Id measuringComponentId;
	private MeasuringComponent _opt_measuringComponent;
	private Factor_Id factorId;
	private Factor _opt_factor;

	// Collection variables.
	private Set<MarketAwardContract> contractors = new HashSet<MarketAwardContract>();
	/**
	 * Wrapper over `contractors`. It stays null until `getContractors` first runs, and
	 * `setRawContractors` later repoints it at a new set.
	 */
	private MarketAwardContractors contractorsList;
	private Set<MarketAwardCharacteristic> characteristics = new HashSet<MarketAwardCharacteristic>();
	private MarketAwardCharacteristics characteristicsList;
	private Set<MarketAwardIdentifier> identifiers = new HashSet<MarketAwardIdentifier>();
	private MarketAwardIdentifiers identifiersList;
	private Set<MarketAwardDateBasedCharacteristic> dateBasedCharacteristics = new HashSet<MarketAwardDateBasedCharacteristic>();
	private MarketAwardDateBasedCharacteristics dateBasedCharacteristicsList;
	private Set<MarketAwardLog> logs = new HashSet<MarketAwardLog>();
	private MarketAwardLogs logsList;

	public MarketAward_Per() {
		// Runs once per instance, before any getter calls `verifyFreshState`.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public MarketAward_Id getId() {
		// Returns whatever `setId` or `setAbstractDTOValues` last stored through `setPrivateId`.
		// It is null for a new award until an id is given.
		return (MarketAward_Id) getPrivateId();
	}

	public void setId(MarketAward_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Return the value of the Creation Date Time field.
	 */
	@Override
	public DateTime getCreationDateTime() {
		// Only reads are checked. The matching setter skips `verifyFreshState`, so a write is
		// never rejected here.
		verifyFreshState();

		return this.creationDateTime;
	}

	/**
	 * Set the value of the Creation Date Time field.
	 */
	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	/**
	 * Return the value of the Business Object Xml Data Area field.
	 */
	@Override
	public Document getBusinessObjectXMLDataArea() {
		verifyFreshState();

		return this.businessObjectXMLDataArea;
	}

	/**
	 * Set the value of the Business Object Xml Data Area field.
	 */
	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	/**
	 * Return the value of the Description field.
	 */
	@Override
	public String getDescription() {
		verifyFreshState();

		return this.description;
	}

	/**
	 * Set the value of the Description field.
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Return the value of the Award Class field.
	 */
	@Override
	public AwardClassLookup getAwardClass() {
		verifyFreshState();

		return this.awardClass;
	}

	/**
	 * Set the value of the Award Class field.
	 */
	public void setAwardClass(AwardClassLookup value) {
		this.awardClass = value;
	}

	/**
	 * Return the value of the Long Description field.
	 */
	@Override
	public String getLongDescription() {
		verifyFreshState();

		return this.longDescription;
	}

	/**
	 * Set the value of the Long Description field.
	 */
	public void setLongDescription(String value) {
		this.longDescription = value;
	}

	/**
	 * Return the value of the Award Source field.
	 */
	@Override
	public AwardSourceLookup getAwardSource() {
		verifyFreshState();

		return this.awardSource;
	}

	/**
	 * Set the value of the Award Source field.
	 */
	public void setAwardSource(AwardSourceLookup value) {
		this.awardSource = value;
	}

	/**
	 * Return the value of the Status field.
	 */
	@Override
	public String getStatus() {
		verifyFreshState();

		return this.status;
	}

	/**
	 * Set the value of the Status field.
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Return the value of the Status Date Time field.
	 */
	@Override
	public DateTime getStatusDateTime() {
		verifyFreshState();

		return this.statusDateTime;
	}

	/**
	 * Set the value of the Status Date Time field.
	 */
	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	/**
	 * Return the value of the Start Date Time field.
	 */
	@Override
	public DateTime getStartDateTime() {
		verifyFreshState();

		return this.startDateTime;
	}

	/**
	 * Set the value of the Start Date Time field.
	 */
	public void setStartDateTime(DateTime value) {
		this.startDateTime = value;
	}

	/**
	 * Return the value of the End Date Time field.
	 */
	@Override
	public DateTime getEndDateTime() {
		verifyFreshState();

		return this.endDateTime;
	}

	/**
	 * Set the value of the End Date Time field.
	 */
	public void setEndDateTime(DateTime value) {
		this.endDateTime = value;
	}

	/**
	 * Return the value of the Award Quantity field.
	 */
	@Override
	public BigDecimal getAwardQuantity() {
		verifyFreshState();

		return this.awardQuantity;
	}

	/**
	 * Set the value of the Award Quantity field.
	 */
	public void setAwardQuantity(BigDecimal value) {
		this.awardQuantity = value;
	}

	@Override
	public BusinessObject getBusinessObject() {
		verifyFreshState();

		return this.businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		// Passing null clears the id too, so the id and the entity are never left disagreeing
		// after this setter.
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	@Override
	public MarketProduct getMarketProduct() {
		verifyFreshState();

		return this.marketProduct;
	}

	public void setMarketProduct(MarketProduct theValue) {
		this.marketProduct = theValue;
		// As with the business object, a null product clears the stored id as well.
		if (theValue == null) {
			this._id_marketProduct = null;
		} else {
			this._id_marketProduct = theValue.getId();
		}
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// An id object whose `isNull()` is true is stored as plain null. A null argument and a
		// null-valued id therefore both make `getStatusReasonId` return null. The cache is dropped
		// so the next fetch resolves the new id.
		if (newId != null && newId.isNull()) {
			this.statusReasonId = null;
		} else {
			this.statusReasonId = newId;
		}
		this._opt_statusReason = null;
	}

	@Override
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		// Loads at most once per id. With no id it returns null. If `getEntity` yields null,
		// nothing is cached and each later call tries again.
		if (_opt_statusReason == null && statusReasonId != null) {
			this._opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}

	@Override
	public MeasuringComponent_Id getMeasuringComponentId() {
		verifyFreshState();
		return this.measuringComponentId;
	}

	public void setMeasuringComponentId(MeasuringComponent_Id newId) {
		// Same normalising as `setStatusReasonId`: a null-valued id becomes null and the cached
		// component is discarded.
		if (newId != null && newId.isNull()) {
			this.measuringComponentId = null;
		} else {
			this.measuringComponentId = newId;
		}
		this._opt_measuringComponent = null;
	}

	@Override
	public MeasuringComponent fetchMeasuringComponent() {
		verifyFreshState();
		// Lazy load keyed on `measuringComponentId`; it is repeated on each call while the result
		// stays null.
		if (_opt_measuringComponent == null && measuringComponentId != null) {
			this._opt_measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
		}
		return _opt_measuringComponent;
	}

	@Override
	public Factor_Id getFactorId() {
		verifyFreshState();
		return this.factorId;
	}

	public void setFactorId(Factor_Id newId) {
		// Same normalising and cache reset as the other optional ids.
		if (newId != null && newId.isNull()) {
			this.factorId = null;
		} else {
			this.factorId = newId;
		}
		this._opt_factor = null;
	}

	@Override
	public Factor fetchFactor() {
		verifyFreshState();
		// Lazy load of the factor, cached until `setFactorId` is called again.
		if (_opt_factor == null && factorId != null) {
			this._opt_factor = (Factor) factorId.getEntity();
		}
		return _opt_factor;
	}

	@Override
	public void setDTO(DataTransferObject<MarketAward> dto) {
		// Copying in is done by the inherited `setDTOEtc`; the per-field work for this type is in
		// `setAbstractDTOValues` below.
		setDTOEtc(dto);
	}

	@Override
	public MarketAward_DTO getDTO() {
		verifyFreshState();

		// Builds a new DTO on each call. Scalars are read from fields. The optional references go
		// out through their getters, which run the freshness check again. The two required
		// references go out as ids only.
		MarketAward_DTO dto = new MarketAward_DTO();

		dto.setId(getId());
		dto.setCreationDateTime(creationDateTime);
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setDescription(description);
		dto.setAwardClass(awardClass);
		dto.setLongDescription(longDescription);
		dto.setAwardSource(awardSource);
		dto.setStatus(status);
		dto.setStatusDateTime(statusDateTime);
		dto.setStartDateTime(startDateTime);
		dto.setEndDateTime(endDateTime);
		dto.setAwardQuantity(awardQuantity);
		// The version travels with the DTO, and `setAbstractDTOValues` passes it to `touchVersion`
		// on the way back in.
		dto.setVersion(getVersion());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setMeasuringComponentId(getMeasuringComponentId());
		dto.setFactorId(getFactorId());
		dto.setBusinessObjectId(_id_businessObject);
		dto.setMarketProductId(_id_marketProduct);

		return dto;
	}

	public String entityName() {
		return "marketAward";
	}

	@Override
	public MarketAwardContractors getContractors() {
		verifyFreshState();
		// The list wrapper is created on first use.
		if (contractorsList == null) {
			this.contractorsList = new MarketAwardContractors_Gen(this, contractors);
		}
		return contractorsList;
	}

	/**
	 * Returns the live set with no freshness check. The wrapper, once built, reads the same set.
	 */
	public Set<MarketAwardContract> getRawContractors() {
		return this.contractors;
	}

	public void setRawContractors(Set<MarketAwardContract> newSet) {
		this.contractors = newSet;
		// A wrapper that already exists must be told of the new set, or it would keep serving the
		// old one. Before the first `getContractors` call there is no wrapper, and the field alone
		// is enough.
		if (contractorsList != null) {
			((EntityList) contractorsList).updateRawList(this.contractors);
		}
	}

	@Override
	public MarketAwardCharacteristics getCharacteristics() {
		verifyFreshState();
		// The list wrapper is created on first use.
		if (characteristicsList == null) {
			// Created once per entity; `setRawCharacteristics` keeps it pointed at the current
			// set.
			this.characteristicsList = new MarketAwardCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	public Set<MarketAwardCharacteristic> getRawCharacteristics() {
		return this.characteristics;
	}

	public void setRawCharacteristics(Set<MarketAwardCharacteristic> newSet) {
		this.characteristics = newSet;
		// Keeps an existing wrapper on the same set as the field.
		if (characteristicsList != null) {
			((EntityList) characteristicsList)
					.updateRawList(this.characteristics);
		}
	}

	@Override
	public MarketAwardIdentifiers getIdentifiers() {
		verifyFreshState();
		// The list wrapper is created on first use.
		if (identifiersList == null) {
			// Same lazy wrapper as the other collections.
			this.identifiersList = new MarketAwardIdentifiers_Gen(this, identifiers);
		}
		return identifiersList;
	}

	public Set<MarketAwardIdentifier> getRawIdentifiers() {
		return this.identifiers;
	}

	public void setRawIdentifiers(Set<MarketAwardIdentifier> newSet) {
		this.identifiers = newSet;
		// Repoints an existing wrapper; before first use there is nothing to update.
		if (identifiersList != null) {
			((EntityList) identifiersList).updateRawList(this.identifiers);
		}
	}

	@Override
	public MarketAwardDateBasedCharacteristics getDateBasedCharacteristics() {
		verifyFreshState();
		// The list wrapper is created on first use.
		if (dateBasedCharacteristicsList == null) {
			// Built lazily over the current date-based set.
			this.dateBasedCharacteristicsList = new MarketAwardDateBasedCharacteristics_Gen(this,
					dateBasedCharacteristics);
		}
		return dateBasedCharacteristicsList;
	}

	public Set<MarketAwardDateBasedCharacteristic> getRawDateBasedCharacteristics() {
		return this.dateBasedCharacteristics;
	}

	public void setRawDateBasedCharacteristics(Set<MarketAwardDateBasedCharacteristic> newSet) {
		this.dateBasedCharacteristics = newSet;
		// Keeps the wrapper and the field on one set.
		if (dateBasedCharacteristicsList != null) {
			((EntityList) dateBasedCharacteristicsList)
					.updateRawList(this.dateBasedCharacteristics);
		}
	}

	@Override
	public MarketAwardLogs getLogs() {
		verifyFreshState();
		// The list wrapper is created on first use.
		if (logsList == null) {
			// Lazy wrapper for the log entries.
			this.logsList = new MarketAwardLogs_Gen(this, logs);
		}
		return logsList;
	}

	public Set<MarketAwardLog> getRawLogs() {
		return this.logs;
	}

	public void setRawLogs(Set<MarketAwardLog> newSet) {
		this.logs = newSet;
		// Repoints an existing log wrapper at the new set.
		if (logsList != null) {
			((EntityList) logsList).updateRawList(this.logs);
		}
	}

	@Override
	public void delete() {
		// Deletion is handled entirely by the inherited `executeDelete`.
		executeDelete();
	}

	public DataTransferObject<MarketAward> setAbstractDTOValues(
			DataTransferObject<MarketAward> newDto) {
		// The cast via `Object` works around the generic type. A DTO of any other class fails here
		// with `ClassCastException`.
		MarketAward_DTO dto = (MarketAward_DTO) (Object) newDto;
		Id id = getPrivateId();
		// An award with no id, or a null-valued id, counts as being added.
		boolean beingAdded = id == null || id.isNull();

		verifyFreshState();

		MarketAward_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// A snapshot is taken only for an existing award with change handling on. For a new award,
		// or with handling disabled, `oldDTO` stays null. It is taken before any field is
		// overwritten, so it holds the prior values.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// Runs before any field is copied and receives the `beingAdded` flag, the null id constant
		// and the strategy.
		privateSetAbstractDTOValuesMiddle(beingAdded, MarketAward_Id.NULL, dto, persistenceStrategy);

		Id proposedId = (Id) dto.getId();
		// When the strategy declines, no field changes and the method only returns the snapshot.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as null, matching how the optional ids are
			// normalised.
			id = proposedId == null || proposedId.isNull() ? null : proposedId;
			setPrivateId(id);
			this.creationDateTime = dto.getCreationDateTime();
			this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			this.description = dto.getDescription();
			this.awardClass = dto.getAwardClass();
			this.longDescription = dto.getLongDescription();
			this.awardSource = dto.getAwardSource();
			this.status = dto.getStatus();
			this.statusDateTime = dto.getStatusDateTime();
			this.startDateTime = dto.getStartDateTime();
			this.endDateTime = dto.getEndDateTime();
			this.awardQuantity = dto.getAwardQuantity();
			// The optional ids go through their setters, so null-valued ids are normalised and
			// stale cached entities are dropped.
			this.setStatusReasonId(dto.getStatusReasonId());
			this.setMeasuringComponentId(dto.getMeasuringComponentId());
			this.setFactorId(dto.getFactorId());
			this._id_businessObject = dto.getBusinessObjectId();
			// The foreign key is checked before the fetch. If the fetch hits an archived record,
			// the id is kept and only the entity is set to null.
			validateForeignKeyExists((EntityId) this._id_businessObject);
			try {
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError e) {
				this.businessObject = null;
			}
			this._id_marketProduct = dto.getMarketProductId();
			// Same order for the market product: validate the id, then fetch, with an archived
			// product leaving only the id.
			validateForeignKeyExists(this._id_marketProduct);
			try {
				marketProduct = dto.fetchMarketProduct();
			} catch (EntityIsArchivedError e) {
				this.marketProduct = null;
			}

			// The version is applied last, after all fields have been copied.
			touchVersion(dto.getVersion());
		}

		// Null for a new award or when change handling is disabled; otherwise the state from
		// before this call.
		return oldDTO;
	}

	@Override
	public BusinessComponent allocateAward(String resultVar, Map<String, BusinessComponent> vars, EvaluateFormulaData data) {
		// The interceptor is looked up by the method's full signature string, so the key must
		// match the registered text exactly.
		BusinessMethodInterceptor interceptor = (BusinessMethodInterceptor) BusinessMethodInterceptorRegistry
				.get("marketAward_allocateAward(java.lang.String,java.util.Map,com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		// The start notice is sent before the inherited logic runs. The `finally` sends the return
		// notice even if `allocateAward` throws, so every start notice is paired with a return
		// notice.
		session.notifyBusinessMethodIntercepted(interceptor);
		try {
			return super.allocateAward(resultVar, vars, data);
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

}
