/*
 * Business component contract for reading a measuring component's measurements over a time window
 * into interval-shaped output data. Callers obtain the implementation through the nested Factory
 * rather than constructing it directly.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveMeasurementsInputData;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveMeasurementsOutputData;

public interface RetrieveMeasurements extends BusinessComponent {

    /**
     * Retrieve Measurements 
     * 
     * @param retrieveMeasurementsInput Retrieve Measurements Input 
     * 
     * @return Retrieve Measurements Output 
     */
    RetrieveMeasurementsOutputData retrieveMeasurements(RetrieveMeasurementsInputData retrieveMeasurementsInput);

    static class Factory {
        public static RetrieveMeasurements newInstance() {
            // Looks up the component registered for this interface in the current session and
            // casts it to the interface type.
            return (RetrieveMeasurements) SessionHolder.getSession().getBusinessComponent(
                    RetrieveMeasurements.class);
        }

    }
}
