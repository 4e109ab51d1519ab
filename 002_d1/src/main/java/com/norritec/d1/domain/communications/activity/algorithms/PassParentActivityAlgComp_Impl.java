/*
 * Moves an activity's parent activity forward with the OK transition condition when the activity
 * has a parent id and its allowParentTransition flag is true. The framework passes in the
 * activity's key, then invoke reads the activity, resolves the parent's business object through
 * the activity maintenance object, and hands the parent to a status-update routine. A helper reads
 * single elements from a business object's admin data; it is used for the field read option and
 * for activity type category checks. When the parent's category is "D1RO" and the read option says
 * prorate, a child whose category is "D1ND" may stop the parent transition.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.FieldReadOptionLookup;
import com.norritec.d1.domain.common.data.ElementData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputOutputData;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;
import com.norritec.d1.domain.common.routines.RetrieveElementValueFromAdminBO;
import com.norritec.d1.domain.common.routines.UpdateBOStatusUsingTransitionCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * When an activity enters a status and allows parent transition, transitions its parent activity using the OK transition condition.
 */
public class PassParentActivityAlgComp_Impl extends PassParentActivityAlgComp_Gen 
    implements BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * Element names read from activity schemas and admin data, plus the maintenance object code
     * used to resolve both parent and child activities by primary key.
     */
    private static final String ACTIVITY_ID = "activityId";

    private static final String ACTIVITY_MO = "D1-ACTIVITY";

    private static final String PARENT_ACTIVITY_ID = "parentActivityId";

    private static final String ALLOW_PARENT_TRANSITION = "allowParentTransition";

    private static final String FIELD_READ_OPTION = "fieldReadOption";

    private static final String ACTIVITY_TYPE_CATEGORY = "activityTypeCategory";

    private BusinessObject bo;

    private BusinessObjectInstance boInstance;

    /**
     * Set by setBusinessObjectKey and read at the start of invoke, so the key must be supplied
     * before invoke runs.
     */
    private BusinessObjectInstanceKey boInstanceKey;

    private BusinessObjectStatusTransitionConditionLookup transCondition;

    /**
     * Filled by invoke from the activity's parentActivityId element; null when that element is
     * absent.
     */
    private String parentActivityId;

    /**
     * Assigned only when the activity's schema defines allowParentTransition, so without that
     * element it keeps its earlier value or null.
     */
    private Bool allowParentTransition;

    /**
     * Gives no next status for the current activity; this algorithm acts on the parent instead.
     */
    public BusinessObjectStatusCode getNextStatus() {
        return null;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return null;
    }

    /**
     * Returns false, so this algorithm does not ask for the default next status.
     */
    public boolean getUseDefaultNextStatus() {
        return false;
    }

    public void setBusinessObject(BusinessObject bo) {
       
    }

    /**
     * Stores the key of the activity whose status was entered; invoke reads the full instance from
     * it.
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {

       this.boInstanceKey = boRequest;
    }

    public void invoke() {

        // The second argument is true, and getFieldAndMDForPath is called on the result, so an
        // instance is expected to come back.
        boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
        // The path is read twice: once for the null check and once for its XML text.
        parentActivityId = isNull(boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID)) ? null : boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID).getXMLValue();
        // Checking the schema metadata first avoids reading a boolean from a schema that does not
        // declare the element.
        SchemaFieldMD allowParentTransitionMdField = boInstance.getSchemaMD().getFieldNamed(ALLOW_PARENT_TRANSITION);

        if (notNull(allowParentTransitionMdField)) {
            allowParentTransition = boInstance.getBoolean(ALLOW_PARENT_TRANSITION);
        }
        // All three must hold: a non-blank parent id, a flag that was read, and a flag set to
        // true; otherwise invoke ends without changes.
        if (notBlank(parentActivityId) && notNull(allowParentTransition) && allowParentTransition.isTrue()) {

            // The parent's business object is found from its primary key through the maintenance
            // object, since the parent may use a different business object than the child.
            MaintenanceObject_Id moId = new MaintenanceObject_Id(ACTIVITY_MO);
            MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(moId);
            List<String> pkVals = new ArrayList<String>();
            pkVals.add(parentActivityId);
            EntityId entityId = moInfo.getEntityId(pkVals);
            BusinessObjectInfo parentActivityBoInfo = moInfo.determineBusinessObjectInfo(entityId);
            BusinessObject parentActivityBo = parentActivityBoInfo.getBusinessObject();

            // A fresh instance carrying only the activity id serves as the document for the
            // parent's key.
            BusinessObjectInstance parentActivityBoInstance = BusinessObjectInstance.create(parentActivityBo);
            parentActivityBoInstance.set(ACTIVITY_ID, parentActivityId);
            BusinessObjectInstanceKey parentActivityBoKey = new BusinessObjectInstanceKey(parentActivityBoInfo,
                parentActivityBoInstance.getDocument());
            // fieldReadOption
            FieldReadOptionLookup lookup = (FieldReadOptionLookup) LookupHelper.getLookupInstance(FieldReadOptionLookup.class,
                retrieveElementValueFromAdminBo(FIELD_READ_OPTION, parentActivityBoKey, parentActivityBo));

            // Because of &&, the read option is consulted only when the parent's activity type
            // category equals "D1RO".
            if (readParentBOActivityType(ACTIVITY_TYPE_CATEGORY, "D1RO", parentActivityBoKey, parentActivityBo)
                && lookup.isProrateToServiceDate()) {

                // Resolves the child activity's own business object the same way the parent's was
                // resolved, using the child's activityId.
                MaintenanceObject_Id activityMoId = new MaintenanceObject_Id(ACTIVITY_MO);
                MaintenanceObjectInfo activityMoInfo = MaintenanceObjectInfoCache
                        .getRequiredMaintenanceObjectInfo(activityMoId);
                List<String> activityPkVals = new ArrayList<String>();
                activityPkVals.add(boInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue());
                EntityId activityEntityId = activityMoInfo.getEntityId(activityPkVals);
                BusinessObjectInfo activityBoInfo = activityMoInfo.determineBusinessObjectInfo(activityEntityId);
                BusinessObject activityBo = activityBoInfo.getBusinessObject();
                // For a "D1ND" child, the lifecycle is asked which batch control must run before
                // an activity can leave WAITING; with none, invoke returns and the parent is left
                // unchanged.
                if (readParentBOActivityType(ACTIVITY_TYPE_CATEGORY, "D1ND", boInstanceKey, activityBo)) {
                    BusinessObjectStatusCode boStatusCode = new BusinessObjectStatusCode(new BusinessObjectStatus_Id(
                            activityBo, "WAITING"));
                    BatchControl_Id batch = activityBoInfo.getLifeCycleBusinessObjectInfo().getBatchIdRequiredToLeaveState(
                            boStatusCode);
                    if (isNull(batch)) return;
                }

            }
            // Reached when the parent is not a prorating "D1RO" activity, when the child is not
            // "D1ND", or when a batch control is set for leaving WAITING.
            transCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
            UpdateBOStatusUsingTransitionConditionInputData inputData = UpdateBOStatusUsingTransitionConditionInputData.Factory
                    .newInstance();
            inputData.setBo(parentActivityBo);
            inputData.setBusinessObjectKey(parentActivityBoKey);
            inputData.setTransitionCondition(transCondition);

            UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory
                    .newInstance();
            // The routine receives the parent's business object, its key and the OK condition, and
            // performs the parent's status change.
            updateBOStatusUsingTransitionCondition.updateBOStatusUsingTransitionCondition(inputData);

        }
    }

    /**
     * Sends a one-element request naming xPath and returns the first non-blank value in the
     * output, or null when every returned value is blank or none come back.
     */
    private String retrieveElementValueFromAdminBo(String xPath, BusinessObjectInstanceKey parentActivityBoKey,
            BusinessObject parentActivityBo) {
        RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = RetrieveElementValueFromAdminBO.Factory.newInstance();
        RetrieveElementValueFromAdminBOInputData inputData = RetrieveElementValueFromAdminBOInputData.Factory.newInstance();
        RetrieveElementValueFromAdminBOInputOutputData inputOutputData = RetrieveElementValueFromAdminBOInputOutputData.Factory
                .newInstance();
        inputData.setBo(parentActivityBo);
        inputData.setBusinessObjectKey(parentActivityBoKey);

        List<ElementData> elementList = new ArrayList<ElementData>();
        ElementData eleData = ElementData.Factory.newInstance();
        eleData.setElementName(xPath);
        elementList.add(eleData);

        inputOutputData.setElements(elementList);

        RetrieveElementValueFromAdminBOInputOutputData outputData = retrieveElementValueFromAdminBO
                .retrieveElementValueFromAdminBO(inputData, inputOutputData);

        List<ElementData> elementOutList = outputData.getElements();
        for (ElementData element : elementOutList) {
            String value = element.getElementValue();
            if (notBlank(value)) {
                return value;
            }
        }
        return null;

    }

    /**
     * True only when the read value equals val; a null read gives false because val.equals(null)
     * is false.
     */
    private boolean readParentBOActivityType(String xPath, String val, BusinessObjectInstanceKey parentActivityBoKey,
            BusinessObject parentActivityBO) {

        return val.equals(retrieveElementValueFromAdminBo(xPath, parentActivityBoKey, parentActivityBO));
    }

}
