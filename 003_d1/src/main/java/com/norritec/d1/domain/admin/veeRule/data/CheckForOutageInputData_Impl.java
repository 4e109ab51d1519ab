/*
 * Plain mutable holder implementing CheckForOutageInputData on top of GenericBusinessComponent;
 * each getter returns exactly what its matching setter last stored.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;

import java.math.BigInteger;

public class CheckForOutageInputData_Impl extends GenericBusinessComponent implements CheckForOutageInputData {
	
	/**
	 * All five fields start as null and stay null until set; nothing here validates values or
	 * fills defaults, so readers must be ready for null.
	 */
	private SchemaInstance initalMeasurementDataBoInstance;
	private String outageActivityType;
	private Device deviceId;
	/**
	 * The two range bounds are independent: the setters never compare them, so a bottom larger
	 * than the top, or a negative length, is kept as given.
	 */
	private BigInteger outageConditionBottomRange;
	private BigInteger outageConditionTopRange;

	@Override
	public SchemaInstance getInitalMeasurementDataBoInstance() {
		return initalMeasurementDataBoInstance;
	}
	
	@Override
	public void setInitalMeasurementDataBoInstance(SchemaInstance initalMeasurementDataBoInstance) {
		// Keeps the caller's reference without copying, so this holder and the caller share the
		// same schema instance.
		this.initalMeasurementDataBoInstance = initalMeasurementDataBoInstance;
	}
	
	@Override
	public String getOutageActivityType() {
		return outageActivityType;
	}
	
	@Override
	public void setOutageActivityType(String outageActivityType) {
		this.outageActivityType = outageActivityType;
	}	
	
	@Override
	public BigInteger getOutageConditionBottomRange() {
		return outageConditionBottomRange;
	}
	
	@Override
	public void setOutageConditionBottomRange(BigInteger outageConditionBottomRange) {
		this.outageConditionBottomRange = outageConditionBottomRange;
	}
	
	@Override
	public BigInteger getOutageConditionTopRange() {
		 return outageConditionTopRange;
	}
	
	@Override
	public void setOutageConditionTopRange(BigInteger outageConditionTopRange) {
		this.outageConditionTopRange = outageConditionTopRange;
	}
	
	@Override
	public Device getDeviceId() {
		return deviceId;
	}
	
	@Override
	public void setDeviceId(Device deviceId) {
		this.deviceId = deviceId;
	}
	
}
