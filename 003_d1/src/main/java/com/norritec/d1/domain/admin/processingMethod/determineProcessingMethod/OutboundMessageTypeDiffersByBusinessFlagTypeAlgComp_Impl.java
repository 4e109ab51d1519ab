/*
 * Decides how an outbound message is handled for a processing method, based on the business flag
 * type of a business flag found in the input's related objects. A caller first passes the input
 * through setDetermineProcessingMethodAlgorithmInputData, then calls invoke, then reads the result
 * from getDetermineProcessingMethodAlgorithmOutputData. invoke builds a new output object, and
 * setOutputValues fills it with the processing BO's default outbound message type and business
 * object. setOutputValues then scans the BO's override rows for one whose business flag type
 * matches. A matching row either marks the output as no processing or replaces the outbound
 * message type with the row's own type.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.domain.common.businessFlag.BusinessFlag;
import com.norritec.base.domain.common.businessFlag.BusinessFlag_Id;
import com.norritec.base.domain.common.businessFlagType.BusinessFlagType_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType_Id;
import com.norritec.d1.api.lookup.ProcessLookup;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.Iterator;
import java.util.List;

/**
 * The System shall consider Processing Methods
 * Implementation of class OutboundMessageTypeDiffersByBusinessFlagTypeAlgComp
 */
public class OutboundMessageTypeDiffersByBusinessFlagTypeAlgComp_Impl
        extends
        OutboundMessageTypeDiffersByBusinessFlagTypeAlgComp_Gen
        implements DetermineProcessingMethodAlgorithmSpot {

    /**
     * Outbound message type difference factor field
     */
    private static final String BUSINESS_FLAG_TYPE = "businessFlagType";

    /**
     * Business Flag Type's override outbound message type.
     */
    private static final String OVERRIDE_OUTBOUND_MESSAGE_TYPE = "outboundMessageType";

    /**
     * Default outbound message type.
     */
    private static final String DEFAULT_OUTBOUND_MESSAGE_TYPE = "defaultOutboundMessageType";

    /**
     * Processing flag.
     */
    private static final String PROCESSING_FLAG = "processFlag";

    /**
     * List of business flag types with override outbound message type details.
     */
    private static final String OUTBOUND_MESSAGETYPE_LIST = "outboundMessageTypeList";

    /**
     * Group which contains the business flag type override outbound message type list.
     */
    private static final String OUTBOUND_MESSAGE_TYPES_GROUP = "outboundMessageTypes";

    /**
     * The field business object.
     */
    private static final String BO_NAME = "bo";

    /**
     * Maintenance object code of the business flag related object
     */
    private static final String MO_CODE = "F1-BUSFLG";

    /**
     * Algorithm holds the output of the Algorithm
     */
    private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData;

    /**
     * Algorithm holds the input data for the Algorithm.
     */
    private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData;

    /**
     * Constructor.
     */
    public OutboundMessageTypeDiffersByBusinessFlagTypeAlgComp_Impl() {
        super();
    }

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
        // A new output object is built on each call, so nothing from an earlier invoke carries
        // over. Until invoke has run once, the getter returns null, because the field is never
        // assigned anywhere else.
        determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory
                .newInstance();

        // Processing is allowed by default. Only a matching override row whose processing flag is
        // do-not-process turns this to true.
        determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.FALSE);

        // The input must be set before invoke, since it is dereferenced here. With no processing
        // BO data, the output keeps only the false no-processing flag and has no outbound message
        // type or business object.
        if (isNull(this.determineProcessingMethodAlgorithmInputData.getProcessingBoData())) {
            return;
        }

        setOutputValues();
    }

    /**
     * This method sets the output values.
     */
    private void setOutputValues() {

        BusinessObjectInstance sendResponseBoInstance = this.determineProcessingMethodAlgorithmInputData
                .getProcessingBoData();

        // The default type is read as a raw string. A null string gives a null id and so a null
        // entity, which means the default outbound message type placed in the output can be null.
        COTSFieldDataAndMD defaultOutboundMsgType = sendResponseBoInstance.getFieldAndMD(DEFAULT_OUTBOUND_MESSAGE_TYPE);
        String sDefaultOutboundMessageType = (String) defaultOutboundMsgType.getValue();
        OutboundMessageType_Id defaultOutboundMessageTypId = isNull(sDefaultOutboundMessageType) ? null
                : new OutboundMessageType_Id(sDefaultOutboundMessageType);
        OutboundMessageType defaultOutboundMessageType = isNull(defaultOutboundMessageTypId) ? null
                : defaultOutboundMessageTypId.getEntity();

        // The outboundMessageTypes group is read with no null check before its list is taken, so
        // the processing BO must carry that group.
        COTSInstanceNode fieldTaskTypeOverride = sendResponseBoInstance.getGroup(OUTBOUND_MESSAGE_TYPES_GROUP);
        COTSInstanceList fieldTaskTypeOverrideList = fieldTaskTypeOverride.getList(OUTBOUND_MESSAGETYPE_LIST);

        List<RelatedObjectData> relatedObjectsList = this.determineProcessingMethodAlgorithmInputData
                .getRelatedObjects();
        String businessFlagType = null;
        // Entries with no maintenance object or id are skipped. The first entry whose trimmed
        // maintenance object code equals F1-BUSFLG supplies its first primary key as the business
        // flag id, which is resolved to a flag type. If no entry matches, businessFlagType stays
        // null.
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

                businessFlagType = this.getBusinessFlagType(relatedObject.getPk1Value());
                break;
            }
        }
        // The default type and the business object named by the BO's bo field are set before the
        // override scan, so they stand when no row matches. For example, with default type A and
        // no matching row, the output carries A with processing allowed.
        this.determineProcessingMethodAlgorithmOutputData.setOutboundMessageType(defaultOutboundMessageType);
        BusinessObject_Id defaultBoId = new BusinessObject_Id(sendResponseBoInstance.getString(BO_NAME));
        this.determineProcessingMethodAlgorithmOutputData.setBusinessObject(defaultBoId.getEntity());
        COTSFieldDataAndMD overrideOutboundMsgTypeNode;
        String overrideOutboundMsgType;
        OutboundMessageType_Id overrideOutboundMessageTypId;
        OutboundMessageType overrideOutboundMessageType;
        for (COTSInstanceListNode overrideProcessingMethodsListNode : fieldTaskTypeOverrideList) {
            String overrideBusinessFlagType = overrideProcessingMethodsListNode.getXMLString(BUSINESS_FLAG_TYPE);
            Lookup processingFlag = overrideProcessingMethodsListNode.getLookup(PROCESSING_FLAG);
            // A row is skipped when its business flag type is blank or differs from the resolved
            // one. A null resolved type skips every row. The empty string that getBusinessFlagType
            // can return never equals a non-blank row value, so it also skips every row.
            if ((isBlankOrNull(overrideBusinessFlagType))
                    || (!(notNull(businessFlagType)) || !(businessFlagType.equals(overrideBusinessFlagType)))) {
                continue;
            }
            // The do-not-process check comes first for a matching row. It sets no processing and
            // stops the scan, and the default outbound message type set earlier stays in the
            // output.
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
                // A matching row whose outbound message type is empty, or does not resolve to an
                // entity, is passed over. The scan then goes on, so a later row with the same flag
                // type can still supply the type.
                if (notNull(overrideOutboundMessageType)) {
                    this.determineProcessingMethodAlgorithmOutputData.setOutboundMessageType(overrideOutboundMessageType);
                    break;
                }

            }
        }
    }

    /**
     * This method fetched the business Flag Type ID
     */
    private String getBusinessFlagType(String businessFlagId) {

        // The result is the flag's business flag type id. It is an empty string when the id is
        // null or no flag entity is found for it, and the caller compares this value by equals
        // against each override row.
        String businessFlagType = "";

        BusinessFlag_Id businessFlag = new BusinessFlag_Id(businessFlagId);
        if (!(isNull(businessFlagId)) && !(isNull(businessFlag.getEntity()))) {
            BusinessFlagType_Id businessFlagTypeId = new BusinessFlagType_Id(businessFlag.getEntity().getBusinessFlagTypeId().getIdValue());
            if (!(isNull(businessFlagTypeId))) {
                businessFlagType = businessFlagTypeId.getIdValue();
            }
        } else
           return businessFlagType;

        return businessFlagType;
    }

}
