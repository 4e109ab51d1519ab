/*
 * Backs the measurement calculation value contract with one private field per property: each
 * setter stores its argument as given and each getter returns it unchanged. There is no
 * validation, defaulting or copying, so null is accepted and an unset property reads back as null.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.List;

public class RetrieveMeasurementCalculationValueData_Impl extends GenericBusinessComponent
		implements RetrieveMeasurementCalculationValueData {

	private MeasuringComponent measuringComponent;
	/**
	 * Stored under a shorter name than its accessors use; getBaseEffectiveDateTime and
	 * setBaseEffectiveDateTime read and write this field.
	 */
	private DateTime baseEffDate;
	private String varString;
	/**
	 * Holds the caller's list reference itself, so later changes the caller makes to that list are
	 * visible through getRelatedObjectsList, and the reverse.
	 */
	private List<RelatedObjectData> relatedObjectsList;
	private BusinessObjectInstance measurementBOData;
	/**
	 * Backs getIMDElementPath and setIMDElementPath despite the lower-case field name.
	 */
	private String imdElementPath;
	/**
	 * The input period start and end are independent fields: setting one leaves the other
	 * untouched, and their order is not checked.
	 */
	private DateTime inputPeriodStartDateTime;
	private DateTime inputPeriodEndDateTime;

	@Override
	public void setMeasuringComponent(MeasuringComponent mc) {
		this.measuringComponent = mc;
	}
	
	public void setBaseEffectiveDateTime(DateTime baseDtTm) {
		this.baseEffDate = baseDtTm;
	}
	
	public void setVarString(String varStr) {
		this.varString = varStr;
	}
	
	public void setRelatedObjectsList(List<RelatedObjectData> relObjList) {
		this.relatedObjectsList = relObjList;
	}
	
	public void setMeasurementBOData(BusinessObjectInstance boData) {
		this.measurementBOData=boData;
	}
	
	public void setIMDElementPath(String imdPath) {
		this.imdElementPath = imdPath;
	}

	public MeasuringComponent getMeasuringComponent() {
		return this.measuringComponent;
	}

	public DateTime getBaseEffectiveDateTime() {
		return this.baseEffDate;
	}
	
	public String getVarString() {
		return this.varString;
	}
	
	public List<RelatedObjectData> getRelatedObjectsList() {
		return this.relatedObjectsList;
	}
	
	public BusinessObjectInstance getMeasurementBOData() {
		return this.measurementBOData;
	}
	
	public String getIMDElementPath() {
		return this.imdElementPath;
	}

	@Override
	public DateTime getInputPeriodEndDateTime() {
		return this.inputPeriodEndDateTime;
	}


	@Override
	public void setInputPeriodEndDateTime(DateTime inputPeriodEndDateTime) {
		this.inputPeriodEndDateTime = inputPeriodEndDateTime;
	}

	@Override
	public DateTime getInputPeriodStartDateTime() {
		return this.inputPeriodStartDateTime;
	}

	@Override
	public void setInputPeriodStartDateTime(DateTime inputPeriodStartDateTime) {
		this.inputPeriodStartDateTime = inputPeriodStartDateTime;
	}
	
}
