package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

/**
 * Implementation class for UomTouSqiData class. Holds to be searched for combination of UOM/TOU/SQI.
 */
public class UomTouSqiData_Impl extends GenericBusinessComponent implements UomTouSqiData {
    
    /**
     * Null in any field means that part of the combination is unspecified, and the values are
     * passed on as is.
     */
    private UnitOfMeasureD1 uom;
    private TimeOfUseD1 tou;
    private ServiceQuantityIdentifierD1 sqi;
    
    /**
     * @return the uom
    */
    @Override
	public UnitOfMeasureD1 getUOM() {
        return uom;
    }
    
    /**
     * @param uom the uom to set
     */
    @Override
	public void setUOM(UnitOfMeasureD1 uom) {
        // Stores the reference as passed and does no lookup or validation.
        this.uom = uom;
    }

    /**
     * @return the tou
    */
    @Override
	public TimeOfUseD1 getTOU() {
        return tou;
    }
    
    /**
     * @param tou the tou to set
     */
    @Override
	public void setTOU(TimeOfUseD1 tou) {
        this.tou = tou;
    }

    /**
     * @return the sqi
    */
    @Override
	public ServiceQuantityIdentifierD1 getSQI() {
        return sqi;
    }
    
    /**
     * @param sqi the sqi to set
     */
    @Override
	public void setSQI(ServiceQuantityIdentifierD1 sqi) {
        this.sqi = sqi;
    }
    
}
