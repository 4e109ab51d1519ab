-- VEE services on the IMD and VEE setup: interval interpolation and measurement counting of a channel, a VEE group
-- run on an initial measurement's data, and a VEE group and a rule duplicated.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-IntervalInterpolation', 'com.norritec.d1.domain.admin.veeRule.services.IntervalInterpolationService'),
  ('D1-IntervalMsrmtCounter', 'com.norritec.d1.domain.admin.veeRule.services.IntervalMeasurementCounterService'),
  ('D1-VeeProcessor', 'com.norritec.d1.domain.admin.veeGroup.services.VeeProcessorService'),
  ('D1-DuplicateVeeGroup', 'com.norritec.d1.domain.admin.veeGroup.services.DuplicateVeeGroupService'),
  ('D1-DuplicateVeeRule', 'com.norritec.d1.domain.admin.veeRule.services.DuplicateVeeRuleService');

-- The channel's stored measurements of 2024-03-05 00:00-01:00: regular, one estimated and one edited by a user.
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_USE_FLG, USER_EDITED_FLG, MSRMT_VAL, CRE_DTTM, VERSION) VALUES
  ('300000000001', TIMESTAMP '2024-03-05 00:15:00', '501000', ' ', ' ', 1.5, TIMESTAMP '2024-03-05 02:00:00', 1),
  ('300000000001', TIMESTAMP '2024-03-05 00:30:00', '501000', ' ', ' ', 2.25, TIMESTAMP '2024-03-05 02:00:00', 1),
  ('300000000001', TIMESTAMP '2024-03-05 00:45:00', '301000', ' ', ' ', 0.5, TIMESTAMP '2024-03-05 02:00:00', 1),
  ('300000000001', TIMESTAMP '2024-03-05 01:00:00', '501000', ' ', 'D1UE', 3, TIMESTAMP '2024-03-05 02:00:00', 1);

-- The VEE groups kept as business objects, each of an application service: the session's user (the host's user name)
-- belongs to a user group that may add in the interval groups' service and only change in the scalar ones'; the
-- eligibility criterion business object's schema. Groups, rules and criteria are copied through their business objects.
CREATE ALIAS IF NOT EXISTS SYSTEM_PROPERTY FOR "java.lang.System.getProperty(java.lang.String)";
INSERT INTO F1_USER (USER_ID) VALUES (SYSTEM_PROPERTY('user.name'));
INSERT INTO SC_APP_SERVICE (APP_SVC_ID) VALUES ('X-VEEINTERVAL'), ('X-VEESCALAR');
INSERT INTO SC_USR_GRP_USR (USR_GRP_ID, USER_ID) VALUES ('X-VEEADMIN', SYSTEM_PROPERTY('user.name'));
INSERT INTO SC_USR_GRP_ACC (USR_GRP_ID, APP_SVC_ID, ACCESS_MODE) VALUES ('X-VEEADMIN', 'X-VEEINTERVAL', 'ADD'),
 ('X-VEEADMIN', 'X-VEESCALAR', 'CHANGE');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, APP_SVC_ID, DESCR) VALUES
 ('X-IntervalVeeGroup', 'D1-VEEGROUP', 'X-VEEINTERVAL', 'Interval VEE group'),
 ('X-ScalarVeeGroup', 'D1-VEEGROUP', 'X-VEESCALAR', 'Scalar VEE group');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('X-IntervalVeeGroup', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><bo mapField="BUS_OBJ_CD"/><description/></schema>'),
 ('X-ScalarVeeGroup', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><bo mapField="BUS_OBJ_CD"/><description/></schema>'),
 ('VEE-CRITERIA', 'BO', '<schema><veeGroup mapField="VEE_GRP_CD"/><veeRule mapField="VEE_RULE_CD"/>
   <criteriaSequence mapField="CRIT_SEQ" dataType="number"/><bo mapField="BUS_OBJ_CD"/><criteriaField mapField="CRIT_FLD_ALG_CD"/>
   <operator mapField="VEE_CRIT_CMP_OPR_FLG"/><value mapField="CRIT_CMP_VAL"/></schema>');
UPDATE D1_VEE_GRP SET BUS_OBJ_CD = 'X-IntervalVeeGroup', BO_DATA_AREA = '<description>Interval initial load</description>'
  WHERE VEE_GRP_CD = 'INTERVAL-IL';
UPDATE D1_VEE_GRP SET BUS_OBJ_CD = 'X-ScalarVeeGroup', BO_DATA_AREA = '<description>Register initial load</description>'
  WHERE VEE_GRP_CD = 'SCALAR-IL';
