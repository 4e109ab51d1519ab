/*
 * Holds the stored state of a measurement cycle: a data area string, a business object kept both
 * as an object and as its id, a schedule business object id whose entity is loaded lazily, and
 * three child sets that are each wrapped in a list view on first request. Most getters call
 * verifyFreshState before they read a field. State comes in through setAbstractDTOValues, which
 * first captures the prior state as a DTO and then copies the DTO's fields in. getDTO builds the
 * reverse copy. The description text comes from a language entity that the superclass resolves.
 * getMeasurementCycleRoutes wraps the inherited call with interceptor notifications on the current
 * session.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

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
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Business Entity Class for MEASUREMENT_CYCLE
 *
 */
@SuppressWarnings("unchecked")
public class MeasurementCycle_Per extends MeasurementCycle_Impl implements MeasurementCycle, FrameworkBusinessEntity<MeasurementCycle> {

	private String businessObjectDataArea;

	/**
	 * Kept in step with businessObject by setBusinessObject, and read by getDTO as the business
	 * object id. setAbstractDTOValues assigns both fields separately, so after an archived fetch
	 * this id stays set while businessObject is null.
	 */
	private BusinessObject_Id _id_businessObject;

	private BusinessObject businessObject;

	private BusinessObject_Id measurementCycleScheduleBoId;

	// Lazily fetched from measurementCycleScheduleBoId
	private BusinessObject _opt_measurementCycleScheduleBo;

	/**
	 * Raw child set; it starts empty, and the list view below wraps this same instance rather than
	 * a copy.
	 */
	private Set<MeasurementCycleCharacteristic> measurementCycleCharacteristics = new HashSet();

	private MeasurementCycleMeasurementCycleCharacteristics measurementCycleCharacteristicsList;


	private Set<com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle> measurementCycleBillCycle = new HashSet();

	private MeasurementCycleMeasurementCycleBillCycle measurementCycleBillCycleList;


	private Set<MeasurementCycleMeasurementCycleRouteBO> measurementCycleMeasurementCycleRouteBOs = new HashSet();

	private MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs measurementCycleMeasurementCycleRouteBOsList;


	public MeasurementCycle_Per() {
		super();

		this.storePersistentFreshnessInfo(this);
	}

	public MeasurementCycle_Id getId() {
		return ((MeasurementCycle_Id) getPrivateId());
	}

	public void setId(MeasurementCycle_Id newId) {
		setPrivateId(newId);
	}

	public String getBusinessObjectDataArea() {
		verifyFreshState();

		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	public BusinessObject getBusinessObject() {
		verifyFreshState();

		return businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;

		if (theValue == null) {
			_id_businessObject = null;
		} else {
			_id_businessObject = theValue.getId();
		}
	}

	public BusinessObject_Id getMeasurementCycleScheduleBoId() {
		verifyFreshState();

		return measurementCycleScheduleBoId;
	}

	/**
	 * Sets the id and clears the cached business object, so that the next
	 * fetch loads it again.
	 */
	public void setMeasurementCycleScheduleBoId(BusinessObject_Id newId) {
		// An id object that reports isNull is stored as null. For example, passing a null-valued
		// BusinessObject_Id leaves the field null, so fetch and getDTO see no id at all rather
		// than an empty one.
		if ((newId != null) && newId.isNull()) {
			measurementCycleScheduleBoId = null;
		} else {
			measurementCycleScheduleBoId = newId;
		}

		_opt_measurementCycleScheduleBo = null;
	}

	public BusinessObject fetchMeasurementCycleScheduleBo() {
		verifyFreshState();

		// Loads only when nothing is cached and an id exists. With a null id this returns null
		// without a lookup, and once an entity is loaded, later calls reuse it.
		if ((_opt_measurementCycleScheduleBo == null)
			&& (measurementCycleScheduleBoId != null)) {
			_opt_measurementCycleScheduleBo = (BusinessObject) measurementCycleScheduleBoId.getEntity();
		}

		return _opt_measurementCycleScheduleBo;
	}

	public void setDTO(DataTransferObject<MeasurementCycle> dto) {
		setDTOEtc(dto);
	}
    /**
     * Returns a data transfer object with the current state of the entity
     * 
     */
    public MeasurementCycle_DTO getDTO() {
        // The business object id is taken from the stored _id_businessObject field, not from the
        // object. The description may be null when no language entity exists.
        verifyFreshState();
        MeasurementCycle_DTO dto = new MeasurementCycle_DTO();
        dto.setId(this.getId());
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        dto.setVersion(this.getVersion());
        dto.setMeasurementCycleScheduleBoId(this.getMeasurementCycleScheduleBoId());
        dto.setBusinessObjectId(this._id_businessObject);
        dto.setLanguageDescription(this.fetchLanguageDescription());
        return dto;
    }

	public String entityName() {
		return "measurementCycle";
	}

	public MeasurementCycleMeasurementCycleCharacteristics getMeasurementCycleCharacteristics() {
		verifyFreshState();

		if (measurementCycleCharacteristicsList == null) {
			// The view is built once over the live raw set, so changes made through it show up in
			// getRawMeasurementCycleCharacteristics.
			measurementCycleCharacteristicsList = new MeasurementCycleMeasurementCycleCharacteristics_Gen(this,
					measurementCycleCharacteristics);
		}

		return (measurementCycleCharacteristicsList);
	}

	public Set<MeasurementCycleCharacteristic> getRawMeasurementCycleCharacteristics() {
		return measurementCycleCharacteristics;
	}

	public void setRawMeasurementCycleCharacteristics(Set<MeasurementCycleCharacteristic> newSet) {
		measurementCycleCharacteristics = newSet;

		// Only a view that already exists has to be pointed at the new set; if none exists yet,
		// the next getter builds one over it.
		if (measurementCycleCharacteristicsList != null) {
			((EntityList)measurementCycleCharacteristicsList).updateRawList(measurementCycleCharacteristics);
		}
	}
	public MeasurementCycleMeasurementCycleBillCycle getMeasurementCycleBillCycle() {
		verifyFreshState();

		if (measurementCycleBillCycleList == null) {
			// Built once over the live raw set, as for the characteristics view above.
			measurementCycleBillCycleList = new MeasurementCycleMeasurementCycleBillCycle_Gen(this,
					measurementCycleBillCycle);
		}

		return (measurementCycleBillCycleList);
	}

	public Set<com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle> getRawMeasurementCycleBillCycle() {
		return measurementCycleBillCycle;
	}

	public void setRawMeasurementCycleBillCycle(Set<com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle> newSet) {
		measurementCycleBillCycle = newSet;

		// Refreshes an existing view so it does not keep wrapping the replaced set.
		if (measurementCycleBillCycleList != null) {
			((EntityList)measurementCycleBillCycleList).updateRawList(measurementCycleBillCycle);
		}
	}
	public MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs getMeasurementCycleMeasurementCycleRouteBOs() {
		verifyFreshState();

		if (measurementCycleMeasurementCycleRouteBOsList == null) {
			// Built once over the live raw set, as for the other child views.
			measurementCycleMeasurementCycleRouteBOsList = new MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs_Gen(this,
					measurementCycleMeasurementCycleRouteBOs);
		}

		return (measurementCycleMeasurementCycleRouteBOsList);
	}

	public Set<MeasurementCycleMeasurementCycleRouteBO> getRawMeasurementCycleMeasurementCycleRouteBOs() {
		return measurementCycleMeasurementCycleRouteBOs;
	}

	public void setRawMeasurementCycleMeasurementCycleRouteBOs(Set<MeasurementCycleMeasurementCycleRouteBO> newSet) {
		measurementCycleMeasurementCycleRouteBOs = newSet;

		// Same refresh rule as the other raw setters.
		if (measurementCycleMeasurementCycleRouteBOsList != null) {
			((EntityList)measurementCycleMeasurementCycleRouteBOsList).updateRawList(measurementCycleMeasurementCycleRouteBOs);
		}
	}

	public Class getLanguageEntityIdClass() {
		return MeasurementCycle_LanguageId.class;
	}

	public MeasurementCycle_Language fetchLanguageEntity() {
		verifyFreshState();

		return ((MeasurementCycle_Language) super.fetchAbstractLanguageEntity());
	}

	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		MeasurementCycle_DTO thisNewDTO = (MeasurementCycle_DTO) newDTO;

		// The id is set before the language entity reads the DTO, so the language side gets this
		// entity's id. Unlike fetchLanguageDescription, this call expects the language entity to
		// exist.
		thisNewDTO.setId(getId());
		fetchLanguageEntity().setDTO(thisNewDTO);

		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	public String fetchLanguageDescription() {
		verifyFreshState();

		MeasurementCycle_Language languageEntity = fetchLanguageEntity();

		// A missing language entity yields a null description instead of an exception.
		return ((languageEntity == null) ? null : languageEntity.getDescription());
	}

	public void delete() {
		this.executeDelete();
	}
	
	public DataTransferObject<MeasurementCycle> setAbstractDTOValues(
				DataTransferObject<MeasurementCycle> newDto) {
		MeasurementCycle_DTO dto = (MeasurementCycle_DTO) newDto;

		Id id = this.getPrivateId();
		// The entity counts as new when its private id is null or a null-valued id.
		boolean beingAdded = ((id == null) || id.isNull());

		verifyFreshState();

		MeasurementCycle_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)this.getSession();

		// The old DTO is captured before any field changes, and only for an existing entity while
		// change handling is on. Otherwise the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		this.privateSetAbstractDTOValuesMiddle(beingAdded,
			MeasurementCycle_Id.NULL, 
			dto, persistenceStrategy);
		Id proposedId = dto.getId();

		// When the strategy declines, no field here changes, but the old DTO is still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A null-valued proposed id is stored as null, which matches the test used for
			// beingAdded.
			id = (((proposedId == null) || proposedId.isNull())
				? null : proposedId);
			setPrivateId(id);
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();

			// This goes through the setter so that the null-id rule applies and the cached
			// schedule business object is cleared.
			this.setMeasurementCycleScheduleBoId(dto.getMeasurementCycleScheduleBoId());

			this._id_businessObject = dto.getBusinessObjectId();
			// The foreign key is checked before the business object is fetched through the DTO.
			this.validateForeignKeyExists((EntityId) this._id_businessObject);

			try {
				this.businessObject = dto.fetchBusinessObject();

			} catch (EntityIsArchivedError err) {
				// An archived business object is kept as a null object, while _id_businessObject
				// keeps its id.
				this.businessObject = null;
			}

			// The version is touched last, after all fields have taken the DTO's values.
			this.touchVersion(dto.getVersion());
		}

		return (oldDTO);
	}

	public List<MeasurementCycleRoute> getMeasurementCycleRoutes() {
		// The interceptor is looked up by a key that joins the entity name and the method
		// signature.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measurementCycle_getMeasurementCycleRoutes()");

		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.getMeasurementCycleRoutes();
		} finally {
			// Runs in finally, so the return notification pairs with the intercept notification
			// even when the inherited method throws.
			session.notifyBusinessMethodReturned(interceptor);
		}
	}
}
