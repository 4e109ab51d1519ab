/*
 * Declares the inputs for an outage check: a schema instance of initial measurement data, an
 * activity type string, bottom and top range lengths as BigInteger, and a Device entity.
 * Factory.newInstance obtains an instance from the current session rather than through a
 * constructor.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;

import java.math.BigInteger;

public interface CheckForOutageInputData extends BusinessComponent {

	public SchemaInstance getInitalMeasurementDataBoInstance();
	public void setInitalMeasurementDataBoInstance(SchemaInstance initalMeasurementDataBoInstance);
	
	public String getOutageActivityType();
	public void setOutageActivityType(String outageActivityType);
	
	public BigInteger getOutageConditionBottomRange();
	public void setOutageConditionBottomRange(BigInteger outageConditionBottomRange);
	
	public BigInteger getOutageConditionTopRange();
	public void setOutageConditionTopRange(BigInteger outageConditionTopRange);
	
	public Device getDeviceId();
	public void setDeviceId(Device deviceId);
	
	/**
	 * Casts whatever the session returns for this interface class, so a registered component of
	 * another type fails here with ClassCastException.
	 */
	public  static class Factory{public static CheckForOutageInputData newInstance(){return (((CheckForOutageInputData)(SessionHolder.getSession().getBusinessComponent(com.norritec.d1.domain.admin.veeRule.data.CheckForOutageInputData.class))));}
	}
	
}
