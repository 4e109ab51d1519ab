/*
 * Builds a read device notification for an activity and, unless the caller asks to skip sending,
 * delivers it to the requester's external system as an outbound message. The public method reads
 * the activity's business object and resolves the requester service provider and the device. It
 * fills the header and transaction groups of a data area and rewrites each measurement entry with
 * the requester's measuring component identifier. It then runs the requester's processing method
 * for the given role, which can stop processing, log a message on the activity, or yield an
 * outbound message type whose profile decides XSD date-time conversion. Values for the current
 * call live in instance fields that the private helpers read, so each helper must run after the
 * fields it uses are set, and most early exits return null instead of an id.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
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
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.data.SendReadsToExternalRequesterInputData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * The instance fields below are written during one call of sendReadsToExternalRequester and read
 * by the private helpers instead of being passed as arguments.
 */
public class SendReadsToExternalRequester_Impl extends GenericBusinessComponent
    implements SendReadsToExternalRequester {
  private final static Logger logger = LoggerFactory.getLogger(SendReadsToExternalRequester_Impl.class);

  /**
   * Maintenance object code sent with the activity id as the related object when the processing
   * method is determined.
   */
  private final static String ACTIVITY_MO = "D1-ACTIVITY";

  /**
   * Key field of the activity business object; it is set before the read so the dispatcher can
   * locate the record.
   */
  private final static String ACTIVITY_ID_PATH = "activityId";

  private final static String REQUESTER_PATH = "requester";

  private final static String RECIPIENT_PATH = "recipient";

  private final static String TRANS_GROUP = "transaction";

  private final static String HEADER_GROUP = "header";

  private final static String SENDER = "sender";

  private final static String RECIPIENT = "recipient";

  private final static String TRANS_TYPE = "transactionType";

  private final static String TRANS_ID = "transactionId";

  private final static String REF_ID = "referenceId";

  private final static String DEVICE_ID = "deviceId";

  private final static String RQSTR_TRANS_ID = "requesterTransactionId";

  private final static String TRANS_DTTM = "transactionDateTime";

  private final static String UTILITY_DVC_ID_NUM = "utilityDeviceIdentifierNumber";

  private final static String MEASURING_COMP_ID_NUM = "mcIdN";

  private final static String UTILITY_MC_ID = "utilityMcId";

  /**
   * Name of the raw element that receives the notification content, both in the outbound message
   * BO and in the element handed back when sending is skipped.
   */
  private final static String SEND_DETAIL_GROUP = "sendDetail";

  /**
   * The imdList group holds a measurementData list; each entry carries mcIdN and gets utilityMcId
   * filled in.
   */
  private final static String IMD_LIST_GROUP = "imdList";

  private final static String MES_DATA = "measurementData";

  /**
   * Field names used in the missing-field errors raised by validateInputParameters for the BO, the
   * activity and the processing role.
   */
  private final static String BUS_OBJ_CD = "BUS_OBJ_CD";

  private final static String ACTIVITY_ID = "D1_ACTIVITY_ID";

  private final static String PROC_ROLE_FLG = "PROC_ROLE_FLG";

  private final static String PROCESSING_ROLE_NODE = "processingRole";

  private final static String SERVICE_PROVIDER_NODE = "serviceProvider";

  private final static String OUTBOUND_MSG_ID = "outboundMessageId";

  /**
   * Data area whose header and transaction groups form the notification that is sent or handed
   * back.
   */
  private final static String READ_DVC_NOTIF_DATA_AREA = "D1-ReadDeviceNotification";

  private final static String OUTBOUND_MSG_TYPE = "outboundMessageType";

  private final static String DVC_ID_TYPE = "deviceIdentifierType";

  private final static String MES_COMP_ID_TYPE = "measuringComponentIdentifierType";

  private final static String EXT_SYSTEM = "externalSystem";

  /**
   * BO against which the transaction type is resolved as an extended lookup value.
   */
  private final static String TRANS_TYPE_LOOKUP_BO = "D1-TransactionTypeLookup";
  
  private final static String VERSION = "version";
  
  private final static String EVT_DTTM = "eventDateTime";
  
  /**
   * Transaction type used when the input supplies a blank one.
   */
  private final static String READ_DVC_NOTIF = "READ DEVICE NOTIFICATION";

  /**
   * Characteristic type under which the activity log entry references the created outbound
   * message.
   */
  private final static String OUTBOUND_MSG_CHAR_TYPE = "F1OUTMSG";
  

  /**
   * Input of the current call; when sending is skipped it also receives the built sendDetail
   * element.
   */
  private SendReadsToExternalRequesterInputData inputData;
  
  private BusinessObject bo;
  
  private Activity activity;
  
  private BusinessObjectInstance boInstance;
  
  private ProcessingRoleLookup processingRole;
  
  private String imdListGroupName;
  
  private String activityId;
  
  private String requesterId;
  
  /**
   * Starts null and is assigned only after the outbound message is added; the message-category
   * exit returns the field as it stands at that point.
   */
  private OutboundMessage_Id outboundMessageId = null;
  
  private OutboundMessageType outboundMsgType;
  
  private String transactionType;
  
  private Element sendDetailGroup;
  
  private COTSInstanceNode imdListGroup;
  
  private ServiceProviderD1 serviceProvider;
  
  private ServiceProviderD1 serviceProviderRecipient;
  
  private String outboundMsgBO;
  
  private BigDecimal version;
  
  private String requesterTransactionId;
  
  private String utilityDeviceIdentifierNumber;
  
  private DateTime eventDateTime;
  
  /**
   * When true, the notification is built and returned through inputData instead of being sent.
   */
  private boolean skipSending;
  
  private String externalSystem;
  
  private String deviceId;
  
  @Override
  public OutboundMessage_Id sendReadsToExternalRequester(SendReadsToExternalRequesterInputData sendReadsToExternalRequesterInputData) {
    this.inputData = sendReadsToExternalRequesterInputData;
    
    // Must run before validation, which checks the fields this step fills.
    setValuesFromInput();
    
    validateInputParameters();
    
    
    // activityId must be set here because getDetermineServiceProvidersAndMethods later passes it
    // as the key of the related activity.
    this.activityId = activity.getId().getIdValue();
    // Reads the activity through the BO supplied in the input, keyed only by the activity id.
    this.boInstance = BusinessObjectInstance.create(this.bo.getId().getIdValue());
    boInstance.set(ACTIVITY_ID_PATH, activityId);
    this.boInstance = BusinessObjectDispatcher.read(this.boInstance,true);
    
    // The IMD list group is optional; a name that the activity BO cannot resolve records an input
    // error instead of letting the exception propagate.
    if(notBlank(imdListGroupName)) {
      try {
      
        this.imdListGroup = this.boInstance.getGroupFromPath(imdListGroupName);
      } catch(Exception ex) {
        addError(MessageRepository.inputIMDListGroupNameIsInvalid());
      }
    }
    
    requesterId = this.boInstance.getFieldAndMDForPath(REQUESTER_PATH).getXMLValue();
    version = this.boInstance.getNumber(VERSION);
    
    // requesterTransactionId stays null when the path yields no field metadata, and it is later
    // written only when it is not blank.
    this.requesterTransactionId = isNull(this.boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID)) ? null : this.boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID).getXMLValue();
    this.utilityDeviceIdentifierNumber = this.boInstance.getFieldAndMDForPath(UTILITY_DVC_ID_NUM).getXMLValue();
    
     // Loads the requester as a service provider only when a requester id is present.
     if(notNull(requesterId)) {
       this.serviceProvider =(ServiceProviderD1)new ServiceProviderD1_Id(requesterId).getEntity();
     }
     
     // Without a requester id or a matching service provider there is nobody to address, so the
     // call ends with null before any data area is built.
     if(isNull(requesterId) || isNull(serviceProvider))
       return null;
     
     // The requester's own BO supplies the device identifier type and the measuring component
     // identifier type used further down.
     BusinessObjectInstance requestorBoInst = retrieveRequestorBO(requesterId);
       
     // The external system selects the outbound message profile and is also stored on the outbound
     // message.
     this.externalSystem = serviceProvider.getNotificationExternalId().getIdValue();
     
     this.deviceId = this.boInstance.getFieldAndMDForPath(DEVICE_ID).getXMLValue();
     
     // A blank device id leaves device null, which ends the call with null.
     Device device = null;
     if(!isBlankOrNull(this.deviceId))  
       device = (Device)new Device_Id(deviceId).getEntity();
     
     if(isNull(device))
       return null;
     
     // A utility device number already held by the activity takes precedence; otherwise the device
     // identifier of the requester's type is used, and if none matches the number stays null.
     if(isNull(this.utilityDeviceIdentifierNumber))
       this.utilityDeviceIdentifierNumber = retrieveUtilityDeviceIdentifierNumber(device, requestorBoInst);
     
    //Build the read device notification.
    
    this.eventDateTime = this.boInstance.getDateTime(EVT_DTTM);
    
    DataAreaInstance dataAreaInstance = DataAreaInstance.create(READ_DVC_NOTIF_DATA_AREA);
    
    COTSInstanceNode headerGroup = dataAreaInstance.getGroup(HEADER_GROUP);
    
    COTSInstanceNode transGroup = dataAreaInstance.getGroup(TRANS_GROUP);
    
    // Sender is the requester service provider's product external id, and recipient is the
    // requester id itself.
    headerGroup.set(SENDER, isNull(serviceProvider) ? "" :serviceProvider.getProductExternalId());
    headerGroup.set(RECIPIENT, requesterId);
    transGroup.set(TRANS_TYPE, new ExtendedLookupValue_Id(new BusinessObject_Id(TRANS_TYPE_LOOKUP_BO),this.transactionType));
    // The transaction id concatenates the activity id and the BO version with no separator; for
    // example, activity 4711 at version 3 gives 47113.
    StringBuilder transactionId = new StringBuilder();
    
    transactionId.append(activityId);
    transactionId.append(version);
    
    transGroup.set(TRANS_ID, transactionId.toString());
    // The reference id is the bare activity id, so the requester can match the notification to the
    // activity regardless of version.
    transGroup.set(REF_ID, activityId);
    if(notBlank(requesterTransactionId))
      transGroup.set(RQSTR_TRANS_ID, requesterTransactionId);
    // The transaction time is the system time when the notification is built, separate from the
    // event time read from the activity.
    transGroup.set(TRANS_DTTM,getSystemDateTime());
    transGroup.set(UTILITY_DVC_ID_NUM, utilityDeviceIdentifierNumber);
    transGroup.set(EVT_DTTM, eventDateTime);
    
    // Replaces the children of the transaction's imdList group with the child elements of the
    // named group from the activity; when no group was resolved, imdList is left as the data area
    // created it.
    if(notNull(imdListGroup))
      transGroup.getGroup(IMD_LIST_GROUP).getElement().setContent(this.imdListGroup.getElement().elements());
    
    COTSInstanceNode imdGroup = transGroup.getGroup(IMD_LIST_GROUP); 
    
    COTSInstanceList imdList = imdGroup.getList(MES_DATA);
    
    BusinessObjectInstance svcboInstanceRecipient = null;
    // The recipient and identifier lookups run only when there is at least one measurement entry.
    if(!imdList.isEmpty())
    {
      String recipientId = this.boInstance.getFieldAndMDForPath(RECIPIENT_PATH).getXMLValue();
      
      MeasuringComponentIdentifierTypeLookup receipentMCIdentifierTypeLookup = null;
      // Reads the recipient service provider's BO to get its measuring component identifier type;
      // a missing recipient id or provider leaves that lookup null.
      if(notNull(recipientId))
      {
        serviceProviderRecipient =(ServiceProviderD1)new ServiceProviderD1_Id(recipientId).getEntity();
        if(notNull(serviceProviderRecipient)) {
          svcboInstanceRecipient = BusinessObjectInstance.create(serviceProviderRecipient.getBusinessObject());
          svcboInstanceRecipient.set(SERVICE_PROVIDER_NODE,recipientId);
          svcboInstanceRecipient = BusinessObjectDispatcher.read(svcboInstanceRecipient);
          receipentMCIdentifierTypeLookup = (MeasuringComponentIdentifierTypeLookup)svcboInstanceRecipient.getLookup(MES_COMP_ID_TYPE);
        }
      }
      
      
    
      Iterator<COTSInstanceListNode> imdListNodeItr = imdList.iterator();
      // Every entry is translated with the requester's identifier type, so the notification names
      // each measuring component the way the requester identifies it.
      MeasuringComponentIdentifierTypeLookup requestorMCIdentifierTypeLookup = (MeasuringComponentIdentifierTypeLookup)requestorBoInst.getLookup(MES_COMP_ID_TYPE);
      
      while(imdListNodeItr.hasNext())
      {
        COTSInstanceListNode imdListNode = imdListNodeItr.next();
        //Set the Utility McId
        String mcIdN =imdListNode.getFieldAndMDForPath(MEASURING_COMP_ID_NUM).getXMLValue();
        // Entries without a measuring component id are left unchanged.
        if(isBlankOrNull(mcIdN))
          continue;
        MeasuringComponent_Id mesCompId = new MeasuringComponent_Id(mcIdN);
        // Looks up the identifier of the requester's type on that measuring component and stores
        // the first value returned as utilityMcId.
        String mcIdValue = retrieveMcIdentifierValue(requestorMCIdentifierTypeLookup,mesCompId);
        imdListNode.set(UTILITY_MC_ID, mcIdValue);
       
      }
          
    }
        
    // Copies the whole notification under a new sendDetail root and hands it back through the
    // input data; no processing method runs and no outbound message is created.
    if(skipSending)
    {
      Element sendDetails = Dom4JHelper.createDocument(SEND_DETAIL_GROUP).getRootElement();
      //Add all the details to sendDetail group
      sendDetails.setContent(dataAreaInstance.getElement().content());
      inputData.setSendDetails(sendDetails);
      return null;
    }
    
    ServiceProviderD1_Id serviceProviderId = isNull(serviceProvider) ? null : serviceProvider.getId();
    
    // The processing method is selected by the requester's service provider id together with the
    // processing role from the input.
    DetermineProcessingMethodAlgorithmOutputData processingMethodOutputData = getDetermineServiceProvidersAndMethods(serviceProviderId,processingRole);
    
  
    
    // A missing processing method, or one that says not to process, ends the call with null.
    if(isNull(processingMethodOutputData))
      return null;
    
    if(processingMethodOutputData.getNoProcessing().isTrue()) {
      
      return null;
    }
    
    BigInteger msgCat = processingMethodOutputData.getMessageCategory();
    BigInteger msgNum = processingMethodOutputData.getMessageNumber();
    // A message is logged only when both category and number are present and greater than zero
    // (compareTo returns -1 when zero is the smaller value); the call then stops before any
    // outbound message is built.
    if (notNull(msgCat) && notNull(msgNum) && BigInteger.ZERO.compareTo(msgCat) == -1
        && BigInteger.ZERO.compareTo(msgNum) == -1) {
      ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
      MessageParameters messageParameters = new MessageParameters();
      ServerMessage serverMessage = serverMessageFactory.createMessage(new MessageCategory_Id(msgCat), msgNum.intValue(), messageParameters);
      // Log entries are written against the activity entity under the maintenance object of the
      // input BO.
      MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(), (new Activity_Id(activityId)).getEntity());
      moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null);
      return outboundMessageId;
     } 
    
     // The outbound message type comes from the processing method output; its BO code is taken
     // only when the type is present.
     outboundMsgType = processingMethodOutputData.getOutboundMessageType();
     
     //The outbound message type may not be populated.
     if(notNull(outboundMsgType))
      this.outboundMsgBO = outboundMsgType.getBusinessObject().getId().getTrimmedValue();
     
     if(isNull(outboundMsgType))
       return null;
     
     //Fetch the outbound profile and use it to convert date and time format.
     OutboundMessageProfile outboundMessageProfile = fechOutboundProfile();
     
     // When the profile uses XSD format, the date-time fields of the document are converted in
     // place against the data area's schema; a conversion failure is logged at info level and the
     // message continues with unconverted values.
     if(outboundMessageProfile.getDateTimeFormat().isXsd())
     {
       try {
         Document requestXMLDoc = dataAreaInstance.getDocument();
         OuafToXsdDateTimeConverter.convert(requestXMLDoc.getRootElement(), dataAreaInstance.getSchemaMD().getOwningSchema());
         dataAreaInstance.getDocument().setContent(requestXMLDoc.content());
       }catch(Exception e) {
         logger.info("unable to convert outbound message " + dataAreaInstance.getDocument().asXML() + " " + e.getMessage());
       }
     }
    if(isBlankOrNull(this.outboundMsgBO))
      return null;
    
    // The outbound message BO is the one named by the message type; its type and external system
    // are set, and the notification content is copied into its sendDetail element before it is
    // added.
    BusinessObjectInstance outboundMsgBOInstance = BusinessObjectInstance.create(this.outboundMsgBO);
    outboundMsgBOInstance.set(OUTBOUND_MSG_TYPE, (BusinessEntity) outboundMsgType);
    outboundMsgBOInstance.set(EXT_SYSTEM, this.externalSystem);
    sendDetailGroup = outboundMsgBOInstance.getSingleRawElement(SEND_DETAIL_GROUP);
    sendDetailGroup.setContent(dataAreaInstance.getElement().content());
    
    // add returns the stored instance, which carries the generated outbound message id read on the
    // next line.
    outboundMsgBOInstance =  BusinessObjectDispatcher.add(outboundMsgBOInstance);
    String msgId = outboundMsgBOInstance.getFieldAndMDForPath(OUTBOUND_MSG_ID).getXMLValue();
    this.outboundMessageId = new OutboundMessage_Id(msgId);
    MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(), (new Activity_Id(activityId)).getEntity());
    // A fixed message category and number build the log entry recorded after a successful add.
    MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
    ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
    MessageParameters messageParameters = new MessageParameters();
    ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, 11796, messageParameters);
    CharacteristicType_Id charTypeId = new CharacteristicType_Id(OUTBOUND_MSG_CHAR_TYPE);
    CharacteristicType charType = (CharacteristicType)charTypeId.getEntity();
    // The log entry links the activity to the new outbound message through the characteristic
    // type.
    moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null,charType,outboundMessageId.getEntity()); 
    
    return outboundMessageId;
  }

  /** To retrieve the requestor BO.
   *
   * @param requesterId the requester service provider id
   * @return the requester service provider BO instance
   */
  private BusinessObjectInstance retrieveRequestorBO(String requesterId) {
    // Uses the BO of the already loaded serviceProvider field, so it must be called after that
    // field is set; the requesterId argument supplies the key.
    BusinessObjectInstance boInst = BusinessObjectInstance.create(this.serviceProvider.getBusinessObject());
    boInst.set(SERVICE_PROVIDER_NODE, requesterId);
    return BusinessObjectDispatcher.read(boInst);
  }

  /** To retrieve MC id
   *
   * @param dvcId the device id
   * @param mcIdentifierLookup the measuring component identifier type
   * @param mcIdN the measuring component identifier value
   * @return the first matching measuring component id
   */
  private MeasuringComponent_Id retrieveMCList(Device_Id dvcId, MeasuringComponentIdentifierTypeLookup mcIdentifierLookup, String mcIdN)
  {
    // Joins the device, its configurations, their measuring components and their identifiers to
    // find the measuring component on the device whose identifier of the given type equals mcIdN;
    // firstRow takes a single result when several match.
    StringBuilder queryString = new StringBuilder();
    queryString.append("from Device dvc, DeviceConfiguration dvcCnf, MeasuringComponent mc, MeasuringComponentIdentifier mcIdentifier ");
    queryString.append(" where dvc.id = :deviceId ");
    queryString.append(" and dvc.id = dvcCnf.device and dvcCnf.id = mc.deviceConfigurationId");
    queryString.append(" and mc.id = mcIdentifier.id.measuringComponent and mcIdentifier.id.measuringComponentIdentifierType = :mcIdentifierType");
    queryString.append(" and mcIdentifier.idValue =:mcIdn");
    
    Query queryMc = createQuery(queryString.toString(),"SendReadsToExternalRequester_Impl");
    queryMc.bindId("deviceId",dvcId);
    queryMc.bindStringProperty("mcIdn",MeasuringComponentIdentifier.properties.idValue, mcIdN);
    queryMc.bindLookup("mcIdentifierType",mcIdentifierLookup);
    queryMc.addResult("mcId","mc.id");
    
    MeasuringComponent_Id mesCompId = (MeasuringComponent_Id)queryMc.firstRow();
    return mesCompId;
  }
  /** To retrieve MC identifier Value.
   *
   * @param mcIdentifierLookup the measuring component identifier type
   * @param mc the measuring component id
   * @return the identifier value of the given type
   */
  private String retrieveMcIdentifierValue(MeasuringComponentIdentifierTypeLookup mcIdentifierLookup, MeasuringComponent_Id mc)
  {
    // Selects the identifier value of one measuring component for one identifier type; firstRow
    // returns a single value even if several rows exist.
    StringBuilder queryString = new StringBuilder();
    queryString.append("from  MeasuringComponentIdentifier mcIdentifier ");
    queryString.append(" where mcIdentifier.id.measuringComponent = :mcId ");
    queryString.append(" and mcIdentifier.id.measuringComponentIdentifierType = :mcIdentifierType");
    
    Query queryMcId = createQuery(queryString.toString(),"SendReadsToExternalRequester_Impl");
    queryMcId.bindId("mcId",mc);
    queryMcId.bindLookup("mcIdentifierType", mcIdentifierLookup);
    queryMcId.addResult("idValue", "mcIdentifier.idValue");
    String mcIidValue = (String)queryMcId.firstRow();
    
    return mcIidValue;
    
  }
  
  /**
   * Scans the device's identifiers in iteration order and returns the value of the first one whose
   * type compares equal to the requester BO's device identifier type, or null when none matches.
   */
  private String retrieveUtilityDeviceIdentifierNumber(Device device, BusinessObjectInstance requestorBoInst) {
    //Retrieve the value from the device.
    Iterator<DeviceIdentifier> deviceIdentifierItr = device.getIdentifiers().iterator();
    DeviceIdentifierTypeLookup utilityDvcIdntTypeLookup = (DeviceIdentifierTypeLookup)requestorBoInst.getLookup(DVC_ID_TYPE);
    while(deviceIdentifierItr.hasNext())
    {
      DeviceIdentifier  deviceIdentifier = deviceIdentifierItr.next(); 
      if(deviceIdentifier.fetchIdDeviceIdentifierType().compareTo(utilityDvcIdntTypeLookup) == 0)
      {
        return deviceIdentifier.getIdValue();
      }
    }
      
    return null;
    
  }
  
  private OutboundMessageProfile fechOutboundProfile() {
    // The profile key combines the outbound message type and the external system, so both fields
    // must be set before this is called.
    OutboundMessageProfile_Id outboundMessageProfileId = new OutboundMessageProfile_Id(this.outboundMsgType.getId(),new NotificationExternalId_Id(this.externalSystem));
    OutboundMessageProfile outboundMessageProfile = (OutboundMessageProfile) outboundMessageProfileId.getEntity();


    if(outboundMessageProfile == null){
      throw new ApplicationError(StandardMessages.recordNotFoundError((EntityId) outboundMessageProfileId));
    }

    return outboundMessageProfile;
  }
  
  
  /**
   * Sets the values from the input data.
   */
  private void setValuesFromInput(){
    
    this.bo = inputData.getBo();
    this.activity = inputData.getActivity();
    this.processingRole = inputData.getProcessingRole();
    // A blank transaction type from the input falls back to the read device notification default.
    this.transactionType = notBlank(inputData.getTransactionType()) ? inputData.getTransactionType() : READ_DVC_NOTIF;
    this.imdListGroupName = inputData.getImdListGroupName();
    this.skipSending = inputData.isSkipSending();
  }

  /**
   * Validates all mandatory input values.
   */
  private void validateInputParameters(){
    // Each check records an error that names the missing field, so every missing value gets its
    // own error.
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
   * Runs the processing method of the service provider and processing role and returns its output.
   */
  @SuppressWarnings("unchecked")
  private DetermineProcessingMethodAlgorithmOutputData getDetermineServiceProvidersAndMethods(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg) {
    
    DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = null;

    // The processing method key is the service provider paired with the processing role.
    ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
    if (isNull(processingMethodId)) {
      
      return detProcMethodOutput;
    }
    
    ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId.getEntity();
    // A provider and role with no configured processing method yields null, which the caller
    // treats as an instruction to stop.
    if(isNull(processingMethod)) {
      return detProcMethodOutput;
    }
      
    DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
    detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
    // The processing method BO instance, read for the same provider and role, is passed as the
    // algorithm's processing data.
    BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId,procRoleFlg,processingMethod);
    detProcMethodInput.setProcessingBoData(processingMethodBoInstance);
    List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
    RelatedObjectData relatedObjData = RelatedObjectData.Factory.newInstance();
    // The activity is passed as the only related object, using the D1-ACTIVITY maintenance object
    // with activityId as its first key, so activityId must already be set.
    MaintenanceObject mo = (MaintenanceObject) (new MaintenanceObject_Id(ACTIVITY_MO)).getEntity();
    relatedObjData.setMo(mo);
    relatedObjData.setPk1Value(activityId);
    relObjectsList.add(relatedObjData);
    detProcMethodInput.setRelatedObjects(relObjectsList);
    
    // The processing method's own algorithm decides the outcome: no processing, a message to log,
    // or an outbound message type.
    detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);
    
    return detProcMethodOutput;
  }
  
  private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod) {
    // Times the read so its duration can be written to the debug log.
    long startTime = System.currentTimeMillis();
    BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance.create(processingMethod.getBusinessObject().getId().getIdValue());
    // The processing method BO is keyed by the processing role and the trimmed service provider
    // id.
    processingMethodBoInstance.set (PROCESSING_ROLE_NODE, procRoleFlg);
    processingMethodBoInstance.set (SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
    processingMethodBoInstance = BusinessObjectDispatcher.read (processingMethodBoInstance);
    long endTime = System.currentTimeMillis();
    // Logs the schema name and the elapsed milliseconds at debug level.
    logger.debug("Reading BO:" + processingMethodBoInstance.getSchemaName() + ",in SendReadsToExternalRequester_Impl, Reason: To get transaction BO from Processing method. Time taken:" + (endTime - startTime) + " ms");
    return processingMethodBoInstance;
  }

}
