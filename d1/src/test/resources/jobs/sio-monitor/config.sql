-- Service issue monitors: after a device event, a monitor of the event's service point checks its service issue
-- monitor type's criteria (here: at least 2 power outage events of the point's meters in the last 7 days) against
-- what happened at the point. Service point 1's meter reported 3 outages in the week (and one 10 days ago, and a
-- cover-open event): the monitor keeps them for investigation. Service point 2's meter reported one: the monitor is
-- discarded, no investigation needed. Event times are relative to now, as the monitor looks back from the process
-- date-time.
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-SVCTASK', 'Service task');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-SVCTASK', 'F1_SVC_TASK', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-SVCTASKTY', 'Service task type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-SVCTASKTY', 'F1_SVC_TASK_TYPE', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCEVENT', 'Device Event');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCEVENT', 'D1_DVC_EVT', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DEVICE', 'Device');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DEVICE', 'D1_DVC', 'PRIMARY');

-- the service issue monitor type: its criteria, 2 or more power outage events in the last 7 days
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-SIMType', 'F1-SVCTASKTY', 'Service issue monitor type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-SIMType', '<schema>
  <serviceTaskType mapField="SVC_TASK_TYPE_CD"/>
  <bo mapField="BUS_OBJ_CD"/>
  <evaluationCriteria type="group">
    <evaluationCriteriaList type="list">
      <simEvaluationType lookup="D1_SIM_EVAL_TYPE_FLG"/>
      <evaluationCriteriaRelationship lookup="D1_EVAL_CRITERIA_REL_FLG"/>
      <numberOfOccurences dataType="number"/>
      <numberOfDaysBack dataType="number"/>
      <numberOfHoursWithinLastOnOff dataType="number"/>
      <deviceEvent type="group">
        <deviceEventCategory/>
        <deviceEventTypes type="list"><deviceEventType/></deviceEventTypes>
      </deviceEvent>
    </evaluationCriteriaList>
  </evaluationCriteria>
</schema>');
INSERT INTO F1_SVC_TASK_TYPE (SVC_TASK_TYPE_CD, BUS_OBJ_CD, BO_DATA_AREA, DESCR) VALUES ('CM-OUTAGES', 'CM-SIMType', '<evaluationCriteria><evaluationCriteriaList>
<simEvaluationType>D1DE</simEvaluationType><numberOfOccurences>2</numberOfOccurences><numberOfDaysBack>7</numberOfDaysBack>
<deviceEvent><deviceEventTypes><deviceEventType>CM-OUTAGE</deviceEventType></deviceEventTypes></deviceEvent>
</evaluationCriteriaList></evaluationCriteria>', 'Repeated outages');

-- the criteria check (its failed command characteristic and value, the business object that seeds monitors)
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-FAIL', 'ADV', 'Command failed');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('CM-SIMCHECK', 'com.norritec.d1.domain.communications.sio.algorithms.SIMCriteriaCheckAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-SIMCHECK', 'CM-SIMCHECK');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-SIMCHECK', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-SIMCHECK', DATE '2000-01-01', 1, 'CM-FAIL');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-SIMCHECK', DATE '2000-01-01', 2, 'Y');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-SIMCHECK', DATE '2000-01-01', 3, 'CM-SIMSeeder');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-SIMSeeder', 'F1-SVCTASK', 'Service issue monitor seeder');

-- the service issue monitor: pending, then it checks its type's criteria (discarded when no investigation is needed)
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-ServiceIssueMonitor', 'F1-SVCTASK', 'Service issue monitor');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ServiceIssueMonitor', '<schema>
  <serviceTaskId mapField="SVC_TASK_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <serviceTaskType mapField="SVC_TASK_TYPE_CD"/>
  <spId/>
  <deviceEventId/>
  <events type="group">
    <eventsList type="list">
      <sequence dataType="number"/>
      <simEvaluationType lookup="D1_SIM_EVAL_TYPE_FLG"/>
      <dt dataType="dateTime"/>
      <deviceEventId/>
    </eventsList>
  </events>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-ServiceIssueMonitor', 'PENDING', 'F1IN', 'Pending');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-ServiceIssueMonitor', 'INVESTIGATE', 'F1IT', 'Investigate');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-ServiceIssueMonitor', 'DISCARDED', 'F1FL', 'Discarded');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('CM-ServiceIssueMonitor', 'PENDING', 'INVESTIGATE', ' ', 'Y');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES ('CM-ServiceIssueMonitor', 'INVESTIGATE', 'DISCARDED', 'D1DR', 'N');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-ServiceIssueMonitor', 'INVESTIGATE', 'F1AT', 10, 'CM-SIMCHECK');

-- two electric service points, each with a meter installed a year ago
INSERT INTO D1_SP (D1_SP_ID, POSTAL) VALUES ('710000000001', '10115');
INSERT INTO D1_SP (D1_SP_ID, POSTAL) VALUES ('710000000002', '10117');
INSERT INTO D1_DVC (D1_DEVICE_ID, D1_SPR_CD) VALUES ('440000000001', 'HES1');
INSERT INTO D1_DVC (D1_DEVICE_ID, D1_SPR_CD) VALUES ('440000000002', 'HES1');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID) VALUES ('450000000001', '440000000001');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, D1_DEVICE_ID) VALUES ('450000000002', '440000000002');
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM) VALUES ('460000000001', '710000000001', '450000000001', DATEADD('YEAR', -1, LOCALTIMESTAMP(0)));
INSERT INTO D1_INSTALL_EVT (INSTALL_EVT_ID, D1_SP_ID, DEVICE_CONFIG_ID, D1_INSTALL_DTTM) VALUES ('460000000002', '710000000002', '450000000002', DATEADD('YEAR', -1, LOCALTIMESTAMP(0)));

-- the meters' events from the head-end, each related to its meter
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-DeviceEvent', 'D1-DVCEVENT', 'Device event from the head-end');
INSERT INTO D1_DVC_EVT_TYPE (DVC_EVT_TYPE_CD, DVC_EVT_TYPE_STAT_FLG, DVC_EVT_CAT_FLG) VALUES ('CM-OUTAGE', 'D1AC', 'D1OU');
INSERT INTO D1_DVC_EVT_TYPE (DVC_EVT_TYPE_CD, DVC_EVT_TYPE_STAT_FLG, DVC_EVT_CAT_FLG) VALUES ('CM-COVER', 'D1AC', 'D1TA');
INSERT INTO D1_DVC_EVT (DVC_EVT_ID, BUS_OBJ_CD, D1_DEVICE_ID, DVC_EVT_TYPE_CD, DVC_EVT_DTTM) VALUES ('510000000001', 'CM-DeviceEvent', '440000000001', 'CM-OUTAGE', DATEADD('DAY', -10, LOCALTIMESTAMP(0)));
INSERT INTO D1_DVC_EVT (DVC_EVT_ID, BUS_OBJ_CD, D1_DEVICE_ID, DVC_EVT_TYPE_CD, DVC_EVT_DTTM) VALUES ('510000000002', 'CM-DeviceEvent', '440000000001', 'CM-OUTAGE', DATEADD('DAY', -5, LOCALTIMESTAMP(0)));
INSERT INTO D1_DVC_EVT (DVC_EVT_ID, BUS_OBJ_CD, D1_DEVICE_ID, DVC_EVT_TYPE_CD, DVC_EVT_DTTM) VALUES ('510000000003', 'CM-DeviceEvent', '440000000001', 'CM-COVER', DATEADD('DAY', -3, LOCALTIMESTAMP(0)));
INSERT INTO D1_DVC_EVT (DVC_EVT_ID, BUS_OBJ_CD, D1_DEVICE_ID, DVC_EVT_TYPE_CD, DVC_EVT_DTTM) VALUES ('510000000004', 'CM-DeviceEvent', '440000000001', 'CM-OUTAGE', DATEADD('DAY', -2, LOCALTIMESTAMP(0)));
INSERT INTO D1_DVC_EVT (DVC_EVT_ID, BUS_OBJ_CD, D1_DEVICE_ID, DVC_EVT_TYPE_CD, DVC_EVT_DTTM) VALUES ('510000000005', 'CM-DeviceEvent', '440000000001', 'CM-OUTAGE', DATEADD('HOUR', -1, LOCALTIMESTAMP(0)));
INSERT INTO D1_DVC_EVT (DVC_EVT_ID, BUS_OBJ_CD, D1_DEVICE_ID, DVC_EVT_TYPE_CD, DVC_EVT_DTTM) VALUES ('510000000006', 'CM-DeviceEvent', '440000000002', 'CM-OUTAGE', DATEADD('HOUR', -1, LOCALTIMESTAMP(0)));
INSERT INTO D1_DVC_EVT_REL_OBJ (DVC_EVT_ID, MAINT_OBJ_CD, DVC_EVT_REL_OBJ_TYPE_FLG, PK_VALUE1) SELECT DVC_EVT_ID, 'D1-DEVICE', 'D1PR', D1_DEVICE_ID FROM D1_DVC_EVT;
SELECT 'configured' AS CONFIG FROM DUAL;
