-- To do entries completed by the installation's to do pre-creation algorithm, on the self-service job's channel with
-- its meter, service point, subscription and main customer (its config.sql and the global context job's run first)
-- and the to do job's role, log service and to do algorithm type (common-todo-retry/config.sql runs first): a channel
-- business object whose Error status raises a to do entry drilled to the channel; the installation's algorithms
-- complete the global context of each entry's first drill key (through the global context algorithm its code names,
-- D1-GBCTX-DF) and give the entry a characteristic for each of the context's objects.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY'),
  ('D1-MEASRCOMP', 'D1_MEASR_COMP_LOG', 'LOG');
-- the channel's type is valid for its device configuration's type
INSERT INTO D1_DVC_CFG_TYPE_MC_TYPE (DEVICE_CONFIG_TYPE_CD, MEASR_COMP_TYPE_CD, MC_TYPE_REQD_FLG) VALUES ('SMART-CFG', 'KWH-60', 'D1RQ');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-Mc', 'D1-MEASRCOMP', 'CM-Mc', 'Channel');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('CM-Mc', 'BO', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/><boStatus mapField="BO_STATUS_CD"/>
  <statusDateTime mapField="STATUS_UPD_DTTM" dataType="dateTime"/></schema>');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('CM-Mc', 'ACTIVE', 'F1IN', 'Active'),
  ('CM-Mc', 'ERROR', 'F1IT', 'Error');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, DEFAULT_SW) VALUES ('CM-Mc', 'ACTIVE', 'ERROR', 'N');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-MCTDERR', 'D1-TDCREERR', 'To do for a channel in error');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('X-MCTDERR', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('X-MCTDERR', DATE '2000-01-01', 1, 'X-MCERR'),
  ('X-MCTDERR', DATE '2000-01-01', 2, 'IMDOPS'), ('X-MCTDERR', DATE '2000-01-01', 5, '11801'),
  ('X-MCTDERR', DATE '2000-01-01', 6, '10945'), ('X-MCTDERR', DATE '2000-01-01', 7, 'F1-TODO');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-Mc', 'ERROR', 'F1AT', 10, 'X-MCTDERR');
INSERT INTO CI_TD_TYPE (TD_TYPE_CD, DESCR) VALUES ('X-MCERR', 'Channels in error');
INSERT INTO CI_TD_DRLKEY_TY (TD_TYPE_CD, SEQ_NUM, FLD_NAME) VALUES ('X-MCERR', 10, 'MEASR_COMP_ID');
-- The installation's algorithms: the to do pre-creation, whose parameters are the characteristic types of the device,
-- measuring component, service point, contact, usage subscription, activity type and activity; the global context.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('D1-TDPRECRE', 'com.norritec.d1.domain.common.installation.ToDoPrecreationAlgComp', 'Complete a to do entry''s characteristics'),
  ('D1-GBCTX', 'com.norritec.d1.domain.common.globalContext.MDMGlobalContextCompleterAlgComp', 'Complete the global context');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-TDPRECRE', 'D1-TDPRECRE', 'To do characteristics'),
  ('D1-GBCTX-DF', 'D1-GBCTX', 'Global context');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-TDPRECRE', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-TDPRECRE', DATE '2000-01-01', 1, 'CM-DEVIC'),
  ('D1-TDPRECRE', DATE '2000-01-01', 2, 'CM-MC'), ('D1-TDPRECRE', DATE '2000-01-01', 3, 'CM-SP'),
  ('D1-TDPRECRE', DATE '2000-01-01', 4, 'CM-CONT'), ('D1-TDPRECRE', DATE '2000-01-01', 5, 'CM-US'),
  ('D1-TDPRECRE', DATE '2000-01-01', 6, 'CM-ACTTY'), ('D1-TDPRECRE', DATE '2000-01-01', 7, 'CM-ACT');
INSERT INTO CI_INSTALL_ALG (SEQ_NUM, ALG_CD) VALUES (10, 'D1-TDPRECRE'), (20, 'D1-GBCTX-DF');
-- The global context's fields: the UI context field lookup's values, each named as the field.
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('UI_CONTEXT_FIELDS', 'D1CO', 'CONTACT_ID', 'Contact ID'),
  ('UI_CONTEXT_FIELDS', 'D1SP', 'D1_SP_ID', 'Service point ID'), ('UI_CONTEXT_FIELDS', 'D1US', 'US_ID', 'Usage subscription ID'),
  ('UI_CONTEXT_FIELDS', 'D1DE', 'D1_DEVICE_ID', 'Device ID'), ('UI_CONTEXT_FIELDS', 'D1MC', 'MEASR_COMP_ID', 'Measuring component ID');
