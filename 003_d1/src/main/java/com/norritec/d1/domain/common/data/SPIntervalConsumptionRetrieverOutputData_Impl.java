/*
 * Holds the retriever output in five private fields, with setters assigning them and getters
 * returning them directly. No value is checked, derived or defaulted, so unset properties read as
 * null.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.List;

public class SPIntervalConsumptionRetrieverOutputData_Impl extends GenericBusinessComponent
		implements SPIntervalConsumptionRetrieverOutputData {

	/**
	 * The measuring component is kept only by its id, whereas unit of measure, time of use and sqi
	 * are kept as entities.
	 */
	private MeasuringComponent_Id measuringComponentId;
	private UnitOfMeasureD1 uom;
	private TimeOfUseD1 tou;
	private ServiceQuantityIdentifierD1 sqi;
	/**
	 * The intervals list is stored by reference, so the caller and every later reader share the
	 * same list object.
	 */
	private List<IntervalData> intervalsList;

	public List<IntervalData> getIntervalsList() {
		return this.intervalsList;
	}

	public void setIntervalsList(List<IntervalData> intervalsList) {
		this.intervalsList = intervalsList;
	}

	public MeasuringComponent_Id getMeasuringComponentId() {
		return this.measuringComponentId;
	}

	public void setMeasuringComponentId(MeasuringComponent_Id measuringComponentId) {
		this.measuringComponentId = measuringComponentId;
	}

	public ServiceQuantityIdentifierD1 getSqi() {
		return this.sqi;
	}

	public void setSqi(ServiceQuantityIdentifierD1 sqi) {
		this.sqi = sqi;
	}

	public TimeOfUseD1 getTou() {
		return this.tou;
	}

	public void setTou(TimeOfUseD1 tou) {
		this.tou = tou;
	}

	public UnitOfMeasureD1 getUom() {
		return this.uom;
	}

	public void setUom(UnitOfMeasureD1 uom) {
		this.uom = uom;
	}
}
