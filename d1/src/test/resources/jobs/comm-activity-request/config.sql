-- Requests of an external requester for a meter (over the communications job's configuration): their
-- pre-processing gives them a GUID, fills in the meter (from the requester's identifier of it, or installed at the
-- service point on the start date-time) and its head-end, the measurement type from the meter's channels, and picks
-- the transaction business object: a command to the head-end, an on-demand read by measurement type, or a service
-- request (field work) when no head-end serves the meter.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DEVICE', 'Device'), ('D1-DVCCONFIG', 'Device configuration'),
 ('D1-MEASRCOMP', 'Measuring component'), ('D1-SP', 'Service point'), ('D1-INSTLEVT', 'Install event'), ('D1-SPR', 'Service provider');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DEVICE', 'D1_DVC', 'PRIMARY'),
 ('D1-DVCCONFIG', 'D1_DVC_CFG', 'PRIMARY'), ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY'), ('D1-SP', 'D1_SP', 'PRIMARY'),
 ('D1-INSTLEVT', 'D1_INSTALL_EVT', 'PRIMARY'), ('D1-SPR', 'D1_SPR', 'PRIMARY');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-GUID', 'com.norritec.d1.domain.communications.activity.algorithms.PopulateGUIDAlgComp'),
 ('CM-DFLTDVC', 'com.norritec.d1.domain.communications.activity.algorithms.DefaultDeviceAndRecipientAlgComp'),
 ('CM-DERIVEDC', 'com.norritec.d1.domain.communications.activity.algorithms.DeriveActivityDCandDeviceAlgComp'),
 ('CM-DFLTMSR', 'com.norritec.d1.domain.communications.activity.algorithms.DefaultMeasurementTypeAlgComp'),
 ('CM-READBO', 'com.norritec.d1.domain.communications.activity.algorithms.DetermineReadDeviceTransactionBusinessObjectAlgComp'),
 ('CM-CMDBO', 'com.norritec.d1.domain.communications.activity.algorithms.ChooseCommandOrServiceRequestTransactionBusinessObjectAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-GUID', 'CM-GUID'), ('CM-DFLTDVC', 'CM-DFLTDVC'), ('CM-DERIVEDC', 'CM-DERIVEDC'),
 ('CM-DFLTMSR', 'CM-DFLTMSR'), ('CM-READBO', 'CM-READBO'), ('CM-CMDBO', 'CM-CMDBO');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-GUID', DATE '2000-01-01'), ('CM-READBO', DATE '2000-01-01'), ('CM-CMDBO', DATE '2000-01-01');
-- PopulateGUID: the element of the GUID; the read's business objects: scalar, interval, service request; the command's:
-- command, service request
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('CM-GUID', DATE '2000-01-01', 1, 'guid'),
 ('CM-READBO', DATE '2000-01-01', 1, 'CM-ScalarRead'),
 ('CM-READBO', DATE '2000-01-01', 2, 'CM-IntervalRead'),
 ('CM-READBO', DATE '2000-01-01', 3, 'CM-FieldRead'),
 ('CM-CMDBO', DATE '2000-01-01', 1, 'CM-ConnectCommandRequest'),
 ('CM-CMDBO', DATE '2000-01-01', 2, 'CM-ConnectServiceRequest');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-ScalarRead', 'D1-ACTIVITY', 'On-demand scalar read'),
 ('CM-IntervalRead', 'D1-ACTIVITY', 'On-demand interval read'), ('CM-FieldRead', 'D1-ACTIVITY', 'Field read'),
 ('CM-ConnectCommandRequest', 'D1-ACTIVITY', 'Connect command request'), ('CM-ConnectServiceRequest', 'D1-ACTIVITY', 'Connect service request'),
 ('CM-Meter', 'D1-DEVICE', 'Meter'), ('CM-MeterConfig', 'D1-DVCCONFIG', 'Meter configuration'), ('CM-Channel', 'D1-MEASRCOMP', 'Channel'),
 ('CM-SP', 'D1-SP', 'Service point'), ('CM-InstallEvent', 'D1-INSTLEVT', 'Install event');

-- the read request and the connect request of an external requester
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ReadRequest', 'D1-ACTIVITY', 'CM-ReadRequest', 'Read request'),
 ('CM-ConnectRequest', 'D1-ACTIVITY', 'CM-ConnectRequest', 'Connect request');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ReadRequest', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <bo/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <creationDateTime mapField="CRE_DTTM" dataType="dateTime"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <effectiveDateTime mapField="EFF_DTTM" dataType="dateTime"/>
  <intervalStartDateTime dataType="dateTime"/>
  <guid/>
  <requester/>
  <recipient/>
  <spId/>
  <deviceId/>
  <utilityDeviceIdentifierNumber/>
  <measurementType lookup="MSRMT_TYPE_FLG"/>
  <shouldDispatchFieldWork dataType="boolean"/>
</schema>'), ('CM-ConnectRequest', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <bo/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <requester/>
  <recipient/>
  <deviceId/>
  <utilityDeviceIdentifierNumber/>
</schema>');
-- the transactions a request becomes keep its elements: each has its request's schema
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT B.BUS_OBJ_CD, S.SCHEMA_DEFN FROM F1_BUS_OBJ B, F1_SCHEMA S
 WHERE S.SCHEMA_NAME = CASE WHEN B.BUS_OBJ_CD LIKE 'CM-Connect%' THEN 'CM-ConnectRequest' ELSE 'CM-ReadRequest' END
  AND B.BUS_OBJ_CD IN ('CM-ScalarRead', 'CM-IntervalRead', 'CM-FieldRead', 'CM-ConnectCommandRequest', 'CM-ConnectServiceRequest');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ReadRequest', 'RECEIVED', 'F1IN'),
 ('CM-ConnectRequest', 'RECEIVED', 'F1IN');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-ReadRequest', 'PREPROCESS', 10, 'CM-GUID'), ('CM-ReadRequest', 'PREPROCESS', 20, 'CM-DERIVEDC'),
 ('CM-ReadRequest', 'PREPROCESS', 30, 'CM-DFLTDVC'), ('CM-ReadRequest', 'PREPROCESS', 40, 'CM-DFLTMSR'),
 ('CM-ReadRequest', 'PREPROCESS', 50, 'CM-READBO'),
 ('CM-ConnectRequest', 'PREPROCESS', 10, 'CM-DFLTDVC'), ('CM-ConnectRequest', 'PREPROCESS', 20, 'CM-CMDBO');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-READREQ', 'CM-ReadRequest'), ('CM-CONNREQ', 'CM-ConnectRequest');

-- the requester (its meters known by their badge number), the head-end serving smart meters, smart and basic
-- meters, the smart meter's configuration with an hourly channel installed at a service point
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-Requester', 'D1-SPR', 'External requester');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-Requester', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><bo mapField="BUS_OBJ_CD"/><deviceIdentifierType lookup="DVC_ID_TYPE_FLG"/>
</schema>');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('CIS1', 'CM-Requester', '<deviceIdentifierType>D1BN</deviceIdentifierType>');
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, BUS_OBJ_CD, D1_SPR_CD) VALUES ('CM-SMART', 'CM-DeviceType', 'HES1'), ('CM-BASIC', 'CM-DeviceType', NULL);
INSERT INTO D1_DVC (D1_DEVICE_ID, BUS_OBJ_CD, BO_STATUS_CD, DEVICE_TYPE_CD) VALUES ('400000000001', 'CM-Meter', 'ACTIVE', 'CM-SMART'),
 ('400000000002', 'CM-Meter', 'ACTIVE', 'CM-BASIC');
INSERT INTO D1_DVC_IDENTIFIER (D1_DEVICE_ID, DVC_ID_TYPE_FLG, ID_VALUE) VALUES ('400000000001', 'D1BN', 'B-1001'), ('400000000002', 'D1BN', 'B-2002');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, BUS_OBJ_CD, D1_DEVICE_ID, EFF_DTTM, BO_STATUS_CD) VALUES
 ('410000000001', 'CM-MeterConfig', '400000000001', TIMESTAMP '2024-01-01 00:00:00', 'ACTIVE');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL) VALUES ('KWH-60', 'D1IN', 3600);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, BO_STATUS_CD) VALUES
 ('420000000001', 'CM-Channel', '410000000001', 'KWH-60', 'ACTIVE');
INSERT INTO D1_SP (D1_SP_ID, BUS_OBJ_CD, BO_STATUS_CD) VALUES ('430000000001', 'CM-SP', 'ACTIVE');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, BUS_OBJ_CD, BO_STATUS_CD, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM) VALUES
 ('440000000001', 'CM-InstallEvent', 'ON', '430000000001', '410000000001', TIMESTAMP '2024-01-01 00:00:00');
