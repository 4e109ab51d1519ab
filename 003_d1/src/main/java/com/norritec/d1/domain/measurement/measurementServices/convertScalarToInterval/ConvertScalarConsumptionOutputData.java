package com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * The purpose of the ConvertScalarConsumptionOutputData schema component is to hold the information required by
 * reusable services common to converting scalar consumption to interval consumption.
 */
public interface ConvertScalarConsumptionOutputData extends BusinessComponent {

    /**
     * The list reference is stored and returned as given, with no copy made by this component.
     */
    public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();

    public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList);

    /**
     * Kept separate from the list entries; nothing here ties it to the list's contents.
     */
    public DateTime getStartDateTime();

    public void setStartDateTime(DateTime startDateTime);

    /***************************************************************************************
     * Standard factory class for retrieving the BusinessComponent implementation.
     ****************************************************************************************/
    static public class Factory {
        /** Instantiates a new instance of this class */
        public static ConvertScalarConsumptionOutputData newInstance() {
            // Obtained through the session's business component lookup rather than by direct
            // construction.
            return (ConvertScalarConsumptionOutputData) SessionHolder.getSession().getBusinessComponent(
                    ConvertScalarConsumptionOutputData.class);
        }
    }

}
