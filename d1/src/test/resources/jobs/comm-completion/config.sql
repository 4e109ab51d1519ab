-- Completion events of field activities (after device-add with its meter's configuration active, and install-event's
-- service point): an install completion event installs the meter where its activity says; a remote disconnect's and
-- connect's completion events move the meter's install event to the installation status they want; a read's
-- completion event must name a channel of its meter.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity'), ('D1-CEVT', 'Completion event');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY'), ('D1-CEVT', 'D1_COMPL_EVT', 'PRIMARY');
-- the information lifecycle master configurations (none stored: the defaults apply)
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'ILM master configuration'),
 ('F1-ILMMSConfig', 'F1-MSTCFG', 'Installation ILM master configuration');

-- the meter's install events are of the install event job's business object; its statuses' installation status
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('D1-SmartMeter', 'D1IE', 1, 'D1-InstallEvent');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES ('D1-InstallEvent', 'ON', 'D1IS', 1, 'Connected'),
 ('D1-InstallEvent', 'OFF', 'D1IS', 1, 'Disconnected'), ('D1-InstallEvent', 'REMOVE', 'D1IS', 1, 'Removed');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('D1-InstallEvent', 'OFF', 'ON', 'N');

-- field activities: when, and the install event they made
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-FieldActivity', 'D1-ACTIVITY', 'CM-FieldActivity', 'Field activity');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-FieldActivity', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/><startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <eventDateTime mapXML="BO_DATA_AREA" dataType="dateTime"/><installDateTime mapXML="BO_DATA_AREA" dataType="dateTime"/>
  <installEventId mapXML="BO_DATA_AREA"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-FieldActivity', 'PENDING', 'F1IN', 'Pending');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-INSTALL', 'CM-FieldActivity'), ('CM-DISCONNECT', 'CM-FieldActivity'),
 ('CM-READ', 'CM-FieldActivity');

-- their completion events, pending until executed (complete)
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-CRINSTEVT', 'com.norritec.d1.domain.communications.completionEvent.algorithms.CreateInstallEventAlgComp'),
 ('CM-TRINSTEVT', 'com.norritec.d1.domain.communications.completionEvent.algorithms.TransitionInstallEventAlgComp'),
 ('CM-VALCRIMD', 'com.norritec.d1.domain.communications.completionEvent.algorithms.ValidateCreateIMDAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-CRINSTEVT', 'CM-CRINSTEVT'), ('CM-TROFF', 'CM-TRINSTEVT'), ('CM-TRON', 'CM-TRINSTEVT'),
 ('CM-VALCRIMD', 'CM-VALCRIMD');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-TROFF', DATE '2000-01-01'), ('CM-TRON', DATE '2000-01-01');
-- the installation status wanted (a disconnect's: disconnected or removed; a connect's: connected)
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-TROFF', DATE '2000-01-01', 1, 'Disconnected'),
 ('CM-TROFF', DATE '2000-01-01', 2, 'Removed'), ('CM-TRON', DATE '2000-01-01', 1, 'Connected');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-InstallComplete', 'D1-CEVT', 'CM-InstallComplete', 'Install completion event'),
 ('CM-DisconnectComplete', 'D1-CEVT', 'CM-DisconnectComplete', 'Disconnect completion event'),
 ('CM-ConnectComplete', 'D1-CEVT', 'CM-ConnectComplete', 'Connect completion event'),
 ('CM-ReadComplete', 'D1-CEVT', 'CM-ReadComplete', 'Read completion event');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN)
 SELECT BUS_OBJ_CD, '<schema>
  <completionEventId mapField="COMPL_EVT_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityId mapField="D1_ACTIVITY_ID"/><deviceId mapXML="COMPL_EVT_DATA_AREA"/><spId mapXML="COMPL_EVT_DATA_AREA"/>
  <eventDateTime mapXML="COMPL_EVT_DATA_AREA" dataType="dateTime"/><installationConstant mapXML="COMPL_EVT_DATA_AREA" dataType="number"/>
  <installEventId mapXML="COMPL_EVT_DATA_AREA"/>
  <preVEE type="group" mapXML="COMPL_EVT_DATA_AREA"><mcId/></preVEE>
</schema>' FROM F1_BUS_OBJ WHERE MAINT_OBJ_CD = 'D1-CEVT';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT BUS_OBJ_CD, 'PENDING', 'F1IN', 'Pending' FROM F1_BUS_OBJ WHERE MAINT_OBJ_CD = 'D1-CEVT'
 UNION ALL SELECT BUS_OBJ_CD, 'COMPLETE', 'F1FL', 'Complete' FROM F1_BUS_OBJ WHERE MAINT_OBJ_CD = 'D1-CEVT';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT BUS_OBJ_CD, 'PENDING', 'COMPLETE', 'OK', 'N' FROM F1_BUS_OBJ WHERE MAINT_OBJ_CD = 'D1-CEVT';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-InstallComplete', 'COMPLETE', 'F1AT', 10, 'CM-CRINSTEVT'), ('CM-DisconnectComplete', 'COMPLETE', 'F1AT', 10, 'CM-TROFF'),
 ('CM-ConnectComplete', 'COMPLETE', 'F1AT', 10, 'CM-TRON');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-ReadComplete', 'VALIDATE', 10, 'CM-VALCRIMD');

-- another meter, with a register of its own
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_TYPE_CD) VALUES ('300000000009', 'D1-SmartMeter', 'ACTIVE', 'E-METER');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_CONFIG_TYPE_CD, EFF_DTTM, TIME_ZONE_CD) VALUES
 ('310000000009', '300000000009', 'D1-DeviceConfiguration', 'ACTIVE', 'E-CFG', TIMESTAMP '2024-01-01 00:00:00', 'CET');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, DEVICE_CONFIG_ID, BUS_OBJ_CD, BO_STATUS_CD, MEASR_COMP_TYPE_CD) VALUES
 ('320000000009', '310000000009', 'D1-ScalarMC', 'ACTIVE', 'E-KWH');

-- a stop service's completion event: the meter's register's consumption read after the event, prorated back to the
-- event's time, is given as a manual initial measurement (a seeder made into the register's manual IMD), finalized
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-PRORATE', 'com.norritec.d1.domain.communications.completionEvent.algorithms.ProrateMeasurementAlgComp'),
 ('CM-DETIMDBO', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DetermineTransactionBOAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-PRORATE', 'CM-PRORATE'), ('CM-DETIMDBO', 'CM-DETIMDBO');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-PRORATE', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-PRORATE', DATE '2000-01-01', 1, '501000');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-StopComplete', 'D1-CEVT', 'CM-StopComplete', 'Stop service completion event');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-StopComplete', '<schema>
  <completionEventId mapField="COMPL_EVT_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityId mapField="D1_ACTIVITY_ID"/><deviceId mapXML="COMPL_EVT_DATA_AREA"/><spId mapXML="COMPL_EVT_DATA_AREA"/>
  <eventDateTime mapXML="COMPL_EVT_DATA_AREA" dataType="dateTime"/><measurementFoundDateTime mapXML="COMPL_EVT_DATA_AREA" dataType="dateTime"/>
  <imdlist type="list" mapXML="COMPL_EVT_DATA_AREA"><seqNo dataType="number"/><initialMeasurementDataId/></imdlist>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-StopComplete', 'PENDING', 'F1IN', 'Pending'),
 ('CM-StopComplete', 'COMPLETE', 'F1FL', 'Complete');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('CM-StopComplete', 'PENDING', 'COMPLETE', 'OK', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-StopComplete', 'COMPLETE', 'F1AT', 10, 'CM-PRORATE');
-- the register: scalar, subtractive, read by hand; its manual IMDs are of CM-ManualIMD; 300 kWh read on 1 December
-- for November
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTYPE', 'Measuring component type'), ('D1-IMD', 'Initial measurement data');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY'), ('D1-IMD', 'D1_INIT_MSRMT_DATA', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-MeasuringComponentType', 'D1-MCTYPE', 'Measuring component type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-MeasuringComponentType', '<schema>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/><bo mapField="BUS_OBJ_CD"/><readMethod mapXML="BO_DATA_AREA" lookup="READ_MTHD_FLG"/>
</schema>');
UPDATE D1_MEASR_COMP_TYPE SET INTERVAL_SCALAR_FLG = 'D1SC', CONSUMPTIVE_SUBTRACTIVE_FLG = 'D1SU', BO_DATA_AREA = '<readMethod>D1MR</readMethod>'
 WHERE MEASR_COMP_TYPE_CD = 'E-KWH';
UPDATE D1_MEASR_COMP SET MEASR_COMP_USAGE_FLG = '+' WHERE MEASR_COMP_ID = '320000000001';
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('D1-ScalarMC', 'D1RM', 1, 'CM-ManualIMD');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, BO_STATUS_CD, MSRMT_COND_FLG, MSRMT_VAL, READING_VAL, PREV_MSRMT_DTTM, MSRMT_USE_FLG) VALUES
 ('320000000001', TIMESTAMP '2024-12-01 00:00:00', ' ', '501000', 300, 1300, TIMESTAMP '2024-11-01 00:00:00', ' ');
-- initial measurements: the register's manual IMDs, pending until finalized; a seeder, whose pre-processing names
-- the business object of the IMD it is (the register business object's manual IMD option) in its bo element (the
-- stand-in keeps an instance in the business object it is added as: the seeder, following the manual IMD's life cycle)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ManualIMD', 'D1-IMD', 'CM-ManualIMD', 'Manual IMD'),
 ('D1-IMDSeeder', 'D1-IMD', 'CM-ManualIMD', 'IMD seeder');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT BUS_OBJ_CD, '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><bo mapXML="IMD_BO_DATA_AREA"/><boStatus mapField="BO_STATUS_CD"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA">
    <isErrorEncountered lookup="ERROR_ENCTR_FLG"/>
    <logs type="group"><logsList type="list"><logsEntry type="group">
      <sequence dataType="number"/><mo/><logEntryType lookup="LOG_ENTRY_TYPE_FLG"/><logDateTime dataType="dateTime"/><boStatus/><user/>
      <messageCategory dataType="number"/><messageNumber dataType="number"/><messageParm1/>
    </logsEntry></logsList></logs>
  </processData>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <mcId/><imdType lookup="D1_IMD_TYPE_FLG"/><inShift lookup="IN_DATA_SHIFT_FLG"/>
    <msrs type="group"><mL type="list"><s dataType="number"/><q dataType="number"/><fc/><dt dataType="dateTime"/></mL></msrs>
  </preVEE>
</schema>' FROM F1_BUS_OBJ WHERE BUS_OBJ_CD IN ('D1-IMDSeeder', 'CM-ManualIMD');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-IMDSeeder', 'PREPROCESS', 10, 'CM-DETIMDBO');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-ManualIMD', 'PENDING', 'F1IN', 'Pending'),
 ('CM-ManualIMD', 'FINALIZED', 'F1FL', 'Finalized');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('CM-ManualIMD', 'PENDING', 'FINALIZED', 'N');
