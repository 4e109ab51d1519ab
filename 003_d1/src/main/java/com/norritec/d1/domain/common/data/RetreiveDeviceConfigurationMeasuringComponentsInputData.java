/*
 * Declares the input for retrieving a device configuration's measuring components. It carries the
 * DeviceConfiguration, an includeCheckMcs switch, an IntervalScalarLookup flag and SQI, TOU and
 * UOM values. Instances come from the nested Factory, which asks the current session for them.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public interface RetreiveDeviceConfigurationMeasuringComponentsInputData extends BusinessComponent {

	DeviceConfiguration getDeviceConfiguration();
	void setDeviceConfiguration(DeviceConfiguration value);
	
	/**
	 * A primitive boolean, so it always has a value; the implementation starts it at false.
	 */
	boolean isIncludeCheckMcs();
	void setIncludeCheckMcs(boolean includeCheckMcs);
	
	/**
	 * Typed as a lookup, unlike the boolean switch, so it can be left null.
	 */
	IntervalScalarLookup getIntervalScalarFlag(); 
	void setIntervalScalarFlag(IntervalScalarLookup intervalScalarFlag);
	
	ServiceQuantityIdentifierD1 getSqi();
	void setSqi(ServiceQuantityIdentifierD1 sqi);
	
	TimeOfUseD1 getTou();
	void setTou(TimeOfUseD1 tou);
	
	UnitOfMeasureD1 getUom();
	void setUom(UnitOfMeasureD1 uom);
	
	public static class Factory {

		public static RetreiveDeviceConfigurationMeasuringComponentsInputData newInstance() {
			return (RetreiveDeviceConfigurationMeasuringComponentsInputData) SessionHolder.getSession().getBusinessComponent(
					RetreiveDeviceConfigurationMeasuringComponentsInputData.class);
		}
	}
}
