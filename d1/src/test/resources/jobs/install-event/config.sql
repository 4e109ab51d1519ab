-- Install events (after device-add/config.sql): a device configuration installed at a service point and removed
-- from it; the on/off history is validated, entering ON warns of measurements after the install date-time. The
-- service that tells where a device is installed at a date-time answers from the events.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-INSTLEVT', 'Install event');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-INSTLEVT', 'D1_INSTALL_EVT', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-InstallEvent', 'D1-INSTLEVT', 'Install event');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-InstallEvent', 'ON', 'F1IN', 'Installed, on');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-InstallEvent', 'OFF', 'F1IT', 'Installed, off');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-InstallEvent', 'REMOVE', 'F1FL', 'Removed');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('D1-InstallEvent', 'ON', 'OFF', 'N');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('D1-InstallEvent', 'ON', 'REMOVE', 'N');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('D1-InstallEvent', 'OFF', 'REMOVE', 'N');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-InstallEvent', 'VALIDATE', 10, 'D1-ONOFFVAL');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-InstallEvent', 'ON', 'F1AT', 10, 'D1-VALDVCMST');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-InstallEvent', '<schema>
  <installEventId mapField="INSTALL_EVT_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <spId mapField="D1_SP_ID"/>
  <deviceConfigurationId mapField="DEVICE_CONFIG_ID"/>
  <installDateTime mapField="D1_INSTALL_DTTM" dataType="dateTime"/>
  <removalDateTime mapField="D1_REMOVAL_DTTM" dataType="dateTime"/>
  <installationConstant mapField="INSTALLATION_CONST" dataType="number"/>
  <onOffHistory type="group">
    <onOffHistoryList type="list">
      <eventDateTime dataType="dateTime"/>
      <onOffIndicator dataType="lookup" lookup="ONOFF_HIST_FLG"/>
    </onOffHistoryList>
  </onOffHistory>
</schema>');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('ONOFF_HIST_FLG', 'D1ON', 'On');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('ONOFF_HIST_FLG', 'D1OF', 'Off');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-ONOFFVAL', 'com.norritec.d1.domain.installation.installEvent.algorithms.OnOffHistoryValidationAlgComp', 'Validate the on/off history');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-ONOFFVAL', 'D1-ONOFFVAL', 'Validate the on/off history');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-ONOFFVAL', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-ONOFFVAL', DATE '2000-01-01', 1, 'true');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('D1-VALDVCMST', 'com.norritec.d1.domain.installation.installEvent.algorithms.ValidateDeviceMeasurementsAlgComp', 'Measurements after the install');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-VALDVCMST', 'D1-VALDVCMST', 'Measurements after the install');

INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-DVCINSTINFO', 'com.norritec.d1.domain.deviceManagement.device.services.DeviceInstallationInformationRetrieverService');

-- the service point, and the device (with its configuration) of device-add
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SP_TYPE_CD, TIME_ZONE_CD, ADDRESS1, CITY, POSTAL) VALUES ('200000000001', 'D1-ServicePoint', 'ACTIVE', 'E-RES', 'CET', '1 Main Street', 'Springfield', '12345');
