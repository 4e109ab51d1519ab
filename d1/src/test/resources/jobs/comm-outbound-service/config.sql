-- Outbound communications made for activities by the page service D1-CREOBCOMM (over the communications job's
-- configuration): for an activity waiting for its command, the head-end's processing method of the role asked for
-- names the communication's business object by the activity's type; the communication is added, initiated by the
-- activity, and logged on it unless the caller skips the log entry.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-CommandActivity', 'D1-ACTIVITY', 'CM-CommandActivity', 'Command activity');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-CommandActivity', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/><recipient/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-CommandActivity', 'WAITING', 'F1IN', 'Waiting');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-CREOBCOMM', 'com.norritec.d1.domain.communications.activity.services.CreateOutboundCommunicationForActivitiesService');
