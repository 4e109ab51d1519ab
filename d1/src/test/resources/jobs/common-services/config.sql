-- Common services, on the data of the portal and to do jobs (their config.sql runs first): the services by name, a
-- second time zone, state conditions, options and a transition condition of the seeder's statuses.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-RoundDateTime', 'com.norritec.d1.domain.common.services.RoundDateTimeService'),
  ('D1-ShiftDateTime', 'com.norritec.d1.domain.common.services.ShiftDateTimeWithDuplicateHourService'),
  ('D1-TimeZoneDeriver', 'com.norritec.d1.domain.common.services.TimeZoneDeriverService'),
  ('D1-BOHasOption', 'com.norritec.d1.domain.common.services.DetermineIfBoHasOptionTypeAndValueService'),
  ('D1-StatusByCondition', 'com.norritec.d1.domain.common.services.RetrieveBOStatusByStateConditionService'),
  ('D1-StatusByOption', 'com.norritec.d1.domain.common.services.RetrieveBOStatusGivenOptionTypeAndValueService'),
  ('D1-ValidateXPath', 'com.norritec.d1.domain.common.services.ValidateXPathAgainstSchemaService'),
  ('D1-UpdateStatus', 'com.norritec.d1.domain.common.services.UpdateBOStatusUsingTransitionConditionService'),
  ('D1-MCByIdentifier', 'com.norritec.d1.domain.common.services.RetrieveMCByIdentifierTypeValueTZService'),
  ('D1-UTCOffsetDeriver', 'com.norritec.d1.domain.common.services.UTCOffsetDeriverService');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('CHICAGO', 'America/Chicago', 'Central time');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES
  ('D1-IMDSeeder', 'ERROR', 'STATE_CONDITION', 10, 'ERROR'), ('D1-IMDSeeder', 'RESOLVED', 'STATE_CONDITION', 10, 'DISCARDED'),
  ('D1-IMDSeeder', 'ERROR', 'TIMELINE_B_P_A_SCRIPT', 10, 'CM-FIXSEED');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('D1-IMDSeeder', 'D1DO', 10, 'CM-SEEDER-OPTIONS');
UPDATE F1_BUS_OBJ_TR_RULE SET BO_TR_COND_FLG = 'OK' WHERE BUS_OBJ_CD = 'D1-IMDSeeder' AND BO_STATUS_CD = 'ERROR' AND BO_NEXT_STATUS_CD = 'RESOLVED';
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, VALUE_NAME, DESCR) VALUES ('SCHEMA_TYPE_FLG', 'BUSINESS_OBJECT', 'BO', 'Business object');
-- The interval channel's channel identifier.
INSERT INTO D1_MEASR_COMP_IDENTIFIER (MEASR_COMP_ID, MC_ID_TYPE_FLG, ID_VALUE, VERSION) VALUES ('100000000001', 'D1CI', 'CH-0001', 1);
