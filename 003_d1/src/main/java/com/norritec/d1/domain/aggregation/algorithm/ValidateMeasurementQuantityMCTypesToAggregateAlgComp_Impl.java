/*
 * Validates an aggregator measuring component type on add or update by checking each constituent
 * type listed in its validMCTypes group. For each listed type it loads the entity and reads the
 * type's own business object. It adds a warning if the type is scalar with a manual read method,
 * and another if its interval is longer than the aggregator's secondsPerInterval. The row loop
 * shares mcType and constituentMCTypeBoInst through fields, so for each row the read must come
 * before the two warning checks.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.aggregation.mdmMessage.MessageRepository;

import java.util.Iterator;

public class ValidateMeasurementQuantityMCTypesToAggregateAlgComp_Impl extends
        ValidateMeasurementQuantityMCTypesToAggregateAlgComp_Gen
        implements ValidateBusinessObjectAlgorithmSpot {
    
    /**
     * Schema element names read from the aggregator instance and from each constituent type's
     * instance.
     */
    private static final String   MEASURING_COMP_TYPE          = "measuringComponentType";
    private static final String   VALID_MC_TYPES_GROUP         = "validMCTypes";
    private static final String   VALID_MC_TYPES_LIST          = "validMCTypesList";
    private static final String   MC_TYPE                      = "mcType";
    private static final String   READ_METHOD                  = "readMethod";
    private static final String   SECONDS_PER_INTERVAL         = "secondsPerInterval";
    private static final String   DISPLAY_PARCEL_SIZE          = "displayParcelSize";
    
    /**
     * Per-row working state, overwritten on each pass of the validMCTypes loop.
     */
    private TimeInterval          constituentMCTypeSPI         = null;
    private BusinessObjectActionLookup inputAction                  = null;
    private BusinessObjectInstance newBOInstance                  = null;
    private BusinessObjectInstance constituentMCTypeBoInst        = null;
    private MeasuringComponentType mcType                         = null;
    private BusinessObjectInstanceKey inputBusinessObjectKey        = null;
    
    @Override
    public void setAction(BusinessObjectActionLookup action) {
        
        inputAction = action;
    }
    
    @Override
    public void setBusinessObject(BusinessObject bo) {
    }
    
    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        
        inputBusinessObjectKey = boRequest;
    }
    
    @Override
    public void setEntityId(EntityId id) {
    }
    
    @Override
    public void setMaintenanceObject(MaintenanceObject mo) {
    }
    
    @Override
    public void setNewBusinessObject(BusinessObjectInstance boRequest) {

        newBOInstance = boRequest;
    }
    
    @Override
    public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
    }
    
    @Override
    public void invoke() {
        
        // Other actions skip validation, and so does a null action.
        if ((notNull(inputAction)) && (inputAction.isAdd() || inputAction.isUpdate())) {
            if (isNull(newBOInstance)) {
                return;
            }
            checkConditionsAndAddWarnings();

        }
        
    }
    
    private void checkConditionsAndAddWarnings() {
        COTSInstanceNode validMCTypesGroup = newBOInstance.getGroupFromPath(VALID_MC_TYPES_GROUP);
        // Without the validMCTypes group nothing is checked.
        if (notNull(validMCTypesGroup)) {
            COTSInstanceList validMCTypesList = validMCTypesGroup.getList(VALID_MC_TYPES_LIST);
            Iterator<COTSInstanceListNode> validMCTypesListIterator = validMCTypesList.iterator();
            
            while (validMCTypesListIterator.hasNext()) {
                COTSInstanceListNode validMCTypesListNode = validMCTypesListIterator.next();
                String mcTypeStr = validMCTypesListNode.getString(MC_TYPE);
                // The entity supplies the business object name and the interval or scalar flag
                // used by the checks below.
                mcType = (MeasuringComponentType) new MeasuringComponentType_Id(
                        mcTypeStr).getEntity();
                readConstituentMCTypeBoInst(mcTypeStr);
                populateWarningMessageForExcludingCountAggregations(validMCTypesListNode);
                populateWarningMessageForSPI();
            }
        }
    }
    
    private void readConstituentMCTypeBoInst(String mcTypeStr) {
        constituentMCTypeBoInst = BusinessObjectInstance.create(mcType.getBusinessObject());
        constituentMCTypeBoInst.set(MEASURING_COMP_TYPE, mcTypeStr);
        constituentMCTypeBoInst = BusinessObjectDispatcher.read(constituentMCTypeBoInst, false);
    }
    
    private void populateWarningMessageForExcludingCountAggregations(
            COTSInstanceListNode validMCTypesListNode) {
        // Only scalar types are checked; a missing readMethod lookup is treated as null and gives
        // no warning.
        if (mcType.getIntervalScalar().isScalar()) {
            ReadMethodLookup readmethod = (isNull(
                    constituentMCTypeBoInst.getLookup(READ_METHOD))) ? null
                            : (ReadMethodLookup) constituentMCTypeBoInst.getLookup(READ_METHOD);
            if (notNull(readmethod)
                    && (readmethod).equals(ReadMethodLookup.constants.MANUAL_READ)) {
                // The message carries the type's id value; both checks use this same message.
                addWarning(MessageRepository.mcTypesExcludedFromAggregationCount(mcType.getId().getIdValue()));
            }
        }
    }
    
    private void populateWarningMessageForSPI() {
        TimeInterval aggregatorMCTypeSPI = newBOInstance.getTimeInterval(SECONDS_PER_INTERVAL);
        // Scalar types use displayParcelSize when it is set; interval types, and scalar ones
        // without it, use secondsPerInterval.
        if (mcType.getIntervalScalar().isScalar()
                && (notNull(constituentMCTypeBoInst.getTimeInterval(DISPLAY_PARCEL_SIZE)))) {
            constituentMCTypeSPI = constituentMCTypeBoInst.getTimeInterval(DISPLAY_PARCEL_SIZE);

        } else {
            constituentMCTypeSPI = constituentMCTypeBoInst.getTimeInterval(SECONDS_PER_INTERVAL);
        }
        if (notNull(constituentMCTypeSPI)) {
            // Warns only when the constituent interval is longer, for example 3600 seconds against
            // an aggregator of 900, but not 900 against 3600; a null constituent interval is
            // skipped.
            if (constituentMCTypeSPI.compareTo(aggregatorMCTypeSPI) > 0) {
                addWarning(MessageRepository.mcTypesExcludedFromAggregationCount(mcType.getId().getIdValue()));
            }
        }
    }
    
}
