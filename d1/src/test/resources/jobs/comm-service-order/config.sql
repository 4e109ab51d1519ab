-- Service orders of the external requests' service point (now a metered one) for its usage subscriptions: completed
-- with the date-time the service stopped, the service point's stop on each subscription its service agreements name
-- is overridden with it; a back-to-back service (its activity type's external type) overrides the start of the
-- subscription its start agreement names and the stop of the one its stop agreement names. A service order's
-- subscriptions' start and stop are read by the page service D1-USSTSPDT.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-US', 'Usage subscription');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-US', 'D1_US', 'PRIMARY');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD, SP_CATEGORY_FLG) VALUES ('CM-METERED', 'D1MT');
UPDATE D1_SP SET D1_SP_TYPE_CD = 'CM-METERED' WHERE D1_SP_ID = '430000000001';

-- the subscriptions: one started on 1 March, one stopping on 20 March
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-UsageSubscription', 'D1-US', 'Usage subscription');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-UsageSubscription', '<schema>
  <usId mapField="US_ID"/><bo mapField="BUS_OBJ_CD"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/><endDateTime mapField="END_DTTM" dataType="dateTime"/>
  <sps type="group">
    <spsList type="list"><spId/><startDateTime dataType="dateTime"/><stopDateTime dataType="dateTime"/>
      <overrideStartDateTime dataType="dateTime"/><overrideStopDateTime dataType="dateTime"/></spsList>
  </sps>
</schema>');
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, START_DTTM, END_DTTM, BO_DATA_AREA) VALUES
 ('450000000001', 'CM-UsageSubscription', TIMESTAMP '2024-03-01 00:00:00', NULL,
  '<sps><spsList><spId>430000000001</spId><startDateTime>2024-03-01-00.00.00</startDateTime></spsList></sps>'),
 ('450000000002', 'CM-UsageSubscription', TIMESTAMP '2023-01-01 00:00:00', TIMESTAMP '2024-03-20 00:00:00',
  '<sps><spsList><spId>430000000001</spId><startDateTime>2023-01-01-00.00.00</startDateTime><stopDateTime>2024-03-20-00.00.00</stopDateTime></spsList></sps>');

-- the override of the service points' stop, and the back-to-back override
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-USOVRD', 'com.norritec.d1.domain.communications.activity.algorithms.UpdateUsageSubscriptionForActivityAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-USOVSTOP', 'CM-USOVRD'), ('CM-USOVB2B', 'CM-USOVRD');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-USOVSTOP', DATE '2000-01-01'), ('CM-USOVB2B', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-USOVSTOP', DATE '2000-01-01', 1, 'D1SP'),
 ('CM-USOVB2B', DATE '2000-01-01', 1, 'D2BB');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES
 ('CM-StopService', 'D1-ACTIVITY', 'CM-StopService', 'Stop service'), ('CM-BackToBack', 'D1-ACTIVITY', 'CM-BackToBack', 'Back-to-back service');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN)
 SELECT BUS_OBJ_CD, '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/><startDateTime mapField="START_DTTM" dataType="dateTime"/><spId/>
  <eventDateTime dataType="dateTime"/><startEventDateTime dataType="dateTime"/><stopEventDateTime dataType="dateTime"/>
  <isMeasurementFound lookup="IS_MSRMT_FOUND_FLG"/>
  <saList type="list"><saId/><usId/><eventType lookup="SA_EVENT_TYPE"/></saList>
</schema>' FROM F1_BUS_OBJ WHERE BUS_OBJ_CD IN ('CM-StopService', 'CM-BackToBack');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT BUS_OBJ_CD, 'PENDING', 'F1IN', 'Pending' FROM F1_BUS_OBJ WHERE BUS_OBJ_CD IN ('CM-StopService', 'CM-BackToBack')
 UNION ALL SELECT BUS_OBJ_CD, 'COMPLETED', 'F1FL', 'Completed' FROM F1_BUS_OBJ WHERE BUS_OBJ_CD IN ('CM-StopService', 'CM-BackToBack');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD) VALUES ('CM-StopService', 'PENDING', 'COMPLETED'),
 ('CM-BackToBack', 'PENDING', 'COMPLETED');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-StopService', 'COMPLETED', 'F1AT', 10, 'CM-USOVSTOP'), ('CM-BackToBack', 'COMPLETED', 'F1AT', 10, 'CM-USOVB2B');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD, EXT_ACTIVITY_TYPE_FLG) VALUES ('CM-STOPSVC', 'CM-StopService', NULL),
 ('CM-B2B', 'CM-BackToBack', 'BackToBackService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-USSTSPDT', 'com.norritec.d1.domain.communications.activity.services.RetrieveUsageSubscriptionsStartStopDateService');
-- the service agreements' event types, by whose names the service's messages call them
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('SA_EVENT_TYPE', 'D1ST', 'START', 'Start'),
 ('SA_EVENT_TYPE', 'D1SP', 'STOP', 'Stop');
