-- Responses to an external requester (over the external requests' configuration): a request of the requester CIS1
-- (its own notification external id) is answered as it is received, completed or failed with an outbound message of
-- the type its processing method for that role names, whose send detail holds the response's header and transaction
-- (a failure with its status reason and the explanation of its latest exception), logged on the request; a child
-- request is not answered. The page services D1-SENDREADS and D1-SENDDEMRST send a request's reads and its demand
-- reset notification the same way, or only give the send detail.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-OUTMSG', 'Outbound message');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-OUTMSG', 'F1_OUTMSG', 'PRIMARY');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('F1OUTMSG', 'FK', 'Outbound message');
UPDATE D1_SPR SET NT_XID_CD = 'CIS1', PROD_EXT_ID = 'MDM-PROD' WHERE D1_SPR_CD = 'CIS1';

-- the outbound message of a response, its type and profile (date-times as the application keeps them)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-ResponseMessage', 'F1-OUTMSG', 'Response to the requester');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ResponseMessage', '<schema>
  <outboundMessageId mapField="OUTMSG_ID"/><outboundMessageType mapField="OUTMSG_TYPE_CD"/><externalSystem mapField="NT_XID_CD"/>
  <sendDetail type="raw" mapXML="XML_SOURCE"/>
</schema>');
INSERT INTO F1_OUTMSG_TYPE (OUTMSG_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-RESPONSE', 'CM-ResponseMessage');
INSERT INTO F1_OUTMSG_PROF (OUTMSG_TYPE_CD, NT_XID_CD, DT_TM_FORMAT_FLG) VALUES ('CM-RESPONSE', 'CIS1', 'OUAF');
INSERT INTO F1_DATA_AREA (DATA_AREA_CD, DESCR) VALUES ('D1-ReceivedResponse', 'Received response'), ('D1-SuccessResponse', 'Success response'),
 ('D1-FailResponse', 'Fail response'), ('D1-ReadDeviceNotification', 'Read device notification'), ('CM-DemandResetNotification', 'Demand reset notification');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) SELECT DATA_AREA_CD, 'F1DA', '<schema>
  <header type="group"><sender/><recipient/></header>
  <transaction type="group">
    <transactionType/><transactionId/><referenceId/><requesterTransactionId/><transactionDateTime dataType="dateTime"/>
    <utilityDeviceIdentifierNumber/><eventDateTime dataType="dateTime"/>
    <message type="list"><sequence dataType="number"/><code/><description/><explanation/></message>
    <imdList type="group"><measurementData type="list"><mcIdN/><utilityMcId/><quantity dataType="number"/></measurementData></imdList>
  </transaction>
</schema>' FROM F1_DATA_AREA WHERE DATA_AREA_CD IN ('D1-ReceivedResponse', 'D1-SuccessResponse', 'D1-FailResponse',
 'D1-ReadDeviceNotification', 'CM-DemandResetNotification');

-- the requester's processing methods for the responses, the reads and the demand reset notification: the response
-- message by activity type
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-PMOMACT', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.OutboundMessageTypeDiffersByActivityTypeAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-PMOMACT', 'CM-PMOMACT');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-ResponseMethod', 'D1-PROCMTHD', 'Response by activity type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ResponseMethod', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/>
  <defaultOutboundMessageType/><defaultMessageCategory dataType="number"/><defaultMessageNumber dataType="number"/>
  <overrideProcessingMethods type="group"><overrideProcessingMethodsList type="list"><activityType/><outboundMessageType/>
    <messageCategory dataType="number"/><messageNumber dataType="number"/></overrideProcessingMethodsList></overrideProcessingMethods>
</schema>');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-ResponseMethod', 'D1PM', 10, 'CM-PMOMACT');
INSERT INTO D1_PROC_MTHD (D1_SPR_CD, PROC_ROLE_FLG, PROC_MTHD_STATUS_FLG, BUS_OBJ_CD, BO_DATA_AREA)
 SELECT 'CIS1', ROLE, 'D1AC', 'CM-ResponseMethod', '<defaultOutboundMessageType>CM-RESPONSE</defaultOutboundMessageType>'
 FROM (VALUES ('D1RR'), ('D1SR'), ('D1FR'), ('D1RN'), ('D1DR')) R(ROLE);

-- the host's expanded message service: a message's text with its parameters in place (%1, %2...)
INSERT INTO CI_MSG (MESSAGE_CAT_NBR, MESSAGE_NBR, MESSAGE_TEXT) VALUES (11801, 99001, 'Meter %1 did not answer within %2 minutes');

-- the request: answered as it is received, completed or failed (with its status reason)
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-RSPRCVD', 'com.norritec.d1.domain.communications.activity.algorithms.SendReceivedResponseToExternalRequesterAlgComp'),
 ('CM-RSPOK', 'com.norritec.d1.domain.communications.activity.algorithms.SendSuccessResponseToExternalRequesterAlgComp'),
 ('CM-RSPFAIL', 'com.norritec.d1.domain.communications.activity.algorithms.SendFailResponseToExternalRequesterAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-RSPRCVD', 'CM-RSPRCVD'), ('CM-RSPOK', 'CM-RSPOK'), ('CM-RSPFAIL', 'CM-RSPFAIL');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-MeterRequest', 'D1-ACTIVITY', 'CM-MeterRequest', 'Meter request');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-MeterRequest', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <statusReason mapField="BO_STATUS_REASON_CD"/><activityType mapField="ACTIVITY_TYPE_CD"/><version mapField="VERSION"/>
  <requester/><recipient/><parentActivityId/><requesterTransactionId/><utilityDeviceIdentifierNumber/><deviceId/>
  <eventDateTime dataType="dateTime"/><measurementDestination/>
  <reads type="group"><measurementData type="list"><mcIdN/><quantity dataType="number"/></measurementData></reads>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('CM-MeterRequest', 'RECEIVED', 'F1IN', 'Received'), ('CM-MeterRequest', 'COMPLETED', 'F1FL', 'Completed'),
 ('CM-MeterRequest', 'FAILED', 'F1FL', 'Failed');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD) VALUES ('CM-MeterRequest', 'RECEIVED', 'COMPLETED'),
 ('CM-MeterRequest', 'RECEIVED', 'FAILED');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-MeterRequest', 'RECEIVED', 'F1AT', 10, 'CM-RSPRCVD'), ('CM-MeterRequest', 'COMPLETED', 'F1AT', 10, 'CM-RSPOK'),
 ('CM-MeterRequest', 'FAILED', 'F1AT', 10, 'CM-RSPFAIL');
INSERT INTO F1_BUS_OBJ_STATUS_RSN (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_REASON_CD, DESCR) VALUES
 ('CM-MeterRequest', 'FAILED', 'NOANSWER', 'The meter did not answer');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-METERREQ', 'CM-MeterRequest');
INSERT INTO D1_MEASR_COMP_IDENTIFIER (MEASR_COMP_ID, MC_ID_TYPE_FLG, ID_VALUE) VALUES ('420000000001', 'D1EI', 'CH-1001-KWH');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-SENDREADS', 'com.norritec.d1.domain.communications.activity.services.SendReadsToExternalRequesterService'),
 ('D1-SENDDEMRST', 'com.norritec.d1.domain.communications.activity.services.SendDemResetNtfToExternalRequesterService');
-- the requester knows channels by their external identifier
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<deviceIdentifierType lookup="DVC_ID_TYPE_FLG"/>',
 '<deviceIdentifierType lookup="DVC_ID_TYPE_FLG"/><measuringComponentIdentifierType lookup="MC_ID_TYPE_FLG"/>') WHERE SCHEMA_NAME = 'CM-Requester';
UPDATE D1_SPR SET BO_DATA_AREA = '<deviceIdentifierType>D1BN</deviceIdentifierType><measuringComponentIdentifierType>D1EI</measuringComponentIdentifierType>'
 WHERE D1_SPR_CD = 'CIS1';
-- the head-end that reads the meter, the recipient of its requests, and the messages' category
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-HeadEnd', 'D1-SPR', 'Head-end system');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-HeadEnd', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><bo mapField="BUS_OBJ_CD"/><measuringComponentIdentifierType lookup="MC_ID_TYPE_FLG"/>
</schema>');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11801, 'Meter data messages');
