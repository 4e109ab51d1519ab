package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MeasurementCycleSchedule_Id
	extends EntityCompositeId<MeasurementCycleSchedule>
	{
	    public static final MeasurementCycleSchedule_Id NULL = new MeasurementCycleSchedule_Id(MeasurementCycle_Id.NULL, null);

 	private static Collection<String> constructorFields = new ArrayList();	 

	static {
		constructorFields.add("MSRMT_CYC_CD");
		constructorFields.add("SCHED_SELECTION_DT");
	}

	private transient MeasurementCycle _measurementCycle;
	private MeasurementCycle_Id _measurementCycleId;
	private Date _scheduleSelectionDate;

	/**
	 * @generated This method should <em>never</em> be modified
	 * @param measurementCycle the entity having this id for this field
	 * @param scheduleSelectionDate the value of this ID field
	 */
	public MeasurementCycleSchedule_Id(MeasurementCycle measurementCycle, Date scheduleSelectionDate) {
		setMeasurementCycle(measurementCycle);
		setScheduleSelectionDate(scheduleSelectionDate);
	}

	/**
	 * @generated This method should <em>never</em> be modified
	 * @param measurementCycleId the key to the entity having this id for this field
	 * @param scheduleSelectionDate the value of this ID field
	 */
	public MeasurementCycleSchedule_Id(MeasurementCycle_Id measurementCycleId, Date scheduleSelectionDate) {
		setMeasurementCycleId(measurementCycleId);
		setScheduleSelectionDate(scheduleSelectionDate);
	}

	/**
	 * @generated
	 * @param valuePairs
	 */
	public MeasurementCycleSchedule_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		{
			Map<String, Object> subMap = new HashMap<String, Object>();
			subMap.put("MSRMT_CYC_CD", valuePairs.get("MSRMT_CYC_CD"));
			setMeasurementCycleId(new MeasurementCycle_Id(subMap));
		}
		setScheduleSelectionDate((Date) valuePairs.get("SCHED_SELECTION_DT"));
	}

	private MeasurementCycleSchedule_Id () {
	}

	/**
	 * @generated
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		{
			Map<String, Object> theMap;
			if (_measurementCycleId != null) {
				theMap = _measurementCycleId.toMap();
			} else {
				theMap = MeasurementCycle_Id.NULL.toMap();
			}
			result.put("MSRMT_CYC_CD", theMap.get("MSRMT_CYC_CD"));
		}
		result.put("SCHED_SELECTION_DT", _scheduleSelectionDate);
		return result;
	}

	/**
	 * @generated
	 */
	public MeasurementCycle getMeasurementCycle() {
		if (_measurementCycle == null) {
			_measurementCycle = _measurementCycleId.getEntity();
		}
		return _measurementCycle;
	}

	/**
	 * @generated
	 */
	private void setMeasurementCycle(MeasurementCycle aValue) {
		_measurementCycle = aValue;
		if (aValue == null) {
			_measurementCycleId = null;
		} else {
			_measurementCycleId = aValue.getId();
		}
	}

	/**
	 * @generated
	 */
	private void setMeasurementCycleId(MeasurementCycle_Id anId) {
		_measurementCycleId = anId;
	}

	/**
	 * @generated
	 */
	public MeasurementCycle_Id getMeasurementCycleId() {
		return _measurementCycleId;
	}

	/**
	 * @generated
	 */
	public Date getScheduleSelectionDate() {
		return _scheduleSelectionDate;
	}

	/**
	 * @generated
	 */
	private void setScheduleSelectionDate(Date value) {
		_scheduleSelectionDate = value;
	}

	public String getEntityName() {
	    return "measurementCycleSchedule";
	}

	/**
	 * @generated
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
				"measurementCycleId"
				};
	}

	/***
	 * @generated
	 */
	public String[] getSimpleProperties() {
		return new String[] {
				"scheduleSelectionDate"
				};
	}

	/**
	 * @generated
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}	


    /**
     * @generated
     */
	public Class<MeasurementCycleSchedule> getEntityInterface() {
		return MeasurementCycleSchedule.class;
	}

}
