-- Device events: the head-end sends a power outage event of a meter; its algorithms find the sender, the
-- meter from its serial number and the event's type and business object.

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCEVENT', 'Device Event');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCEVENT', 'D1_DVC_EVT', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPR', 'Service Provider');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPR', 'D1_SPR', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master Configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');

-- the information lifecycle master configurations (none stored: the defaults apply)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ILMMSConfig', 'F1-MSTCFG', 'ILM master configuration');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('F1-ILMMSConfig', 'F1-MSTCFG', 'Installation ILM master configuration');

-- algorithms: the device event's pre-processing
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-SPRID', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.ServiceProviderIdentificationAlgComp');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-DEVICEID', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.DeviceIdentificationAlgComp');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-DETBOID', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.DeviceEventTypeAndBusinessObjectIdentificationAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-SPRID', 'CM-SPRID');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-DEVICEID', 'CM-DEVICEID');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-DETBOID', 'CM-DETBOID');

-- the device event as it comes from the head-end
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-DeviceEvent', 'D1-DVCEVENT', 'CM-DeviceEvent', 'Device event from the head-end');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-DeviceEvent', '<schema>
  <deviceEventId mapField="DVC_EVT_ID"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <sender mapField="D1_SPR_CD"/>
  <externalSenderId/>
  <deviceId mapField="D1_DEVICE_ID"/>
  <deviceIdentifierNumber/>
  <deviceEventType mapField="DVC_EVT_TYPE_CD"/>
  <externalEventName mapField="EXT_EVT_NAME_FLG"/>
  <eventDateTime mapField="DVC_EVT_DTTM" dataType="dateTime"/>
  <processData type="group">
    <errorEncountered lookup="ERROR_ENCTR_FLG"/>
    <logs type="group">
      <logsList type="list">
        <logsEntry type="group"><mo/><sequence/><logEntryType/><logDateTime/><boStatus/><user/><messageCategory/><messageNumber/><messageParm1/><messageParm2/><messageParm3/></logsEntry>
      </logsList>
    </logs>
  </processData>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-DeviceEvent', 'PENDING', 'F1IN');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-DeviceEvent', 'PREPROCESS', 10, 'CM-SPRID');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-DeviceEvent', 'PREPROCESS', 20, 'CM-DEVICEID');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-DeviceEvent', 'PREPROCESS', 30, 'CM-DETBOID');

-- the head-end system (meters known by serial number) and its meter
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-HeadEnd', 'D1-SPR', 'CM-HeadEnd', 'Head-end system');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-HeadEnd', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <deviceIdentifierType lookup="DVC_ID_TYPE_FLG"/>
</schema>');
INSERT INTO D1_SPR (D1_SPR_CD, SPR_EXT_REF_ID, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('HES1', 'HEADEND-1', 'CM-HeadEnd', '<deviceIdentifierType>D1SN</deviceIdentifierType>');
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SPR_CD) VALUES ('400000000001', 'CM-Meter', 'ACTIVE', 'HES1');
INSERT INTO D1_DVC_IDENTIFIER (D1_DEVICE_ID, DVC_ID_TYPE_FLG, ID_VALUE) VALUES ('400000000001', 'D1SN', 'SN-7731');

-- the power outage event type and the business object of its events
INSERT INTO D1_DVC_EVT_TYPE (DVC_EVT_TYPE_CD, DVC_EVT_TYPE_STAT_FLG, STD_EVT_NAME_FLG, DVC_EVT_CAT_FLG, TRANS_BUS_OBJ_CD, BUS_OBJ_CD)
  VALUES ('CM-OUTAGE', 'D1AC', 'CM-POWER-OUTAGE', 'D1OU', 'CM-PowerOutageEvent', 'CM-PowerOutageEvent');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-PowerOutageEvent', 'D1-DVCEVENT', 'CM-DeviceEvent', 'Power outage event');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'CM-PowerOutageEvent', SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'CM-DeviceEvent';
SELECT 'configured' AS CONFIG FROM DUAL;
