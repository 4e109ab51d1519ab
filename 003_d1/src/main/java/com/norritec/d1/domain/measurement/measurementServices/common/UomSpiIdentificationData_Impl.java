package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

/**
 * Implementation class for UomSpiIdentificationData class. Holds information about a UOM, SPI, MCType, MC and IMD
 * combination for use in processing some services.
 */
public class UomSpiIdentificationData_Impl extends GenericBusinessComponent implements UomSpiIdentificationData {

    /**
     * Each field is written only by its own setter and returned unchanged by its getter.
     */
    private UnitOfMeasureD1 uom;
    /**
     * Holds a TimeInterval, not a count, so callers read the duration from it.
     */
    private TimeInterval spi;
    private MeasuringComponentType mcType;
    private MeasuringComponent mc;
    private InitialMeasurementData imd;

    /**
     * @return the uom
     */
    @Override
	public UnitOfMeasureD1 getUnitOfMeasure() {
        return uom;
    }

    /**
     * @param uom the uom to set
     */
    @Override
	public void setUnitOfMeasure(UnitOfMeasureD1 uom) {
        this.uom = uom;
    }
    
    /**
     * @return the spi
     */
    @Override
	public TimeInterval getSpi() {
        return spi;
    }

    /**
     * @param spi the spi to set
     */
    @Override
	public void setSpi(TimeInterval spi) {
        this.spi = spi;
    }
    
    /**
     * @param mcType the mcType to set
     */
    @Override
	public void setMeasuringComponentType(MeasuringComponentType mcType) {
        this.mcType = mcType;
    }
    
    /**
     * @return the mcType
     */
    @Override
	public MeasuringComponentType getMeasuringComponentType() {
        return this.mcType;
    }
    
    /**
     * @param mc the mc to set
     */
    @Override
	public void setMeasuringComponent(MeasuringComponent mc) {
        // Stores the reference as passed; null is accepted.
        this.mc = mc;
    }    
    
    /**
     * @return the mc
     */
    @Override
	public MeasuringComponent getMeasuringComponent() {
        return this.mc;
    }
        
    /**
     * @param initialMeasurementData the imd to set
     */
    @Override
	public void setInitialMeasurementData(InitialMeasurementData initialMeasurementData) {
        // The parameter name differs from the field name imd, but both refer to the same value.
        this.imd = initialMeasurementData;
    }    

    /**
     * @return the imd
     */
    @Override
	public InitialMeasurementData getInitialMeasurementData() {
        return this.imd;
    }
    
}
