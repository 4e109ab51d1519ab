/*
 * Decides how an outbound message is handled for a processing method, based on the field task type
 * of an activity found in the input's related objects. The caller sets the input, calls invoke and
 * reads the output. invoke builds a new output on each call and, when processing BO data is
 * present, hands over to setOutputValues. The output starts with the BO's default outbound message
 * type and processing allowed. A fieldTaskTypeOverride row whose field task type equals the
 * activity's then either marks no processing or replaces the type with the row's override type.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType_Id;
import com.norritec.d1.api.lookup.ProcessLookup;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;

import java.util.Iterator;
import java.util.List;

/**
 * The System shall consider Processing Methods
 * Implementation of class OutboundMessageTypeDiffersByFieldTaskTypeAlgComp
 */
public class OutboundMessageTypeDiffersByFieldTaskTypeAlgComp_Impl
        extends
        OutboundMessageTypeDiffersByFieldTaskTypeAlgComp_Gen
        implements DetermineProcessingMethodAlgorithmSpot {

    /**
     * Outbound message type difference factor field
     */
    private static final String FIELD_TASK_TYPE = "fieldTaskType";

    /**
     * Field Task Type's outbound message type.
     */
    private static final String OVERRIDE_OUTBOUND_MESSAGE_TYPE = "overrideOutboundMsgType";

    /**
     * Default outbound message type.
     */
    private static final String DEFAULT_OUTBOUND_MESSAGE_TYPE = "defaultOutboundMessageType";

    /**
     * Field Task Type's processing flag.
     */
    private static final String PROCESSING_FLAG = "processingFlag";

    /**
     * D1-PROCMETHD Processing Method MO.
     */
    private static final String PROCESSING_METHOD_MO = "D1-PROCMETHD";

    /**
     * Field outbound message types which contains field task types with override outbound message type details list.
     */
    private static final String FIELD_TASK_TYPE_OVERRIDE_LIST = "fieldTaskTypeOverrideList";

    /**
     * Field outbound message types which contains field task types with override outbound message type details group.
     */
    private static final String FIELD_TASK_TYPE_OVERRIDE_GROUP = "fieldTaskTypeOverride";

    /**
     * Maintenance object code of the activity related object
     */
    private static final String MO_CODE = "D1-ACTIVITY";

    /**
     * Algorithm holds the output of the Algorithm
     */
    private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData;

    /**
     * Algorithm holds the input data for the Algorithm.
     */
    private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData;

    /**
     * Stores the Processing Method PK Value.
     */
    private String processingMethodPk;

    /**
     * This method returns the Output
     *
     * @return
     */
    @Override
    public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
        return determineProcessingMethodAlgorithmOutputData;
    }

    /**
     * This method sets the Input
     */
    @Override
    public void setDetermineProcessingMethodAlgorithmInputData(
            DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
        this.determineProcessingMethodAlgorithmInputData = determineProcessingMethodAlgorithmInputData;

    }

    /**
     * This method invokes the Algorithm
     */
    @Override
    public void invoke() {
        // A new output is created per invoke, so no earlier result leaks into this one. Before the
        // first invoke, the getter returns null.
        this.determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory
                .newInstance();

        // Processing stays allowed unless a matching override row is flagged do-not-process.
        this.determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.FALSE);

        determineProcessingMethodAlgorithmInputData.getRelatedObjects();

        // Without processing BO data, the output holds only the false no-processing flag and no
        // outbound message type.
        if (isNull(this.determineProcessingMethodAlgorithmInputData.getProcessingBoData())) {
            return;
        }

        setOutputValues();

    }

    /**
     * This method retrieves the Processing Method PK Value from the related objects.
     *
     * @param relatedObjects
     */
    private void retrieveValuesFromRelatedObjectsInput(List<RelatedObjectData> relatedObjects) {

        if (isNull(relatedObjects)) {
            return;
        }

        Iterator<RelatedObjectData> itr = relatedObjects.iterator();

        while (itr.hasNext()) {
            RelatedObjectData relObj = itr.next();

            String moId = isNull(relObj.getMo()) ? null : relObj.getMo().getId().getIdValue().trim();

            if (!PROCESSING_METHOD_MO.equals(moId)) {
                continue;
            }

            processingMethodPk = relObj.getPk1Value();

            if (notBlank(processingMethodPk)) {
                break;
            }
        }
    }

    /**
     * This method sets the output values.
     */
    private void setOutputValues() {

        BusinessObjectInstance sendActivityResponseBoInstance = this.determineProcessingMethodAlgorithmInputData
                .getProcessingBoData();

        // The default type string is turned into an id and then an entity. A null string yields a
        // null default type instead of an error.
        COTSFieldDataAndMD defaultOutboundMsgType = sendActivityResponseBoInstance.getFieldAndMD(DEFAULT_OUTBOUND_MESSAGE_TYPE);
        String sDefaultOutboundMessageType = (String) defaultOutboundMsgType.getValue();
        OutboundMessageType_Id defaultOutboundMessageTypId = isNull(sDefaultOutboundMessageType) ? null
                : new OutboundMessageType_Id(sDefaultOutboundMessageType);
        OutboundMessageType defaultOutboundMessageType = isNull(defaultOutboundMessageTypId) ? null
                : defaultOutboundMessageTypId.getEntity();

        // The fieldTaskTypeOverride group is read with no null check before its list is taken, so
        // the processing BO must contain that group.
        COTSInstanceNode fieldTaskTypeOverride = sendActivityResponseBoInstance.getGroup(FIELD_TASK_TYPE_OVERRIDE_GROUP);
        COTSInstanceList fieldTaskTypeOverrideList = fieldTaskTypeOverride.getList(FIELD_TASK_TYPE_OVERRIDE_LIST);

        List<RelatedObjectData> relatedObjectsList = this.determineProcessingMethodAlgorithmInputData
                .getRelatedObjects();
        String activityTaskType = null;
        // Related objects with no maintenance object or id are skipped. The first one whose
        // trimmed code equals D1-ACTIVITY gives its first primary key as the activity id, and
        // getTaskType resolves that id to the activity's field task type. With no such entry,
        // activityTaskType stays null and every override row is skipped.
        if (notNull(relatedObjectsList) && !relatedObjectsList.isEmpty()) {
            Iterator<RelatedObjectData> relatedObjectsListItr = relatedObjectsList.listIterator();
            while (relatedObjectsListItr.hasNext()) {
                RelatedObjectData relatedObject = relatedObjectsListItr.next();
                if (isNull(relatedObject.getMo()) || isNull(relatedObject.getMo().getId())) {
                    continue;
                }
                if (!MO_CODE.equals(relatedObject.getMo().getId().getTrimmedValue())) {
                    continue;
                }

                activityTaskType = this.getTaskType(relatedObject.getPk1Value());
                break;
            }
        }
        // The default type is placed before the scan, so it remains when no row matches or when a
        // matching row suppresses processing. Unlike the business flag variant, no business object
        // is set here. For example, with default type A and a matching row overriding to B, the
        // output ends with B.
        this.determineProcessingMethodAlgorithmOutputData.setOutboundMessageType(defaultOutboundMessageType);
        COTSFieldDataAndMD overrideOutboundMsgTypeNode;
        String overrideOutboundMsgType;
        OutboundMessageType_Id overrideOutboundMessageTypId;
        OutboundMessageType overrideOutboundMessageType;
        for (COTSInstanceListNode overrideProcessingMethodsListNode : fieldTaskTypeOverrideList) {
            String fieldTaskType = overrideProcessingMethodsListNode.getXMLString(FIELD_TASK_TYPE);
            Lookup processingFlag = overrideProcessingMethodsListNode.getLookup(PROCESSING_FLAG);
            // A row counts only when its fieldTaskType is non-blank and equal to the activity's
            // task type. A null task type therefore matches nothing.
            if ((isBlankOrNull(fieldTaskType))
                    || (!(notNull(activityTaskType)) || !(activityTaskType.equals(fieldTaskType)))) {
                continue;
            }
            // Do-not-process wins over any override type on the same row. It stops the scan with
            // the default outbound message type left in place.
            if (ProcessLookup.constants.DO_NOT_PROCESS.equals(processingFlag)) {
                this.determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.TRUE);
                break;
            } else {
                overrideOutboundMsgTypeNode = overrideProcessingMethodsListNode.getFieldAndMD(
                        OVERRIDE_OUTBOUND_MESSAGE_TYPE);
                overrideOutboundMsgType = (String) overrideOutboundMsgTypeNode.getValue();
                overrideOutboundMessageTypId = isNull(
                        overrideOutboundMsgType) ? null
                        : new OutboundMessageType_Id(overrideOutboundMsgType);
                overrideOutboundMessageType = isNull(overrideOutboundMessageTypId) ? null
                        : overrideOutboundMessageTypId.getEntity();
                // An empty or unresolvable override type does not end the scan. A later row with
                // the same task type can still set the type.
                if (notNull(overrideOutboundMessageType)) {
                    this.determineProcessingMethodAlgorithmOutputData.setOutboundMessageType(overrideOutboundMessageType);
                    break;
                }

            }
        }
    }

    /**
     * The activity entity is loaded by its id, and its field task type is returned.
     * setOutputValues compares this value with equals against each override row's fieldTaskType.
     */
    private String getTaskType(String activityId) {
        Activity_Id id = new Activity_Id(activityId);
        Activity activity = id.getEntity();
        return activity.getFieldTaskType();

    }

}
