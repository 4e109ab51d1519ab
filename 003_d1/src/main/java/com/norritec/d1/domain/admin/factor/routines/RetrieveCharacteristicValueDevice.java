/*
 * Declares a business component that holds a RetrieveCharacteristicValueData through a getter and
 * setter and acts on it for a device via getCharacteristicValueForDevice. Factory.newInstance
 * fetches the current session's registered component for this interface and casts it.
 */
package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;

public interface RetrieveCharacteristicValueDevice extends BusinessComponent {
	public RetrieveCharacteristicValueData getRetrieveCharacteristicValueData();
	
	
	
	public void setRetrieveCharacteristicValueData( RetrieveCharacteristicValueData retrieveCharacteristicValueData);
			
	public void getCharacteristicValueForDevice();

	static class Factory{
	  public static  RetrieveCharacteristicValueDevice newInstance(){
		return (RetrieveCharacteristicValueDevice) SessionHolder.getSession().getBusinessComponent(RetrieveCharacteristicValueDevice.class);
	    }

	} 
}
