/*
 * Abstract base for the schedule entity. Its accessors, DTO methods, list getters and delete throw
 * UnsupportedOperationException, and MeasurementCycleSchedule_Per supplies real bodies for them.
 * The one working method builds a filtered query over the characteristics list that the subclass
 * provides, so it only works on an instance that overrides
 * getMeasurementCycleScheduleCharacteristics. getInfo is left abstract and is implemented by
 * MeasurementCycleSchedule_Impl.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.PreGenerateRoutesLookup;

import java.util.List;

public abstract class MeasurementCycleSchedule_Gen
	extends AbstractBusinessEntity<MeasurementCycleSchedule>
  {

  /**
   * The cast succeeds for MeasurementCycleSchedule_Per, which implements MeasurementCycleSchedule.
   * It would throw on a subclass that does not.
   */
  protected MeasurementCycleSchedule thisEntity() {
    return (MeasurementCycleSchedule)this;
  }



  public MeasurementCycleSchedule_Id getId() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
	public PreGenerateRoutesLookup getPreGenerateRoute() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public Date getExpectedWorkDate() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getBusinessObjectDataArea() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public BusinessObject getBusinessObject() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * When the argument's static type is MeasurementCycleSchedule_DTO, Java picks this more
	 * specific overload over the generic setDTO below.
	 */
	public void setDTO(MeasurementCycleSchedule_DTO dto) {
    		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MeasurementCycleSchedule_DTO getDTO() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	// Get the measurementCycleScheduleCharacteristics EntityList
	public MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics getMeasurementCycleScheduleCharacteristics() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
			
  	/**
  	 * Returns a raw List of the characteristics whose id holds charType, ordered by id sequence.
  	 * For example, three characteristics where two match with sequences 2 and 1 yield those two,
  	 * the sequence 1 one first. The filter runs over the list from
  	 * getMeasurementCycleScheduleCharacteristics, so it needs the subclass override.
  	 */
  	public List getSortedMeasurementCycleScheduleCharacteristicsOfType(CharacteristicType charType) {
		ListFilter charFilter = getMeasurementCycleScheduleCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence","MeasurementCycleSchedule_Gen");
		// The characteristic type is bound as an entity parameter under the name used in the
		// query. It must be a SimpleKeyedBusinessEntity, or the cast throws.
		charFilter.bindEntity("charType",(SimpleKeyedBusinessEntity)charType);
		return charFilter.list();
	}
	// Get the measurementCycleScheduleRoutes EntityList
	public MeasurementCycleScheduleMeasurementCycleScheduleRoutes getMeasurementCycleScheduleRoutes() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

  // business object method
  public abstract String getInfo();

	/**
	 * MeasurementCycleSchedule_Per overrides this generic overload and routes it to setDTOEtc.
	 */
	public void setDTO(DataTransferObject<MeasurementCycleSchedule> dto) {
    		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void delete() {
  	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
 }
