/*
 * Builds a demand reset notification from an activity's business object data and either hands the
 * result back on the input or sends it as an outbound message. sendDemResetNtfToExternalRequester
 * copies the input into fields, validates them and reads the activity business object. It then
 * fills the header and transaction groups of the caller's data area. When sending, it asks the
 * processing method of the requester's service provider and processing role whether and how to
 * send. It then adds an outbound message business object holding the data area and logs an entry
 * on the activity. All intermediate values live in instance fields that the private helpers read,
 * so the helpers depend on the main method's order of steps.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.outboundMessage.outboundMessage.OutboundMessage_Id;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.domain.workflow.notificationExternalId.OutboundMessageProfile;
import com.norritec.base.domain.workflow.notificationExternalId.OutboundMessageProfile_Id;
import com.norritec.base.support.schema.OuafToXsdDateTimeConverter;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.d1.api.lookup.MeasurementDestinationLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.data.SendDemResetNtfToExternalRequesterInputData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

public class SendDemResetNtfToExternalRequester_Impl extends GenericBusinessComponent implements SendDemResetNtfToExternalRequester {

    private static final Logger logger = LoggerFactory.getLogger(SendDemResetNtfToExternalRequester_Impl.class);      

    /**
     * Maintenance object code passed to the processing method algorithm as the related object
     * type.
     */
    private static final String ACTIVITY_MO = "D1-ACTIVITY";
    /**
     * Element that keys the activity business object read by activity id.
     */
    private static final String ACTIVITY_ID_PATH = "activityId";

    /**
     * Element names read from the activity business object or written into the notification data
     * area's header and transaction groups.
     */
    private static final String REQUESTER_PATH = "requester";
    private static final String TRANS_GROUP = "transaction";
    private static final String HEADER_GROUP = "header";
    private static final String SENDER = "sender";
    private static final String RECIPIENT = "recipient";
    private static final String TRANS_TYPE = "transactionType";
    private static final String TRANS_ID = "transactionId";
    private static final String REF_ID = "referenceId";
    private static final String RQSTR_TRANS_ID = "requesterTransactionId";
    private static final String TRANS_DTTM = "transactionDateTime";
    private static final String UTILITY_DVC_ID_NUM = "utilityDeviceIdentifierNumber";
    private static final String MEASUREMENT_DESTINATION = "measurementDestination";
    private static final String SEND_DETAIL_GROUP = "sendDetail";
    private static final String IMD_LIST_GROUP = "imdList";
    /**
     * Field names reported in missing-field errors by validateInputParameters.
     */
    private static final String BUS_OBJ_CD = "BUS_OBJ_CD";
    private static final String ACTIVITY_ID = "D1_ACTIVITY_ID";
    private static final String PROC_ROLE_FLG = "PROC_ROLE_FLG";
    private static final String PROCESSING_ROLE_NODE = "processingRole";
    private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
    private static final String OUTBOUND_MSG_ID = "outboundMessageId";
    private static final String OUTBOUND_MSG_TYPE = "outboundMessageType";
    private static final String EXT_SYSTEM = "externalSystem";
    /**
     * Business object whose extended lookup values define the transaction type written into the
     * notification.
     */
    private static final String TRANS_TYPE_LOOKUP_BO = "D1-TransactionTypeLookup";
    private static final String VERSION = "version";
    private static final String EVT_DTTM = "eventDateTime";
    /**
     * Transaction type used when the input gives a blank one.
     */
    private static final String READ_DVC_NOTIF = "DEMAND RESET NOTIFICATION";
    /**
     * Characteristic type that ties the activity log entry to the outbound message it records.
     */
    private static final String OUTBOUND_MSG_CHAR_TYPE = "F1OUTMSG";
    
    /**
     * Per-call state written by the main method and read by the private helpers, for example
     * activityId by getDetermineServiceProvidersAndMethods and outboundMsgType and externalSystem
     * by fechOutboundProfile.
     */
    private SendDemResetNtfToExternalRequesterInputData inputData;
    private BusinessObject bo;
    private Activity activity;
    private BusinessObjectInstance boInstance;
    private ProcessingRoleLookup processingRole;
    private String imdListGroupName;
    private String activityId;
    private String requester;
    /**
     * Null until an outbound message is added; it is also what the message-category branch
     * returns.
     */
    private OutboundMessage_Id outboundMessageId = null;
    private OutboundMessageType outboundMsgType;

    private String transactionType;
    private Element sendDetailGroup;
    private COTSInstanceNode imdListGroup;
    private ServiceProviderD1 serviceProvider;
    private String outboundMsgBO;
    private BigDecimal version;
    private String requesterTransactionId;
    private String measurementDestination; 
    private String utilityDeviceIdentifierNumber;
    /**
     * Filled from the service provider's notification external id only when that provider is
     * found.
     */
    private String externalSystem =null;
    private DateTime eventDateTime;
    /**
     * When true, the built data area goes back on the input and nothing is sent.
     */
    private boolean skipSending;

    @Override
    public OutboundMessage_Id sendDemResetNtfToExternalRequester(SendDemResetNtfToExternalRequesterInputData sendDemResetNtfToExternalRequesterInputData) {
        inputData = sendDemResetNtfToExternalRequesterInputData;
        // Fields must be copied from the input before validation can check them.
        setValuesFromInput();
        validateInputParameters();
        activityId = activity.getId().getIdValue();
        // Reads the activity's business object, keyed by the activity id, to get the values the
        // notification needs.
        boInstance = BusinessObjectInstance.create(bo.getId().getIdValue());
        boInstance.set(ACTIVITY_ID_PATH, activityId);
        boInstance = BusinessObjectDispatcher.read(boInstance,true);
        // The IMD list is optional; a name that does not resolve to a group in the activity data
        // is reported as invalid.
        if (notBlank(imdListGroupName)){
            try{
                imdListGroup = boInstance.getGroupFromPath(imdListGroupName);
            }catch(Exception ex){
                addError(MessageRepository.inputIMDListGroupNameIsInvalid());
            }
        }
        requester = boInstance.getFieldAndMDForPath(REQUESTER_PATH).getXMLValue();
        measurementDestination = boInstance.getFieldAndMDForPath(MEASUREMENT_DESTINATION).getXMLValue();
        version = boInstance.getNumber(VERSION);
        // The requester transaction id element may lack metadata, so it is read only when present.
        requesterTransactionId = isNull(boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID)) ? null 
                : boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID).getXMLValue();
        utilityDeviceIdentifierNumber = boInstance.getFieldAndMDForPath(UTILITY_DVC_ID_NUM).getXMLValue();
        eventDateTime = boInstance.getDateTime(EVT_DTTM);
        // The requester value is used as a service provider id; without a requester there is no
        // provider.
        serviceProvider = isNull(requester) ? null : new ServiceProviderD1_Id(requester).getEntity();
        
        DataAreaInstance dataAreaInstance = DataAreaInstance.create(sendDemResetNtfToExternalRequesterInputData.getDemandResetNotificationDA());
        COTSInstanceNode headerGroup = dataAreaInstance.getGroup(HEADER_GROUP);
        COTSInstanceNode transGroup = dataAreaInstance.getGroup(TRANS_GROUP);
        // The sender is the provider's product external id, or an empty string when no provider
        // was found.
        headerGroup.set(SENDER, isNull(serviceProvider) ? "" :serviceProvider.getProductExternalId());
        headerGroup.set(RECIPIENT, requester);
        
        transGroup.set(TRANS_TYPE, new ExtendedLookupValue_Id(new BusinessObject_Id(TRANS_TYPE_LOOKUP_BO), transactionType));
        // The transaction id is the activity id followed by the version, e.g. activity "123456" at
        // version 3 gives "1234563".
        StringBuilder transactionId = new StringBuilder();
        transactionId.append(activityId);
        transactionId.append(version);
        transGroup.set(TRANS_ID, transactionId.toString());
        transGroup.set(REF_ID, activityId);
        if(notBlank(requesterTransactionId)){
            transGroup.set(RQSTR_TRANS_ID, requesterTransactionId);
        }
        transGroup.set(TRANS_DTTM, getSystemDateTime());
        transGroup.set(UTILITY_DVC_ID_NUM, utilityDeviceIdentifierNumber);
        transGroup.set(EVT_DTTM, eventDateTime);
        
        // The IMD list is copied only when its group was found and the measurement destination is
        // one of the two calling edge application values.
        if(notNull(imdListGroup) &&
                (String.valueOf(MeasurementDestinationLookup.constants.CALLING_EDGE_APPLICATION).equals(measurementDestination)
                        || String.valueOf(MeasurementDestinationLookup.constants.CALLING_SUBSCRIBING_EDGE_APPLICATION).equals(measurementDestination))){
            // Replaces the content of the notification's imdList group with the child elements of
            // the source group.
            transGroup.getGroup(IMD_LIST_GROUP).getElement().setContent(imdListGroup.getElement().elements());
        }
        // hand the built send details back on the input instead of sending them
        if (skipSending) {
            // Wraps the data area's content in a new sendDetail root element so the caller
            // receives it in the same shape an outbound message would hold.
            Element  sendDetails = Dom4JHelper.createDocument(SEND_DETAIL_GROUP).getRootElement();
            sendDetails.setContent(dataAreaInstance.getElement().content());
            inputData.setSendDetails(sendDetails);
            return null;
        }
        
        // Routing is decided only for a known service provider; otherwise outboundMsgType is not
        // set here and the method stops at the null type check below.
        if (notNull(serviceProvider) ) {
            ServiceProviderD1_Id serviceProviderId = isNull(serviceProvider) ? null : serviceProvider.getId();
            DetermineProcessingMethodAlgorithmOutputData processingMethodOutputData =
                    getDetermineServiceProvidersAndMethods(serviceProviderId , processingRole);
            // The external system is later used both on the outbound message and to find its
            // profile.
            if (notNull(serviceProviderId)) {
                ServiceProviderD1 serviceProviderD1 = serviceProviderId.getEntity();                
                if(notNull(serviceProviderD1) ){
                    externalSystem = serviceProviderD1.getNotificationExternalId().getIdValue();
                }
            }
            
            // No processing method, or one that says not to process, means no message is sent and
            // null is returned.
            if (isNull(processingMethodOutputData)) {
                return null;
            }
            if (processingMethodOutputData.getNoProcessing().isTrue()) {
                return null;
            }

            BigInteger msgCat = processingMethodOutputData.getMessageCategory();
            BigInteger msgNum = processingMethodOutputData.getMessageNumber();
            // Both values must be strictly greater than zero (compareTo returning -1 means zero is
            // smaller). Then the processing method's message is logged on the activity instead of
            // sending, e.g. category 0 skips this branch.
            if (notNull(msgCat) && notNull(msgNum) && ((BigInteger.ZERO).compareTo(msgCat) == -1)
                    && ((BigInteger.ZERO).compareTo(msgNum) == -1)) {
                ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
                MessageParameters messageParameters = new MessageParameters();
                ServerMessage serverMessage = serverMessageFactory.createMessage(new MessageCategory_Id(msgCat),
                        msgNum.intValue(), messageParameters);
                MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(),
                        new Activity_Id(activityId).getEntity());
                moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null);
                return outboundMessageId;
            }

            // The outbound message type decides which business object is used to create the
            // message.
            outboundMsgType = processingMethodOutputData.getOutboundMessageType();
            if (notNull(outboundMsgType)) {
                outboundMsgBO = outboundMsgType.getBusinessObject().getId().getTrimmedValue();
            }
        }
        // With no outbound message type there is nothing to send.
        if (isNull(outboundMsgType)) {
            return null;
        }
        // The profile's date-time format decides whether data area dates are converted to XSD form
        // before sending.
        OutboundMessageProfile outboundMessageProfile = fechOutboundProfile();
        if (outboundMessageProfile.getDateTimeFormat().isXsd()) {
            Document requestXMLDoc;
            // A conversion failure is only logged, and the data area is then sent unconverted.
            try {
                requestXMLDoc = dataAreaInstance.getDocument();
                OuafToXsdDateTimeConverter.convert(requestXMLDoc.getRootElement(),
                        dataAreaInstance.getSchemaMD().getOwningSchema());
                dataAreaInstance.getDocument().setContent(requestXMLDoc.content());
            } catch (Exception e) {
                logger.info("unable to convert outbound message "+dataAreaInstance.getDocument().asXML() + " "+ e.getMessage());
            }
        }
        
        // Without a business object code the message cannot be created, so nothing is sent.
        if (isBlankOrNull(outboundMsgBO)) {
            return null;
        }
        
        BusinessObjectInstance outboundMsgBOInstance = BusinessObjectInstance.create(outboundMsgBO);
        outboundMsgBOInstance.set(OUTBOUND_MSG_TYPE, (BusinessEntity) outboundMsgType);
        outboundMsgBOInstance.set(EXT_SYSTEM, externalSystem);

        // The notification data area's content becomes the outbound message's sendDetail element.
        sendDetailGroup = outboundMsgBOInstance.getSingleRawElement(SEND_DETAIL_GROUP);
        sendDetailGroup.setContent(dataAreaInstance.getElement().content());
        // Adding the business object stores it, and the returned instance carries the generated
        // outbound message id.
        outboundMsgBOInstance = BusinessObjectDispatcher.add(outboundMsgBOInstance);
        String msgId = outboundMsgBOInstance.getFieldAndMDForPath(OUTBOUND_MSG_ID).getXMLValue();
        outboundMessageId = new OutboundMessage_Id(msgId);
        // Records on the activity that a message was sent, using a fixed message category and
        // number. The characteristic links the log entry to the new outbound message.
        MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(), new Activity_Id(activityId).getEntity());
        MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801L));
        ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
        MessageParameters messageParameters = new MessageParameters();
        ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, 31802, messageParameters);

        CharacteristicType_Id charTypeId = new CharacteristicType_Id(OUTBOUND_MSG_CHAR_TYPE);
        CharacteristicType charType = charTypeId.getEntity();
        moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null, charType, outboundMessageId.getEntity());

        return outboundMessageId;
    }
    
    /**
     * Looks up the profile keyed by outbound message type and external system; it needs both
     * fields set first and throws a record-not-found error when no profile exists.
     */
    private OutboundMessageProfile fechOutboundProfile(){
        OutboundMessageProfile_Id outboundMessageProfileId = new OutboundMessageProfile_Id(outboundMsgType.getId(),
                new NotificationExternalId_Id(externalSystem));
        OutboundMessageProfile outboundMessageProfile = outboundMessageProfileId.getEntity();
        if (outboundMessageProfile == null) {
            throw new ApplicationError(
                    StandardMessages.recordNotFoundError((EntityId) outboundMessageProfileId));
        }
        return outboundMessageProfile;    
    }

    /**
     * Copies the input into fields and substitutes the default transaction type when the input's
     * is blank.
     */
    private void setValuesFromInput() {
        bo= inputData.getBo();
        activity = inputData.getActivity();
        processingRole = inputData.getProcessingRole();
        transactionType = notBlank(inputData.getTransactionType()) ? inputData.getTransactionType() : READ_DVC_NOTIF;
        imdListGroupName = inputData.getImdListGroupName();
        skipSending = inputData.isSkipSending();
        
    }

    /**
     * Reports each missing business object, activity or processing role as its own missing-field
     * error.
     */
    private void validateInputParameters() {
        if (isNull(bo)) {
            addError(StandardMessages.fieldMissing(BUS_OBJ_CD));
        }
        if (isNull(activity)) {
            addError(StandardMessages.fieldMissing(ACTIVITY_ID));
        }
        if (isNull(processingRole)) {
            addError(StandardMessages.fieldMissing(PROC_ROLE_FLG));
        } 
    }

    /**
     * Builds the processing method key from service provider and processing role, then runs that
     * method's determination algorithm. It returns null when no processing method entity exists
     * for the key.
     */
    private DetermineProcessingMethodAlgorithmOutputData getDetermineServiceProvidersAndMethods(
            ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg) {
        DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = null;

        ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);

        if (isNull(processingMethodId)) {
            return detProcMethodOutput;
        }

        ProcessingMethod processingMethod = processingMethodId.getEntity();
        if (isNull(processingMethod)) {
            return detProcMethodOutput;
        }
        DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();

        // The algorithm receives the processing method's business object and its data read for
        // this provider and role.
        detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());

        BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg,
                processingMethod);
        detProcMethodInput.setProcessingBoData(processingMethodBoInstance);

        // The activity is passed as the only related object, identified by its maintenance object
        // and primary key value.
        List<RelatedObjectData> relObjectsList = new ArrayList<>();
        RelatedObjectData relatedObjData = RelatedObjectData.Factory.newInstance();
        MaintenanceObject mo = new MaintenanceObject_Id(ACTIVITY_MO).getEntity();
        relatedObjData.setMo(mo);
        relatedObjData.setPk1Value(activityId);

        relObjectsList.add(relatedObjData);
        detProcMethodInput.setRelatedObjects(relObjectsList);

        detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);
        return detProcMethodOutput;
    }

    /**
     * Reads the processing method business object keyed by processing role and trimmed provider
     * id, and logs how long the read took at debug level.
     */
    private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId,
            ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod) {
        long startTime = System.currentTimeMillis();
        BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance
                .create(processingMethod.getBusinessObject().getId().getIdValue());

        processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
        processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
        processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);

        long endTime = System.currentTimeMillis();
        logger.debug("Reading BO:" + processingMethodBoInstance.getSchemaName()
                        + ",in SendDemResetNtfToExternalRequester_Impl, Reason: To get transaction BO from Processing method. Time taken:"
                        + (endTime - startTime) + " ms");

        return processingMethodBoInstance;
    }


   
}
