-- The commands a meter may be sent (after device-add): the command request business objects its business object
-- names as valid, each with an active activity type of its administration business object and a usable processing
-- method of the meter type's head-end for its initiating role, less those of the model's command set.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-DVCCMDS', 'com.norritec.d1.domain.deviceManagement.device.services.DetermineEligibleCommandsService');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');

-- the meter's valid command requests: connect (a remote connect), read (a remote read, in the model's command set),
-- ping (no activity type)
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('D1-SmartMeter', 'D1VB', 1, 'CM-ConnectRequest'),
 ('D1-SmartMeter', 'D1VB', 2, 'CM-ReadRequest'), ('D1-SmartMeter', 'D1VB', 3, 'CM-PingRequest');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTIVITY', 'Activity');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTIVITY', 'D1_ACTIVITY', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-ACTTYPE', 'Activity type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-ACTTYPE', 'D1_ACTIVITY_TYPE', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-ConnectRequest', 'D1-ACTIVITY', 'Connect request'),
 ('CM-ReadRequest', 'D1-ACTIVITY', 'Read request'), ('CM-PingRequest', 'D1-ACTIVITY', 'Ping request'), ('CM-CommandType', 'D1-ACTTYPE', 'Command type');
INSERT INTO F1_BUS_OBJ_L (BUS_OBJ_CD, LANGUAGE_CD, DESCR) VALUES ('CM-ConnectRequest', 'ENG', 'Remote connect the meter'),
 ('CM-ReadRequest', 'ENG', 'Read the meter on demand');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES
 ('CM-ConnectRequest', 'RELATED_ADMINISTRATION_B_O', 1, 'CM-CommandType'), ('CM-ConnectRequest', 'D1IC', 1, 'D1RC'),
 ('CM-ReadRequest', 'RELATED_ADMINISTRATION_B_O', 1, 'CM-CommandType'), ('CM-ReadRequest', 'D1IC', 1, 'D1RC'),
 ('CM-PingRequest', 'RELATED_ADMINISTRATION_B_O', 1, 'CM-CommandType'), ('CM-PingRequest', 'D1IC', 1, 'D1RC');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, ACTIVITY_TYPE_STAT_FLG, ACTIVITY_TYPE_CAT_FLG, TRANS_BUS_OBJ_CD, BUS_OBJ_CD) VALUES
 ('CM-CONNECT', 'D1AC', 'D1CR', 'CM-ConnectRequest', 'CM-CommandType'), ('CM-READ', 'D1AC', 'D1CR', 'CM-ReadRequest', 'CM-CommandType');

-- the meter type's head-end and its remote connect method: the command's business object by device type
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('HES1', 'CM-HeadEnd');
UPDATE D1_DVC_TYPE SET D1_SPR_CD = 'HES1' WHERE DEVICE_TYPE_CD = 'E-METER';
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-PROCMTHD', 'Processing method');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-PROCMTHD', 'D1_PROC_MTHD', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-CommandMethod', 'D1-PROCMTHD', 'CM-CommandMethod', 'Command processing method');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-CommandMethod', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/>
  <processingRole mapField="PROC_ROLE_FLG"/>
  <defaultBusinessObject/>
  <overrideProcessingMethods type="group">
    <overrideProcessingMethodsList type="list"><deviceType/><bo/></overrideProcessingMethodsList>
  </overrideProcessingMethods>
</schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-PMDVCTY', 'com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.BODiffersByDeviceTypeAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-PMDVCTY', 'CM-PMDVCTY');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-CommandMethod', 'D1PM', 10, 'CM-PMDVCTY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-ConnectCommand', 'D1-ACTIVITY', 'Connect command to the head-end');
INSERT INTO D1_PROC_MTHD (D1_SPR_CD, PROC_ROLE_FLG, PROC_MTHD_STATUS_FLG, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('HES1', 'D1RC', 'D1AC', 'CM-CommandMethod',
  '<overrideProcessingMethods><overrideProcessingMethodsList><deviceType>E-METER</deviceType><bo>CM-ConnectCommand</bo></overrideProcessingMethodsList></overrideProcessingMethods>');

-- the model's command set, which holds the read request
INSERT INTO D1_COMMAND_SET (D1_CMD_SET_CD, BUS_OBJ_CD) VALUES ('CM-BASIC', 'CM-CommandSet');
INSERT INTO D1_COMMAND_SET_BUS_OBJ (D1_CMD_SET_CD, CMD_BUS_OBJ_CD) VALUES ('CM-BASIC', 'CM-ReadRequest');
UPDATE D1_MODEL SET D1_CMD_SET_CD = 'CM-BASIC', DVC_CMD_SET_OVRD_FLG = 'D1NA' WHERE D1_MODEL_CD = 'E100';
