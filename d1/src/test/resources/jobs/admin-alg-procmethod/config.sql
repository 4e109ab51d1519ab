-- Processing methods: each service provider's method for a processing role is kept through a business object whose
-- determine processing method algorithm picks the business object, batch control, outbound message type or message
-- by the request's related objects (an activity and its device, a measuring component, a service point, a usage
-- subscription, a business flag, an extendable lookup value). The service that determines the service providers and
-- methods for a role runs each active method's algorithm.

-- maintenance objects of the related objects and of the processing method
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-PROCMTHD', 'Processing Method'), ('D1-ACTIVITY', 'Activity'),
  ('D1-DEVICE', 'Device'), ('D1-MEASRCOMP', 'Measuring Component'), ('D1-SP', 'Service Point'),
  ('D1-US', 'Usage Subscription'), ('F1-BUSFLG', 'Business Flag'), ('F1-EXT LKUP', 'Extendable Lookup');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-PROCMTHD', 'D1_PROC_MTHD', 'PRIMARY'),
  ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY'), ('D1-DEVICE', 'D1_DVC', 'PRIMARY'), ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY'),
  ('D1-SP', 'D1_SP', 'PRIMARY'), ('D1-US', 'D1_US', 'PRIMARY'), ('F1-BUSFLG', 'F1_BUS_FLG', 'PRIMARY');

-- the service
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-DetermineSPAndMethods',
  'com.norritec.d1.domain.admin.serviceProvider.services.DetermineServiceProvidersAndMethodsService');

-- the determine processing method algorithms
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('PM-DVCTYPE', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.BODiffersByDeviceTypeAlgComp'),
 ('PM-OCDVCTYPE', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.OutboundCommDiffersByDeviceTypeAlgComp'),
 ('PM-OMACTTYPE', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.OutboundMessageTypeDiffersByActivityTypeAlgComp'),
 ('PM-OMTASK', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.OutboundMessageTypeDiffersByFieldTaskTypeAlgComp'),
 ('PM-OMTYPES', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.IdentifyOutboundMessageTypesAlgComp'),
 ('PM-MCTYPE', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.BODiffersByMeasuringComponentTypeAlgComp'),
 ('PM-OCMCTYPE', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.OutboundCommDiffersByMCTypeAlgComp'),
 ('PM-SPTYPE', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.BODiffersByServicePointTypeAlgComp'),
 ('PM-USTYPE', 'com.norritec.d1.domain.admin.processingMethod.algorithms.BODiffersByUsageSubscriptionTypeAlgComp'),
 ('PM-USBATCH', 'com.norritec.d1.domain.admin.processingMethod.algorithms.BOBatchDiffersByUsageSubscriptionTypeAlgComp'),
 ('PM-OMSSTYPE', 'com.norritec.d1.domain.admin.processingMethod.algorithms.OutboundMsgTypeDiffersBySettlementSubscriptionTypeAlgComp'),
 ('PM-OMFLAG', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.OutboundMessageTypeDiffersByBusinessFlagTypeAlgComp'),
 ('PM-OMEXTLKP', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.OutboundMessageTypeDiffersByExtendableLookupAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) SELECT ALG_TYPE_CD, ALG_TYPE_CD FROM CI_ALG_TYPE WHERE ALG_TYPE_CD LIKE 'PM-%';

-- a processing method business object per algorithm: its schema and its determine processing methods algorithm
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES
 ('PM-ByDeviceType', 'D1-PROCMTHD', 'Command by device type'), ('PM-CommByDeviceType', 'D1-PROCMTHD', 'Outbound communication by device type'),
 ('PM-MsgByActivityType', 'D1-PROCMTHD', 'Message by activity type'), ('PM-MsgByTaskType', 'D1-PROCMTHD', 'Message by field task type'),
 ('PM-MsgTypes', 'D1-PROCMTHD', 'Outbound message types'), ('PM-ByMCType', 'D1-PROCMTHD', 'Request by measuring component type'),
 ('PM-CommByMCType', 'D1-PROCMTHD', 'Outbound communication by measuring component type'),
 ('PM-BySPType', 'D1-PROCMTHD', 'Request by service point type'), ('PM-ByUSType', 'D1-PROCMTHD', 'Transaction by subscription type'),
 ('PM-BatchByUSType', 'D1-PROCMTHD', 'Batch or transaction by subscription type'),
 ('PM-MsgBySSType', 'D1-PROCMTHD', 'Message by settlement subscription type'),
 ('PM-MsgByFlagType', 'D1-PROCMTHD', 'Message by business flag type'), ('PM-MsgByLookup', 'D1-PROCMTHD', 'Message by extendable lookup value');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('PM-ByDeviceType', 'D1PM', 10, 'PM-DVCTYPE'), ('PM-CommByDeviceType', 'D1PM', 10, 'PM-OCDVCTYPE'),
 ('PM-MsgByActivityType', 'D1PM', 10, 'PM-OMACTTYPE'), ('PM-MsgByTaskType', 'D1PM', 10, 'PM-OMTASK'),
 ('PM-MsgTypes', 'D1PM', 10, 'PM-OMTYPES'), ('PM-ByMCType', 'D1PM', 10, 'PM-MCTYPE'), ('PM-CommByMCType', 'D1PM', 10, 'PM-OCMCTYPE'),
 ('PM-BySPType', 'D1PM', 10, 'PM-SPTYPE'), ('PM-ByUSType', 'D1PM', 10, 'PM-USTYPE'), ('PM-BatchByUSType', 'D1PM', 10, 'PM-USBATCH'),
 ('PM-MsgBySSType', 'D1PM', 10, 'PM-OMSSTYPE'), ('PM-MsgByFlagType', 'D1PM', 10, 'PM-OMFLAG'), ('PM-MsgByLookup', 'D1PM', 10, 'PM-OMEXTLKP');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES
('PM-ByDeviceType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultBusinessObject/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><deviceType/><bo/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('PM-CommByDeviceType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultBo/><defaultOutboundMessageType/><defaultMessageCategory dataType="number"/><defaultMessageNumber dataType="number"/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><deviceType/><bo/><outboundMessageType/>
    <messageCategory dataType="number"/><messageNumber dataType="number"/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('PM-MsgByActivityType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultOutboundMessageType/><defaultMessageCategory dataType="number"/><defaultMessageNumber dataType="number"/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><activityType/><outboundMessageType/>
    <messageCategory dataType="number"/><messageNumber dataType="number"/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('PM-MsgByTaskType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultOutboundMessageType/>
  <fieldTaskTypeOverride type="group"><fieldTaskTypeOverrideList type="list"><fieldTaskType/><processingFlag lookup="PROCESS_FLG"/>
    <overrideOutboundMsgType/></fieldTaskTypeOverrideList></fieldTaskTypeOverride>
</schema>'),
('PM-MsgTypes', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <bo/>
  <outboundMessageTypes type="group"><outboundMessageTypesList type="list"><outboundMessageType/></outboundMessageTypesList></outboundMessageTypes>
</schema>'),
('PM-ByMCType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultBusinessObject/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><measuringComponentType/><bo/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('PM-CommByMCType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultCommOutBo/><defaultOutboundMessageType/><requestMappingAlgo/><responseMappingAlgo/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><measrCompType/><overrideCommOutBo/>
    <overrideOutboundMessageType/><overrideRequestMappingAlgorithm/><overrideResponseMappingAlgorithm/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('PM-BySPType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultBusinessObject/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><servicePointType/><bo/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('PM-ByUSType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultBusinessObject/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><usType/><bo/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('PM-BatchByUSType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultBatchControl/><defaultBusinessObject/><defaultOutboundMessageType/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><usType/><batchControl/><bo/><outboundMessageType/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('PM-MsgBySSType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultOutboundMessageType/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><settlementSubscriptionType/><overrideOutboundMessageType/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>'),
('PM-MsgByFlagType', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <bo/><defaultOutboundMessageType/>
  <outboundMessageTypes type="group"><outboundMessageTypeList type="list"><businessFlagType/><processFlag lookup="PROCESS_FLG"/><outboundMessageType/></outboundMessageTypeList></outboundMessageTypes>
</schema>'),
('PM-MsgByLookup', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <processingMethod type="group"><processingMethodList type="list"><extendableLookupValue/><outboundMessageType/></processingMethodList></processingMethod>
</schema>');

-- what the methods name: business objects, batch controls, outbound message types
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('CM-Command', 'Command'), ('CM-SmartCommand', 'Smart meter command'),
  ('CM-ReadRequest', 'Read request'), ('CM-RegisterRead', 'Register read request'), ('CM-SiteRequest', 'Site request'),
  ('CM-ResidentialRequest', 'Residential site request'), ('CM-UsageTxn', 'Usage transaction'), ('CM-BilledUsageTxn', 'Billed usage transaction'),
  ('CM-Notify', 'Notification');
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('CM-USGEX', 1, 'Usage export'), ('CM-BILLEX', 42, 'Billed usage export');
INSERT INTO F1_OUTMSG_TYPE (OUTMSG_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-CMD', 'CM-Command'), ('CM-SMARTCMD', 'CM-SmartCommand'),
  ('CM-CONNMSG', 'CM-Notify'), ('CM-FIELDMSG', 'CM-Notify'), ('CM-RESPONSE', 'CM-Notify'), ('CM-READMSG', 'CM-Notify'),
  ('CM-USGMSG', 'CM-Notify'), ('CM-BILLMSG', 'CM-Notify'), ('CM-SETTLE', 'CM-Notify'), ('CM-SETTLEBL', 'CM-Notify'),
  ('CM-FLAGMSG', 'CM-Notify'), ('CM-OUTAGE', 'CM-Notify'), ('CM-CONTACT', 'CM-Notify'), ('CM-CALLBACK', 'CM-Notify');

-- related objects: a smart meter and its remote connect activity, a register, a residential service point, a billed
-- usage subscription, an outage business flag
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, BUS_OBJ_CD) VALUES ('ELEC-SMART', 'CM-DeviceType'), ('ELEC-BASIC', 'CM-DeviceType');
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, DEVICE_TYPE_CD, BO_STATUS_CD) VALUES ('100000000001', 'CM-Meter', 'ELEC-SMART', 'ACTIVE');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-CONNECT', 'CM-RemoteConnect'), ('CM-READ', 'CM-RemoteConnect');
INSERT INTO D1_ACTIVITY (D1_ACTIVITY_ID, BUS_OBJ_CD, ACTIVITY_TYPE_CD, FIELD_TASK_TYPE, BO_STATUS_CD) VALUES
  ('400000000001', 'CM-RemoteConnect', 'CM-CONNECT', 'RECONNECT', 'PENDING');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, BUS_OBJ_CD) VALUES ('KWH-15', 'CM-MCType'), ('KWH-REG', 'CM-MCType');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, MEASR_COMP_TYPE_CD, BO_STATUS_CD) VALUES ('300000000002', 'CM-MC', 'KWH-REG', 'ACTIVE');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, BUS_OBJ_CD) VALUES ('COMMERCIAL', 'CM-SPType'), ('RESIDENTIAL', 'CM-SPType');
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, D1_SP_TYPE_CD, BO_STATUS_CD) VALUES ('500000000001', 'CM-SP', 'RESIDENTIAL', 'ACTIVE');
INSERT INTO D1_US_TYPE (US_TYPE_CD, BUS_OBJ_CD) VALUES ('RES-BILLED', 'CM-USType'), ('RES-PREPAID', 'CM-USType');
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, US_TYPE_CD, BO_STATUS_CD) VALUES ('700000000001', 'CM-US', 'RES-BILLED', 'ACTIVE');
INSERT INTO F1_BUS_FLG (BUS_FLG_ID, BUS_FLG_TYPE_CD, BUS_OBJ_CD, BO_STATUS_CD) VALUES ('800000000001', 'OUTAGE', 'CM-Flag', 'ACTIVE');

-- the head-ends and other service providers, each with its method for its role (first override entries name
-- another type, so the matching second one decides)
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('HE-DVCTYPE', 'CM-HeadEnd'), ('HE-COMM', 'CM-HeadEnd'), ('HE-ACTMSG', 'CM-HeadEnd'),
  ('HE-TASKMSG', 'CM-HeadEnd'), ('HE-MSGTYPES', 'CM-HeadEnd'), ('HE-MCTYPE', 'CM-HeadEnd'), ('HE-MCCOMM', 'CM-HeadEnd'),
  ('EXT-SPTYPE', 'CM-External'), ('EXT-USTYPE', 'CM-External'), ('EXT-USBATCH', 'CM-External'), ('EXT-SETTLE', 'CM-External'),
  ('EXT-FLAG', 'CM-External'), ('EXT-LOOKUP', 'CM-External');
INSERT INTO D1_PROC_MTHD (D1_SPR_CD, PROC_ROLE_FLG, PROC_MTHD_STATUS_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES
('HE-DVCTYPE', 'D1RC', 'D1AC', 'PM-ByDeviceType', '<defaultBusinessObject>CM-Command</defaultBusinessObject><overrideProcessingMethods>
  <overrideProcessingMethodsList><deviceType>ELEC-BASIC</deviceType><bo>CM-Command</bo></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><deviceType>ELEC-SMART</deviceType><bo>CM-SmartCommand</bo></overrideProcessingMethodsList></overrideProcessingMethods>'),
('HE-COMM', 'D1RC', 'D1AC', 'PM-CommByDeviceType', '<defaultBo>CM-Command</defaultBo><defaultOutboundMessageType>CM-CMD</defaultOutboundMessageType><overrideProcessingMethods>
  <overrideProcessingMethodsList><deviceType>ELEC-BASIC</deviceType><messageCategory>11801</messageCategory><messageNumber>1</messageNumber></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><deviceType>ELEC-SMART</deviceType><bo>CM-SmartCommand</bo><outboundMessageType>CM-SMARTCMD</outboundMessageType></overrideProcessingMethodsList></overrideProcessingMethods>'),
('HE-ACTMSG', 'D1RC', 'D1AC', 'PM-MsgByActivityType', '<defaultMessageCategory>11801</defaultMessageCategory><defaultMessageNumber>2</defaultMessageNumber><overrideProcessingMethods>
  <overrideProcessingMethodsList><activityType>CM-READ</activityType><outboundMessageType>CM-READMSG</outboundMessageType></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><activityType>CM-CONNECT</activityType><outboundMessageType>CM-CONNMSG</outboundMessageType></overrideProcessingMethodsList></overrideProcessingMethods>'),
('HE-TASKMSG', 'D1RC', 'D1AC', 'PM-MsgByTaskType', '<defaultOutboundMessageType>CM-RESPONSE</defaultOutboundMessageType><fieldTaskTypeOverride>
  <fieldTaskTypeOverrideList><fieldTaskType>DISCONNECT</fieldTaskType><processingFlag>D1NP</processingFlag></fieldTaskTypeOverrideList>
  <fieldTaskTypeOverrideList><fieldTaskType>RECONNECT</fieldTaskType><processingFlag>D1PR</processingFlag><overrideOutboundMsgType>CM-FIELDMSG</overrideOutboundMsgType></fieldTaskTypeOverrideList></fieldTaskTypeOverride>'),
('HE-MSGTYPES', 'D1RC', 'D1AC', 'PM-MsgTypes', '<bo>CM-Notify</bo><outboundMessageTypes>
  <outboundMessageTypesList><outboundMessageType>CM-CONNMSG</outboundMessageType></outboundMessageTypesList>
  <outboundMessageTypesList><outboundMessageType>CM-RESPONSE</outboundMessageType></outboundMessageTypesList></outboundMessageTypes>'),
('HE-MCTYPE', 'D1SM', 'D1AC', 'PM-ByMCType', '<defaultBusinessObject>CM-ReadRequest</defaultBusinessObject><overrideProcessingMethods>
  <overrideProcessingMethodsList><measuringComponentType>KWH-15</measuringComponentType><bo>CM-ReadRequest</bo></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><measuringComponentType>KWH-REG</measuringComponentType><bo>CM-RegisterRead</bo></overrideProcessingMethodsList></overrideProcessingMethods>'),
('HE-MCCOMM', 'D1SM', 'D1AC', 'PM-CommByMCType', '<defaultCommOutBo>CM-ReadRequest</defaultCommOutBo><defaultOutboundMessageType>CM-READMSG</defaultOutboundMessageType><overrideProcessingMethods>
  <overrideProcessingMethodsList><measrCompType>KWH-15</measrCompType><overrideCommOutBo>CM-ReadRequest</overrideCommOutBo></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><measrCompType>KWH-REG</measrCompType><overrideCommOutBo>CM-RegisterRead</overrideCommOutBo></overrideProcessingMethodsList></overrideProcessingMethods>'),
('EXT-SPTYPE', 'D1SM', 'D1AC', 'PM-BySPType', '<defaultBusinessObject>CM-SiteRequest</defaultBusinessObject><overrideProcessingMethods>
  <overrideProcessingMethodsList><servicePointType>COMMERCIAL</servicePointType><bo>CM-SiteRequest</bo></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><servicePointType>RESIDENTIAL</servicePointType><bo>CM-ResidentialRequest</bo></overrideProcessingMethodsList></overrideProcessingMethods>'),
('EXT-USTYPE', 'D2UT', 'D1AC', 'PM-ByUSType', '<defaultBusinessObject>CM-UsageTxn</defaultBusinessObject><overrideProcessingMethods>
  <overrideProcessingMethodsList><usType>RES-PREPAID</usType><bo>CM-UsageTxn</bo></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><usType>RES-BILLED</usType><bo>CM-BilledUsageTxn</bo></overrideProcessingMethodsList></overrideProcessingMethods>'),
('EXT-USBATCH', 'D2UT', 'D1AC', 'PM-BatchByUSType', '<defaultBatchControl>CM-USGEX</defaultBatchControl><defaultOutboundMessageType>CM-USGMSG</defaultOutboundMessageType><overrideProcessingMethods>
  <overrideProcessingMethodsList><usType>RES-PREPAID</usType><bo>CM-UsageTxn</bo></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><usType>RES-BILLED</usType><batchControl>CM-BILLEX</batchControl><outboundMessageType>CM-BILLMSG</outboundMessageType></overrideProcessingMethodsList></overrideProcessingMethods>'),
('EXT-SETTLE', 'D2UT', 'D1AC', 'PM-MsgBySSType', '<defaultOutboundMessageType>CM-SETTLE</defaultOutboundMessageType><overrideProcessingMethods>
  <overrideProcessingMethodsList><settlementSubscriptionType>RES-PREPAID</settlementSubscriptionType><overrideOutboundMessageType>CM-SETTLE</overrideOutboundMessageType></overrideProcessingMethodsList>
  <overrideProcessingMethodsList><settlementSubscriptionType>RES-BILLED</settlementSubscriptionType><overrideOutboundMessageType>CM-SETTLEBL</overrideOutboundMessageType></overrideProcessingMethodsList></overrideProcessingMethods>'),
('EXT-FLAG', 'D1FN', 'D1AC', 'PM-MsgByFlagType', '<bo>CM-Notify</bo><defaultOutboundMessageType>CM-FLAGMSG</defaultOutboundMessageType><outboundMessageTypes>
  <outboundMessageTypeList><businessFlagType>TAMPER</businessFlagType><processFlag>D1NP</processFlag></outboundMessageTypeList>
  <outboundMessageTypeList><businessFlagType>OUTAGE</businessFlagType><processFlag>D1PR</processFlag><outboundMessageType>CM-OUTAGE</outboundMessageType></outboundMessageTypeList></outboundMessageTypes>'),
('EXT-LOOKUP', 'D1FN', 'D1AC', 'PM-MsgByLookup', '<processingMethod>
  <processingMethodList><extendableLookupValue>CALL</extendableLookupValue><outboundMessageType>CM-CALLBACK</outboundMessageType></processingMethodList>
  <processingMethodList><extendableLookupValue>EMAIL</extendableLookupValue><outboundMessageType>CM-CONTACT</outboundMessageType></processingMethodList></processingMethod>');
SELECT COUNT(*) AS PROCESSING_METHODS FROM D1_PROC_MTHD;
