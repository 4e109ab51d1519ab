/*
 * Keeps the retrieval criteria in fields that start as null, or as false for includeCheckMcs. A
 * newly obtained instance therefore carries no configuration, SQI, TOU or UOM until the setters
 * run, and the getters return the stored references unchanged.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public class RetreiveDeviceConfigurationMeasuringComponentsInputData_Impl extends GenericBusinessComponent implements RetreiveDeviceConfigurationMeasuringComponentsInputData {

	/**
	 * Null until setDeviceConfiguration is called; no setter here rejects null, so null can also
	 * be set explicitly.
	 */
	private DeviceConfiguration deviceConfiguration = null;
	private IntervalScalarLookup intervalScalarFlag = null;
	private TimeOfUseD1 tou = null;
	private UnitOfMeasureD1 uom = null;
	private ServiceQuantityIdentifierD1 sqi = null;
	/**
	 * Defaults to false, so a caller that never calls setIncludeCheckMcs gets the false case.
	 */
	private boolean includeCheckMcs = false;


	@Override
	public DeviceConfiguration getDeviceConfiguration(){
		return deviceConfiguration;
	}

	/**
	 * Stores the given reference as is, so later changes to that configuration object show through
	 * this holder.
	 */
	@Override
	public void setDeviceConfiguration(DeviceConfiguration value){
		this.deviceConfiguration = value;
	}

	@Override
	public boolean isIncludeCheckMcs() {
		return includeCheckMcs;
	}

	@Override
	public void setIncludeCheckMcs(boolean includeCheckMcs) {
		this.includeCheckMcs = includeCheckMcs;
	}

	@Override
	public IntervalScalarLookup getIntervalScalarFlag() {
		return intervalScalarFlag;
	}

	@Override
	public void setIntervalScalarFlag(IntervalScalarLookup intervalScalarFlag) {
		this.intervalScalarFlag = intervalScalarFlag;
	}

	@Override
	public ServiceQuantityIdentifierD1 getSqi() {
		return sqi;
	}

	@Override
	public void setSqi(ServiceQuantityIdentifierD1 sqi) {
		this.sqi = sqi;
	}

	@Override
	public TimeOfUseD1 getTou() {
		return tou;
	}

	@Override
	public void setTou(TimeOfUseD1 tou) {
		this.tou = tou;
	}

	@Override
	public UnitOfMeasureD1 getUom() {
		return uom;
	}

	@Override
	public void setUom(UnitOfMeasureD1 uom) {
		this.uom = uom;
	}
}
