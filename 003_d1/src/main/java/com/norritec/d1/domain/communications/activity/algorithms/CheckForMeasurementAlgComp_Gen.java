/*
 * Reads and checks the ten positional soft parameters of this algorithm, each through its own
 * getter. Business-object parameters are read as id strings, reported as missing when null, then
 * turned into entities whose existence is validated; text parameters are returned as stored.
 * Positions 0 to 7 are reported when missing, while 8 and 9 are optional. validateParameterTypes
 * calls every getter, so each parameter is checked when validation runs; the action and
 * post-processing hooks do nothing.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CheckForMeasurementAlgComp_Gen extends AbstractAlgorithmComponent implements
        CheckForMeasurementAlgComp {
    
    /**
     * Position 0; the getter's parameter name is passed to the reporting and validation calls so
     * that messages name the parameter.
     */
    @SuppressWarnings("hiding")
    public final BusinessObject getActivityBoToWaitForMeasurement() {
        
        BusinessObject result;
        
        // Raw text at position 0, which is null when the parameter is not set.
        String idValue = getSoftParameter(0);
        
        // A missing required value is reported by its name and position.
        if (idValue == null) {
            reportRequiredParameter("activityBoToWaitForMeasurement", 0);
        }
        
        BusinessObject_Id id;
        
        {
            // The id is built and loaded even after a missing report; validateSoftEntityExists
            // receives the name, position, id and loaded entity for the existence check.
            id = new BusinessObject_Id(idValue);
            result = (BusinessObject) id.getEntity();
            validateSoftEntityExists("activityBoToWaitForMeasurement", 0, (EntityId) id, (BusinessEntity) result);
        }
        
        return result;
    }
    
    /**
     * Position 1, handled the same way as position 0.
     */
    @SuppressWarnings("hiding")
    public final BusinessObject getActivityBoForFieldRead() {
        
        BusinessObject result;
        
        String idValue = getSoftParameter(1);
        
        if (idValue == null) {
            reportRequiredParameter("activityBoForFieldRead", 1);
        }
        
        BusinessObject_Id id;
        
        {
            id = new BusinessObject_Id(idValue);
            result = (BusinessObject) id.getEntity();
            validateSoftEntityExists("activityBoForFieldRead", 1, (EntityId) id, (BusinessEntity) result);
        }
        
        return result;
    }
    
    /**
     * Position 2, a required text value returned without conversion.
     */
    public final String getSpecificFieldTask() {
        
        String result;
        
        result = getSoftParameter(2);
        
        if (result == null) {
            reportRequiredParameter("specificFieldTask", 2);
        }
        
        return result;
    }
    
    /**
     * Position 3, a required business-object parameter handled like position 0.
     */
    @SuppressWarnings("hiding")
    public final BusinessObject getActivityBoToWaitForScheduledRead() {
        
        BusinessObject result;
        
        String idValue = getSoftParameter(3);
        
        if (idValue == null) {
            reportRequiredParameter("activityBoToWaitForScheduledRead", 3);
        }
        
        BusinessObject_Id id;
        
        {
            id = new BusinessObject_Id(idValue);
            result = (BusinessObject) id.getEntity();
            validateSoftEntityExists("activityBoToWaitForScheduledRead", 3, (EntityId) id, (BusinessEntity) result);
        }
        
        return result;
    }
    
    /**
     * Position 4, a required business-object parameter handled like position 0.
     */
    @SuppressWarnings("hiding")
    public final BusinessObject getActivityBoForOnDemandReadScalar() {
        
        BusinessObject result;
        
        String idValue = getSoftParameter(4);
        
        if (idValue == null) {
            reportRequiredParameter("activityBoForOnDemandReadScalar", 4);
        }
        
        BusinessObject_Id id;
        
        {
            id = new BusinessObject_Id(idValue);
            result = (BusinessObject) id.getEntity();
            validateSoftEntityExists("activityBoForOnDemandReadScalar", 4, (EntityId) id, (BusinessEntity) result);
        }
        
        return result;
    }
    
    /**
     * Positions 5 and 6 are required range bounds kept as text; no numeric parsing or ordering
     * check happens here, so a start above the end passes unchecked.
     */
    public final String getStartRangeForNormalMeasurementCondition() {
        
        String result;
        
        result = getSoftParameter(5);
        
        if (result == null) {
            reportRequiredParameter("startRangeForNormalMeasurementCondition", 5);
        }
        
        return result;
    }
    
    public final String getEndRangeForNormalMeasurementCondition() {
        
        String result;
        
        result = getSoftParameter(6);
        
        if (result == null) {
            reportRequiredParameter("endRangeForNormalMeasurementCondition", 6);
        }
        
        return result;
    }
    
    /**
     * Position 7 is required text and is also left unparsed.
     */
    public final String getMinimumRangeForBottomMeasurementCondition() {
        
        String result;
        
        result = getSoftParameter(7);
        
        if (result == null) {
            reportRequiredParameter("minimumRangeForBottomMeasurementCondition", 7);
        }
        
        return result;
    }
    
    /**
     * Position 8 is optional: null is returned without any report.
     */
    public final String getSkipCheckingIntervalMeasurements() {
        
        String result;
        
        result = getSoftParameter(8);
        
        return result;
    }
    
    /**
     * Position 9 is optional, like position 8.
     */
    public final String getSkipCheckingForDemandMC() {
        
        String result;
        
        result = getSoftParameter(9);
        
        return result;
    }
    
    /**
     * Calls every getter in position order, so each required or entity parameter is checked at
     * validation time.
     */
    protected final void validateParameterTypes() {
        getActivityBoToWaitForMeasurement();
        getActivityBoForFieldRead();
        getSpecificFieldTask();
        getActivityBoToWaitForScheduledRead();
        getActivityBoForOnDemandReadScalar();
        getStartRangeForNormalMeasurementCondition();
        getEndRangeForNormalMeasurementCondition();
        getMinimumRangeForBottomMeasurementCondition();
        getSkipCheckingIntervalMeasurements();
        getSkipCheckingForDemandMC();
    }
    
    /**
     * The body is empty, so the action passed in is ignored.
     */
    public void setAction(BusinessObjectActionLookup boAction) {
        
        // BEGIN USER CODE
        // END USER CODE
    }
    
    /**
     * Always returns false, so post-processing is not forced.
     */
    public boolean getForcePostProcessing() {
        
        // BEGIN USER CODE
        return false;
        // END USER CODE
    }
}
