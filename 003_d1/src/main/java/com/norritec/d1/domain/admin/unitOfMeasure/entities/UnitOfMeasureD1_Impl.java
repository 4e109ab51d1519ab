/*
 * Implements two unit-of-measure services on top of the generated base class. For axis conversion,
 * it takes the target unit's business object and asks BusinessObjectInfoCache whether that object
 * has an algorithm for the AXIS_CONVERSION system event, adding an error if it does not. It then
 * has BusinessObjectDispatcher run the algorithms on this entity through an executer built from
 * the input, and returns the executer's output. For conversion factors, it copies the source and
 * target units and SPI values into a new input/output object and passes that object to
 * DeriveConversionFactorAndIntervalRatio.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmExecuter;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.data.DeriveConversionFactorInputOutputData;
import com.norritec.d1.domain.admin.unitOfMeasure.routines.DeriveConversionFactorAndIntervalRatio;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;

public class UnitOfMeasureD1_Impl extends UnitOfMeasureD1_Gen {

    @Override
    public AxisConversionOutputData invokeAxisConversion(AxisConversionInputData axisConversionInputData) {
        // Stays false when the target unit's business object id is null, so that case is reported
        // the same way as a missing algorithm.
        Boolean isAlgorithmPluggedIn = false;

        BusinessObject_Id targetUomBoId = (axisConversionInputData.getTargetUom()).getBusinessObject().getId();

        if (notNull(targetUomBoId)) {
        	//Check if axis conversion algorithm is plugged in
            isAlgorithmPluggedIn = this.checkBOAlgorithm(targetUomBoId, BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION);
        }
        
        if (!isAlgorithmPluggedIn) {
            addError(MessageRepository.noAxisConvresionAlgoIsDefined());
        }
        
		//creating algorithm executer
        AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter = new AxisConversionAlgorithmExecuter(axisConversionInputData);
        
        //Executing algorithm for Business object and AXIS_CONVERSION system event
        BusinessObjectDispatcher.executeBusinessObjectAlgorithms(this.thisEntity(), BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION, axisConversionAlgorithmExecuter, AxisConversionAlgorithmSpot.class);

        // The output is read from the executer after dispatch returns, so it is whatever the
        // executed algorithms left in it.
        return axisConversionAlgorithmExecuter.getAxisConversionAlgorithmOutputData();
    }
    
    /**
     * Check if algorithm of particular system event plugged in
     * @param boId business object id
     * @param boSystemEvent system event to look for
     * @return result true if algorithm plugged in
     */
    private Boolean checkBOAlgorithm(BusinessObject_Id boId, BusinessObjectSystemEventLookup boSystemEvent) {
        
    	Boolean isAlgorithmPluggedIn = false;
    	
        // Resolves schema info for the business object from the cache by its raw id value, and the
        // result depends only on whether that info has an algorithm registered for the given
        // event.
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());

        if (boInfo.hasAlgorithmFor(boSystemEvent)) {
            isAlgorithmPluggedIn = true;
        } 
        
        return isAlgorithmPluggedIn;
    }

	@Override
	public DeriveConversionFactorInputOutputData invokeDeriveConversionFactor(
			AxisConversionInputData axisConversionAlgorithmInputData) {

		// Only the source and target unit and SPI are copied from the input; no other field of the
		// input is passed to the routine.
		DeriveConversionFactorInputOutputData deriveConversionFactorInputOutputData = DeriveConversionFactorInputOutputData.Factory.newInstance();
		deriveConversionFactorInputOutputData.setSourceUom(axisConversionAlgorithmInputData.getSourceUom());
		deriveConversionFactorInputOutputData.setSourceSpi(axisConversionAlgorithmInputData.getSourceSpi());
		deriveConversionFactorInputOutputData.setTargetUom(axisConversionAlgorithmInputData.getTargetUom());
		deriveConversionFactorInputOutputData.setTargetSpi(axisConversionAlgorithmInputData.getTargetSpi());
		
        DeriveConversionFactorAndIntervalRatio deriveConversionFactorAndIntervalRatio = DeriveConversionFactorAndIntervalRatio.Factory.newInstance();
        // The routine returns the object to use, and the local reference is replaced with it
        // rather than relying on the passed object being filled in.
        deriveConversionFactorInputOutputData = deriveConversionFactorAndIntervalRatio.deriveConversionFactorAndIntervalRatio(deriveConversionFactorInputOutputData);
        
		return deriveConversionFactorInputOutputData;
	}
}
