/*
 * Persistent form of a unit of measure, which holds its column values, a business object and
 * service type by entity and by id, and an optional base unit kept by id. Getters call
 * verifyFreshState before reading, but setters do not. getDTO builds a snapshot of the current
 * state. setAbstractDTOValues takes the snapshot before it writes, then copies an incoming DTO
 * into the fields and returns that snapshot to the caller. The two business methods run their
 * inherited logic between interception notifications sent to the current session.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.AllowedOnMeasuringComponentLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.data.DeriveConversionFactorInputOutputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;

public class UnitOfMeasureD1_Per extends UnitOfMeasureD1_Impl implements
		UnitOfMeasureD1, FrameworkBusinessEntity<UnitOfMeasureD1> {

	private BigInteger decimalPositions;

	private MeasuresPeakQuantityLookup measuresPeakQuantity;

	private String businessObjectDataArea;

	private AllowedOnMeasuringComponentLookup allowedOnMeasuringComponent;

	private BigInteger magnitude;

	/**
	 * Kept in step with businessObject by setBusinessObject, and set straight from the DTO in
	 * setAbstractDTOValues; getDTO reads this id, not the entity.
	 */
	private BusinessObject_Id _id_businessObject;

	private BusinessObject businessObject;

	private ServiceTypeD1_Id _id_serviceType;

	private ServiceTypeD1 serviceType;

	/**
	 * The base unit is held only as an id; the entity is loaded on demand into
	 * _opt_baseUnitOfMeasure.
	 */
	private UnitOfMeasureD1_Id baseUnitOfMeasureId;

	private UnitOfMeasureD1 _opt_baseUnitOfMeasure;

	public UnitOfMeasureD1_Per() {
		// Freshness info is stored at construction, before any getter can run verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public UnitOfMeasureD1_Id getId() {
		return (UnitOfMeasureD1_Id) getPrivateId();
	}

	public void setId(UnitOfMeasureD1_Id newId) {
		setPrivateId(newId);
	}

	public BigInteger getDecimalPositions() {
		// Every getter checks freshness first, while the setters write the field directly.
		verifyFreshState();
		return this.decimalPositions;
	}

	public void setDecimalPositions(BigInteger value) {
		this.decimalPositions = value;
	}

	public MeasuresPeakQuantityLookup getMeasuresPeakQuantity() {
		verifyFreshState();
		return this.measuresPeakQuantity;
	}

	public void setMeasuresPeakQuantity(MeasuresPeakQuantityLookup value) {
		this.measuresPeakQuantity = value;
	}

	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public AllowedOnMeasuringComponentLookup getAllowedOnMeasuringComponent() {
		verifyFreshState();
		return this.allowedOnMeasuringComponent;
	}

	public void setAllowedOnMeasuringComponent(
			AllowedOnMeasuringComponentLookup value) {
		this.allowedOnMeasuringComponent = value;
	}

	public BigInteger getMagnitude() {
		verifyFreshState();
		return this.magnitude;
	}

	public void setMagnitude(BigInteger value) {
		this.magnitude = value;
	}

	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;
		// A null value clears the stored id too, so entity and id never disagree.
		if (theValue == null) {
			_id_businessObject = null;
		} else {
			_id_businessObject = theValue.getId();
		}
	}

	public ServiceTypeD1 getServiceType() {
		verifyFreshState();
		return serviceType;
	}

	public void setServiceType(ServiceTypeD1 theValue) {
		serviceType = theValue;
		if (theValue == null) {
			_id_serviceType = null;
		} else {
			_id_serviceType = theValue.getId();
		}
	}

	public UnitOfMeasureD1_Id getBaseUnitOfMeasureId() {
		verifyFreshState();
		return this.baseUnitOfMeasureId;
	}

	public void setBaseUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
		// An id whose isNull() is true is stored as null, so a placeholder id and a missing id
		// both mean "no base unit" to fetchBaseUnitOfMeasure and getDTO.
		if ((newId != null) && (newId.isNull()))
			this.baseUnitOfMeasureId = null;
		else
			this.baseUnitOfMeasureId = newId;
		// The cached entity is dropped on every id change, so the next fetch loads the entity for
		// the new id rather than returning the old one.
		this._opt_baseUnitOfMeasure = null;
	}

	public UnitOfMeasureD1 fetchBaseUnitOfMeasure() {
		verifyFreshState();
		// Loads only when nothing is cached and an id is set; with no id it returns null. Once
		// loaded, later calls reuse the cache until setBaseUnitOfMeasureId runs again.
		if ((this._opt_baseUnitOfMeasure == null)
				&& (this.baseUnitOfMeasureId != null)) {
			this._opt_baseUnitOfMeasure = ((UnitOfMeasureD1) this.baseUnitOfMeasureId
					.getEntity());
		}
		return this._opt_baseUnitOfMeasure;
	}

	public void setDTO(DataTransferObject<UnitOfMeasureD1> dto) {
		setDTOEtc(dto);
	}

	public UnitOfMeasureD1_DTO getDTO() {
		verifyFreshState();
		UnitOfMeasureD1_DTO dto = new UnitOfMeasureD1_DTO();
		dto.setId(getId());
		dto.setDecimalPositions(this.decimalPositions);
		dto.setMeasuresPeakQuantity(this.measuresPeakQuantity);
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		dto.setAllowedOnMeasuringComponent(this.allowedOnMeasuringComponent);
		dto.setMagnitude(this.magnitude);

		dto.setVersion(getVersion());
		dto.setBaseUnitOfMeasureId(getBaseUnitOfMeasureId());

		// Stored ids are copied rather than read from the entities, so the DTO keeps the foreign
		// key even when setAbstractDTOValues left the entity null because it was archived.
		dto.setBusinessObjectId(this._id_businessObject);
		dto.setServiceTypeId(this._id_serviceType);

		// Both descriptions come from the language entity and are null when there is none.
		dto.setLanguageDescription(fetchLanguageDescription());
		dto.setLanguageShortDescription(fetchLanguageShortDescription());
		return dto;
	}

	public String entityName() {
		return "unitOfMeasureD1";
	}

	@Override
	public Class getLanguageEntityIdClass() {
		return UnitOfMeasureD1_LanguageId.class;
	}

	public UnitOfMeasureD1_Language fetchLanguageEntity() {
		verifyFreshState();
		return (UnitOfMeasureD1_Language) super.fetchAbstractLanguageEntity();
	}

	public void completeSetAbstractDTO(
			DataTransferObject newDTO,
			DataTransferObject currentDTO) {
		// The new DTO is stamped with this entity's id before the language entity receives it, so
		// the language row is tied to this unit.
		UnitOfMeasureD1_DTO thisNewDTO = (UnitOfMeasureD1_DTO) newDTO;
		thisNewDTO.setId(getId());
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, currentDTO);
	}

	public String fetchLanguageDescription() {
		verifyFreshState();
		UnitOfMeasureD1_Language languageEntity = fetchLanguageEntity();
		return languageEntity == null ? null
				: languageEntity.getDescription();
	}

	public String fetchLanguageShortDescription() {
		verifyFreshState();
		UnitOfMeasureD1_Language languageEntity = fetchLanguageEntity();
		return languageEntity == null ? null
				: languageEntity.getShortDescription();
	}

	public void delete() {
		executeDelete();
	}

	public DataTransferObject<UnitOfMeasureD1> setAbstractDTOValues(
			DataTransferObject<UnitOfMeasureD1> newDto) {
		UnitOfMeasureD1_DTO dto = (UnitOfMeasureD1_DTO) newDto;

		Id id = getPrivateId();
		// The entity counts as new when it has no id or only a null id.
		boolean beingAdded = (id == null) || (id.isNull());
		verifyFreshState();

		UnitOfMeasureD1_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old snapshot is taken only for an existing entity with change handling on; in the
		// other cases the method returns null.
		if ((beingAdded) || (frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = null;
		} else {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// This shared step runs before any field is overwritten, so it still sees the entity's
		// current values.
		privateSetAbstractDTOValuesMiddle(beingAdded,
				UnitOfMeasureD1_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// When the strategy says no, nothing is copied and only the old snapshot comes back.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A null id in the DTO becomes a null private id. A real id replaces the current one.
			if ((proposedId != null) && (!proposedId.isNull())) {
				id = proposedId;
			} else {
				id = null;
			}
			setPrivateId(id);

			this.decimalPositions = dto.getDecimalPositions();

			this.measuresPeakQuantity = dto.getMeasuresPeakQuantity();

			this.businessObjectDataArea = dto.getBusinessObjectDataArea();

			this.allowedOnMeasuringComponent = dto
					.getAllowedOnMeasuringComponent();

			this.magnitude = dto.getMagnitude();

			// Goes through the setter so that null ids are normalized and the cached base unit is
			// cleared.
			setBaseUnitOfMeasureId(dto.getBaseUnitOfMeasureId());

			this._id_businessObject = dto.getBusinessObjectId();

			// The foreign key is checked before the entity is fetched. If the fetch hits an
			// archived entity, the reference stays null while the id just set is kept.
			validateForeignKeyExists((EntityId) this._id_businessObject);
			try {
				this.businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError e) {
				this.businessObject = null;
			}

			this._id_serviceType = dto.getServiceTypeId();

			validateForeignKeyExists(this._id_serviceType);
			try {
				this.serviceType = dto.fetchServiceType();
			} catch (EntityIsArchivedError e) {
				this.serviceType = null;
			}
			
			// The version from the DTO is applied last, after all the values are in place.
			touchVersion(dto.getVersion());

		}

		return oldDTO;
	}

	@Override
	public AxisConversionOutputData invokeAxisConversion(
			AxisConversionInputData axisConversionInputData) {

		// The interceptor is found by a key built from the entity name and the method signature.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get(
						"unitOfMeasureD1_invokeAxisConversion(com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData)");

		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		// The returned notice sits in finally, so it is sent even when the inherited method
		// throws.
		try {
            return super.invokeAxisConversion(axisConversionInputData);
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public DeriveConversionFactorInputOutputData invokeDeriveConversionFactor(
			AxisConversionInputData axisConversionAlgorithmInputData) {

		// Same pattern as invokeAxisConversion, with this method's own signature as the registry
		// key.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get(
						"unitOfMeasureD1_invokeDeriveConversionFactor(com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData)");

		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try {
			return super.invokeDeriveConversionFactor(
					axisConversionAlgorithmInputData);
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}
}
