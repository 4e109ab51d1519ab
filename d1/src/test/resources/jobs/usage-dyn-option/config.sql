-- Dynamic options, their events and a subscription's participation in an event kept through their page
-- maintenances, on the time of use job's critical-peak option type and the usage calculation's subscription.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-DYNOPT', 'com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionMaintenance'),
  ('D1-DYNOPTEVT', 'com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventMaintenance'),
  ('D1-EVTPART', 'com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipationMaintenance');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DYNOPT', 'Dynamic option'), ('D1-EVTPART', 'Event participation');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DYNOPT', 'D1_DYN_OPT', 'PRIMARY'), ('D1-EVTPART', 'D1_EVT_PARTICIPATION', 'PRIMARY');
UPDATE F1_BUS_OBJ SET MAINT_OBJ_CD = 'D1-DYNOPT' WHERE BUS_OBJ_CD = 'X1-DynamicOption';
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-EventParticipation', 'D1-EVTPART', 'Event participation');
