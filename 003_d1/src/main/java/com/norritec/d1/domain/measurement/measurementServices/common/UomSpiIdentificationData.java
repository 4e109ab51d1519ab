package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

/**
 * Holds information about a UOM, SPI, MCType, MC and IMD combination for use in processing some services.
 */
public interface UomSpiIdentificationData extends BusinessComponent {

    /** Set/Get UOM 
     */
    public UnitOfMeasureD1 getUnitOfMeasure();
    /**
     * Setters accept null and apply no validation. Each value stands alone, and the combination is
     * not checked for consistency.
     */
    public void setUnitOfMeasure(UnitOfMeasureD1 uom); 
    
    /** Set/Get SPI
     */
    public TimeInterval getSpi();
    public void setSpi(TimeInterval spi);
    
    /** Set/Get MC Type
     */
    public void setMeasuringComponentType(MeasuringComponentType mcType);
    /**
     * Interface methods are implicitly public, so the missing modifier changes nothing.
     */
    MeasuringComponentType getMeasuringComponentType();
    
    /** Set/Get MC 
     */
    public void setMeasuringComponent(MeasuringComponent mc);
    public MeasuringComponent getMeasuringComponent();
    
    /** Set/Get IMD
     */
    public void setInitialMeasurementData(InitialMeasurementData imd);
    /**
     * All five values are independent slots; setting one never changes another.
     */
    public InitialMeasurementData getInitialMeasurementData();

    /***************************************************************************************
     * Standard factory class for retrieving the BusinessComponent implementation.
     ****************************************************************************************/
    static public class Factory {
        /** Instantiates a new instance of this class */
        public static UomSpiIdentificationData newInstance() {
            // Obtained through the session's business component lookup, so callers use this
            // factory rather than the implementation class.
            return (UomSpiIdentificationData) SessionHolder.getSession().getBusinessComponent(
                    UomSpiIdentificationData.class);
        }
    }

}
