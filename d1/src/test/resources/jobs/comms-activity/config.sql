-- Communications: a remote connect activity makes its outbound communication (the message to the head-end),
-- the head-end's response comes in, and its completion event completes the activity.

-- maintenance objects
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-COMMOUT', 'Outbound Communication');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-COMMOUT', 'D1_COMM_OUT', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-COMMIN', 'Inbound Communication');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-COMMIN', 'D1_COMM_IN', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-CEVT', 'Completion Event');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-CEVT', 'D1_COMPL_EVT', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master Configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-PROCMTHD', 'Processing Method');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-PROCMTHD', 'D1_PROC_MTHD', 'PRIMARY');

-- the information lifecycle master configurations (none stored: the defaults apply)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'ILM master configuration');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('F1-ILMMSConfig', 'F1-MSTCFG', 'Installation ILM master configuration');


-- algorithm types and algorithms
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-CREOBC', 'com.norritec.d1.domain.communications.activity.algorithms.CreateOutboundCommunicationForActivitiesAlgComp');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-EXECCE', 'com.norritec.d1.domain.communications.activity.algorithms.ExecuteCompletionEventsAlgComp');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-INFAULT', 'com.norritec.d1.domain.communications.communicationIn.algorithms.ValidateInboundCommForFault');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-PMACTTY', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.BOBDiffersByActivityTypeAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-CREOBC', 'CM-CREOBC');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-CREOBC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-CREOBC', DATE '2000-01-01', 1, 'true');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-CREOBC', DATE '2000-01-01', 2, 'D1RC');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-EXECCE', 'CM-EXECCE');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-INFAULT', 'CM-INFAULT');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-INFAULT', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-INFAULT', DATE '2000-01-01', 1, 'fault');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-PMACTTY', 'CM-PMACTTY');

-- the remote connect activity: pending (its outbound communication is made), completing (its completion
-- events run), completed; rejected when no outbound communication is made, error when a completion event fails
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-RemoteConnect', 'D1-ACTIVITY', 'CM-RemoteConnect', 'Remote connect');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-RemoteConnect', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <recipient/>
  <eventDateTime dataType="dateTime"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-RemoteConnect', 'PENDING', 'F1IN');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-RemoteConnect', 'COMPLETING', 'F1IT');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-RemoteConnect', 'COMPLETED', 'F1FL');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-RemoteConnect', 'REJECTED', 'F1FL');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-RemoteConnect', 'ERROR', 'F1IT');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES ('CM-RemoteConnect', 'PENDING', 'REJECTED', 'EXCEPTION');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD) VALUES ('CM-RemoteConnect', 'PENDING', 'COMPLETING');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES ('CM-RemoteConnect', 'COMPLETING', 'ERROR', 'EXCEPTION');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD) VALUES ('CM-RemoteConnect', 'COMPLETING', 'COMPLETED');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-RemoteConnect', 'PENDING', 'F1AT', 10, 'CM-CREOBC');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-RemoteConnect', 'COMPLETING', 'F1AT', 10, 'CM-EXECCE');

-- the outbound communication: the connect command as a message to the head-end
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ConnectCommand', 'D1-COMMOUT', 'CM-ConnectCommand', 'Connect command to the head-end');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ConnectCommand', '<schema>
  <communicationId mapField="D1_COMM_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <eventDateTime mapField="EVT_DTTM" dataType="dateTime"/>
  <initiatingActivity mapChild="D1_COMM_OUT_REL_OBJ" mapField="PK_VALUE1" rowFilter="MAINT_OBJ_CD = ''D1-ACTIVITY'' AND COMM_REL_OBJ_TYPE_FLG = ''D1PA''"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ConnectCommand', 'SENT', 'F1IN');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ConnectCommand', 'COMPLETED', 'F1FL');

-- the head-end's response: a fault in it sends it to error
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ConnectResponse', 'D1-COMMIN', 'CM-ConnectResponse', 'Connect response from the head-end');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ConnectResponse', '<schema>
  <communicationId mapField="D1_COMM_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <fault type="group"><faultCode/><faultString/></fault>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ConnectResponse', 'RECEIVED', 'F1IN');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ConnectResponse', 'ERROR', 'F1IT');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES ('CM-ConnectResponse', 'RECEIVED', 'ERROR', 'EXCEPTION');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-ConnectResponse', 'RECEIVED', 'F1AT', 10, 'CM-INFAULT');

-- the completion event the response brings: pending until the activity executes it (OK), then complete
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ConnectComplete', 'D1-CEVT', 'CM-ConnectComplete', 'Connect completion event');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ConnectComplete', '<schema>
  <completionEventId mapField="COMPL_EVT_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <inboundCommunicationId mapField="IN_COMM_ID"/>
  <sequence mapField="SEQNO"/>
  <executionType mapField="EXECUTION_TYPE_FLG"/>
  <result mapXML="COMPL_EVT_DATA_AREA"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ConnectComplete', 'PENDING', 'F1IN');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ConnectComplete', 'COMPLETE', 'F1FL');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES ('CM-ConnectComplete', 'PENDING', 'COMPLETE', 'OK');

-- the head-end system and its processing method for remote connects: the outbound communication's
-- business object by activity type
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-CommandMethod', 'D1-PROCMTHD', 'CM-CommandMethod', 'Command processing method');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-CommandMethod', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/>
  <processingRole mapField="PROC_ROLE_FLG"/>
  <activityTypes type="group">
    <activityTypesList type="list">
      <activityType/>
      <defaultBusinessObject/>
      <defaultBatchControl/>
      <overrideProcessingMethods type="group">
        <overrideProcessingMethodsList type="list"><deviceType/><bo/><batchControl/></overrideProcessingMethodsList>
      </overrideProcessingMethods>
    </activityTypesList>
  </activityTypes>
</schema>');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-CommandMethod', 'D1PM', 10, 'CM-PMACTTY');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('HES1', 'CM-HeadEnd');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('D1CMOUT', 'FK', 'Outbound communication');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-CONNECT', 'CM-RemoteConnect');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-READ', 'CM-RemoteConnect');
INSERT INTO D1_PROC_MTHD (D1_SPR_CD, PROC_ROLE_FLG, PROC_MTHD_STATUS_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('HES1', 'D1RC', 'D1AC', 'CM-CommandMethod',
  '<activityTypes><activityTypesList><activityType>CM-CONNECT</activityType><defaultBusinessObject>CM-ConnectCommand</defaultBusinessObject><overrideProcessingMethods/></activityTypesList></activityTypes>');
SELECT 'configured' AS CONFIG FROM DUAL;
