-- Orchestrating activities and their children (over the communications job's configuration): a parent waits for its
-- children; a child completing passes its event date-time up and moves the parent on, a child failing fails it; a
-- parent waiting past its expiration is timed out by the outbound communications that completed; a discarded
-- parent rejects its outstanding completion events and outbound communications, unless its status before needs a
-- cancel orchestrator that has not completed.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-PASSPAR', 'com.norritec.d1.domain.communications.activity.algorithms.PassParentActivityAlgComp'),
 ('CM-FAILPAR', 'com.norritec.d1.domain.communications.activity.algorithms.FailParentActivityAlgComp'),
 ('CM-PAREVDT', 'com.norritec.d1.domain.communications.activity.algorithms.UpdateParentActivityEventDateTimeAlgComp'),
 ('CM-ACTTYPE', 'com.norritec.d1.domain.communications.activity.algorithms.ValidateActivityTypeDiscardInvalidAlgComp'),
 ('CM-WAITCHLD', 'com.norritec.d1.domain.communications.activity.algorithms.WaitTimeOutChildAlgComp'),
 ('CM-CANCELCE', 'com.norritec.d1.domain.communications.activity.algorithms.CancelOutstandingCompletionEventsAlgComp'),
 ('CM-CANCELOC', 'com.norritec.d1.domain.communications.activity.algorithms.CancelOutstandingOutboundCommunicationsAlgComp'),
 ('CM-CANCELOR', 'com.norritec.d1.domain.communications.activity.algorithms.CheckCancelOrchestratorRequiredAlgComp'),
 ('CM-CANCELFC', 'com.norritec.d1.domain.communications.activity.algorithms.CancelOutstandingOutboundCommunicationsForCommunicationAlgComp'),
 ('CM-UPDORCH', 'com.norritec.d1.domain.communications.activity.algorithms.CheckUpdateOrchestratorRequiredAlgComp'),
 ('CM-WAITEFF', 'com.norritec.d1.domain.communications.activity.algorithms.WaitForEffectiveDateAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-PASSPAR', 'CM-PASSPAR'), ('CM-FAILPAR', 'CM-FAILPAR'), ('CM-PAREVDT', 'CM-PAREVDT'),
 ('CM-ACTTYPE', 'CM-ACTTYPE'), ('CM-WAITCHLD', 'CM-WAITCHLD'), ('CM-CANCELCE', 'CM-CANCELCE'), ('CM-CANCELOC', 'CM-CANCELOC'),
 ('CM-CANCELOR', 'CM-CANCELOR'), ('CM-CANCELFC', 'CM-CANCELFC'), ('CM-UPDORCH', 'CM-UPDORCH'), ('CM-WAITEFF', 'CM-WAITEFF');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-FAILPAR', DATE '2000-01-01'), ('CM-WAITCHLD', DATE '2000-01-01'),
 ('CM-CANCELCE', DATE '2000-01-01'), ('CM-CANCELOC', DATE '2000-01-01');
-- FailParent: the parent's status reason; WaitTimeOutChild: the expiration element, the logical status of a complete
-- communication, the conditions with none and with one complete; the cancellations' status reason.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('CM-FAILPAR', DATE '2000-01-01', 1, 'CHILDFAIL'),
 ('CM-WAITCHLD', DATE '2000-01-01', 3, 'expirationDateTime'),
 ('CM-WAITCHLD', DATE '2000-01-01', 7, 'D1CM'),
 ('CM-WAITCHLD', DATE '2000-01-01', 8, 'EXCEPTION'),
 ('CM-WAITCHLD', DATE '2000-01-01', 9, 'OK'),
 ('CM-CANCELCE', DATE '2000-01-01', 1, 'PARENTGONE'),
 ('CM-CANCELOC', DATE '2000-01-01', 1, 'PARENTGONE');

-- the parent: waiting for its children (monitored for its expiration), then completed, in error or discarded
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ConnectOrchestrator', 'D1-ACTIVITY', 'CM-ConnectOrchestrator', 'Connect orchestrator');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ConnectOrchestrator', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <statusReason mapField="BO_STATUS_REASON_CD"/>
  <creationDateTime mapField="CRE_DTTM" dataType="dateTime"/>
  <expirationDateTime dataType="dateTime"/>
  <eventDateTime dataType="dateTime"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/>
  <comments/>
  <instructions/>
  <appointmentWindow type="group"><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/></appointmentWindow>
</schema>');
-- a change of its comments while it waits needs an update orchestrator that has completed
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-ConnectOrchestrator', 'VALIDATE', 10, 'CM-UPDORCH');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('CM-ConnectOrchestrator', 'WAITING', 'F1IN', 'Waiting for its children'),
 ('CM-ConnectOrchestrator', 'COMPLETED', 'F1FL', 'Completed'),
 ('CM-ConnectOrchestrator', 'ERROR', 'F1IT', 'Error'),
 ('CM-ConnectOrchestrator', 'DISCARDING', 'F1IT', 'Rejecting its commands'),
 ('CM-ConnectOrchestrator', 'REJECTING', 'F1IT', 'Rejecting its completion events'),
 ('CM-ConnectOrchestrator', 'DISCARDED', 'F1FL', 'Discarded');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES
 ('CM-ConnectOrchestrator', 'WAITING', 'COMPLETED', 'OK'),
 ('CM-ConnectOrchestrator', 'WAITING', 'ERROR', 'EXCEPTION'),
 ('CM-ConnectOrchestrator', 'WAITING', 'DISCARDING', NULL),
 ('CM-ConnectOrchestrator', 'ERROR', 'DISCARDING', NULL),
 ('CM-ConnectOrchestrator', 'DISCARDING', 'REJECTING', 'REJECTION'),
 ('CM-ConnectOrchestrator', 'REJECTING', 'DISCARDED', 'REJECTION');
-- discarding: the cancel orchestrator check, then its outstanding commands rejected, then its completion events
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-ConnectOrchestrator', 'WAITING', 'F1MN', 10, 'CM-WAITCHLD'),
 ('CM-ConnectOrchestrator', 'DISCARDING', 'F1AT', 10, 'CM-CANCELOR'),
 ('CM-ConnectOrchestrator', 'DISCARDING', 'F1AT', 20, 'CM-CANCELOC'),
 ('CM-ConnectOrchestrator', 'REJECTING', 'F1AT', 10, 'CM-CANCELCE');
-- leaving error to be discarded needs a cancel orchestrator that has completed
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES
 ('CM-ConnectOrchestrator', 'ERROR', 'D1CO', 1, 'Y'), ('CM-ConnectOrchestrator', 'WAITING', 'D1UO', 1, 'Y');

-- the child command: pending until its effective date-time, completed (its event date-time to the parent, the parent moved on) or failed (the
-- parent failed); without an activity type it fails as it is added
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ChildCommand', 'D1-ACTIVITY', 'CM-ChildCommand', 'Child command');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ChildCommand', '<schema>
  <activityId mapField="D1_ACTIVITY_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <activityType mapField="ACTIVITY_TYPE_CD"/>
  <creationDateTime mapField="CRE_DTTM" dataType="dateTime"/>
  <parentActivityId/>
  <allowParentTransition dataType="boolean"/>
  <eventDateTime dataType="dateTime"/>
  <effectiveDateTime dataType="dateTime"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('CM-ChildCommand', 'PENDING', 'F1IN', 'Pending'),
 ('CM-ChildCommand', 'COMPLETED', 'F1FL', 'Completed'),
 ('CM-ChildCommand', 'FAILED', 'F1FL', 'Failed');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES
 ('CM-ChildCommand', 'PENDING', 'COMPLETED', 'OK'),
 ('CM-ChildCommand', 'PENDING', 'FAILED', 'EXCEPTION');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-ChildCommand', 'PENDING', 'F1AT', 10, 'CM-ACTTYPE'),
 ('CM-ChildCommand', 'PENDING', 'F1MN', 10, 'CM-WAITEFF'),
 ('CM-ChildCommand', 'COMPLETED', 'F1AT', 10, 'CM-PAREVDT'),
 ('CM-ChildCommand', 'COMPLETED', 'F1AT', 20, 'CM-PASSPAR'),
 ('CM-ChildCommand', 'FAILED', 'F1AT', 10, 'CM-FAILPAR');

-- the command and the completion event may be rejected (a command rejecting the read commands it initiated first); a
-- completed command is logically complete
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ConnectCommand', 'CANCELING', 'F1IT'),
 ('CM-ConnectCommand', 'REJECTED', 'F1FL'), ('CM-ConnectComplete', 'REJECTED', 'F1FL');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES
 ('CM-ConnectCommand', 'SENT', 'CANCELING', 'REJECTION'), ('CM-ConnectCommand', 'CANCELING', 'REJECTED', 'REJECTION'),
 ('CM-ConnectComplete', 'PENDING', 'REJECTED', 'REJECTION');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-ConnectCommand', 'CANCELING', 'F1AT', 10, 'CM-CANCELFC');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-CANCELFC', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-CANCELFC', DATE '2000-01-01', 1, 'PARENTGONE');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES
 ('CM-ConnectCommand', 'COMPLETED', 'D1LS', 1, 'D1CM');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-ReadCommand', 'D1-COMMOUT', 'CM-ReadCommand', 'Read command');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-ReadCommand', '<schema>
  <communicationId mapField="D1_COMM_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
</schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG) VALUES ('CM-ReadCommand', 'SENT', 'F1IN'),
 ('CM-ReadCommand', 'REJECTED', 'F1FL');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG) VALUES
 ('CM-ReadCommand', 'SENT', 'REJECTED', 'REJECTION');
INSERT INTO D1_ACTIVITY_TYPE (ACTIVITY_TYPE_CD, BUS_OBJ_CD) VALUES ('CM-ORCH', 'CM-ConnectOrchestrator'), ('CM-CHILD', 'CM-ChildCommand');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11801, 'Meter data messages');
