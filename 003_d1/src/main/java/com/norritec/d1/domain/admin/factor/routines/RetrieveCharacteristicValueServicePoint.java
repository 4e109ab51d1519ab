package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;

/**
 * This BC retrieves a service point Characteristic Value based on the given service
 * point and characteristic type
 */
public interface RetrieveCharacteristicValueServicePoint extends BusinessComponent {

    /**
     * To get the custom data type
     */
    public RetrieveCharacteristicValueData getRetrieveCharacteristicValueData();

    /**
     * To set the custom data type 
     * @param retrieveCharacteristicValueData
     */
    public void setRetrieveCharacteristicValueData(RetrieveCharacteristicValueData retrieveCharacteristicValueData);

    /**
     * Stores in the data object the characteristic value of the service point and characteristic
     * type it holds.
     */
    public void getCharacteristicValueForServicePoint();

    /**
     * Obtains the implementation through the current session instead of a constructor.
     */
    public static class Factory {
        public static RetrieveCharacteristicValueServicePoint newInstance() {
            return SessionHolder.getSession().getBusinessComponent(
                    RetrieveCharacteristicValueServicePoint.class);
        }
    }

}
