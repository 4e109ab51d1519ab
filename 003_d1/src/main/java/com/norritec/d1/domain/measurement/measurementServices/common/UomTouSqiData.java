package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

/**
 * Holds to be searched for combination of UOM/TOU/SQI;
 */
public interface UomTouSqiData extends BusinessComponent {

    /** Set/Get UOM 
     */
    public UnitOfMeasureD1 getUOM();
    /**
     * Any of UOM, TOU and SQI may be left null. MeasuringComponentFilter_Impl treats an all-null
     * combination as no filter.
     */
    public void setUOM(UnitOfMeasureD1 uom);
    
    /** Set/Get TOU
     */
    public TimeOfUseD1 getTOU();
    public void setTOU(TimeOfUseD1 tou);
    
    /** Set/Get SQI
     */
    public ServiceQuantityIdentifierD1 getSQI();
    public void setSQI(ServiceQuantityIdentifierD1 sqi);
    

    /***************************************************************************************
     * Standard factory class for retrieving the BusinessComponent implementation.
     ****************************************************************************************/
    static public class Factory {
        /** Instantiates a new instance of this class */
        public static UomTouSqiData newInstance() {
            // Obtained through the session's business component lookup rather than by direct
            // construction.
            return (UomTouSqiData) SessionHolder.getSession().getBusinessComponent(
                    UomTouSqiData.class);
        }
    }

}
