package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;

/**
 * This BC is to get the characteristic for measuring component.
 */
public interface RetrieveCharacteristicValueMeasuringComponent extends BusinessComponent {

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
     * Resolves a Measuring Component from the inputs and stores its characteristic value effective
     * at the input date/time in the data object, adding an error when no measuring component is
     * found.
     */
    public void getCharacteristicValueForMeasuringComponent();

    /**
     * Obtains the implementation through the current session instead of a constructor.
     */
    public static class Factory {
        public static RetrieveCharacteristicValueMeasuringComponent newInstance() {
            return SessionHolder.getSession().getBusinessComponent(
                    RetrieveCharacteristicValueMeasuringComponent.class);
        }
    }

}
