-- Subscriptions to device events (over the power outage job's head-end HES1, known to the outside as HEADEND-1): the
-- device event categories (an extended lookup, tamper no longer in use), the head-end's default event processing
-- configuration (its business object validated: one category, the one the algorithm names) and the processing
-- method a subscription makes for sending the head-end's device events of the categories subscribed to.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value'), ('D1-PROCMTHD', 'Processing method');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY'),
 ('D1-PROCMTHD', 'D1_PROC_MTHD', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-DvcEventCategoryLookup', 'F1-EXTLOOKUP', 'Device event category');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-DvcEventCategoryLookup', '<schema>
  <bo mapField="BUS_OBJ_CD"/><lookupValue mapField="F1_EXT_LOOKUP_VALUE"/><lookupUsage mapField="F1_EXT_LOOKUP_USAGE_FLG"/>
</schema>');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-DvcEventCategoryLookup', 'OUTAGE', 'F1AC', 'Outages'), ('D1-DvcEventCategoryLookup', 'RESTORE', 'F1AC', 'Restorations'),
 ('D1-DvcEventCategoryLookup', 'TAMPER', 'F1IN', 'Tampering');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-DFLTCAT', 'com.norritec.d1.domain.communications.deviceEvent.algorithms.DefaultConfigurationValidationOfDeviceEventCategoryAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-DFLTCAT', 'CM-DFLTCAT');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-DFLTCAT', DATE '2000-01-01');
-- the category the default configuration must name
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-DFLTCAT', DATE '2000-01-01', 1, 'OUTAGE');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-DefaultEventConfig', 'D1-PROCMTHD', 'Default event processing configuration'),
 ('D1-HowToProcDvcEvtsInformation', 'D1-PROCMTHD', 'How to process device events');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-DefaultEventConfig', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/><bo mapField="BUS_OBJ_CD"/>
  <status mapField="PROC_MTHD_STATUS_FLG"/>
  <deviceEventCategories type="group"><deviceEventCategoriesList type="list"><deviceEventCategory/></deviceEventCategoriesList></deviceEventCategories>
</schema>'), ('D1-HowToProcDvcEvtsInformation', '<schema>
  <serviceProvider mapField="D1_SPR_CD"/><processingRole mapField="PROC_ROLE_FLG"/><bo mapField="BUS_OBJ_CD"/>
  <status mapField="PROC_MTHD_STATUS_FLG"/><description/>
  <deviceEventCategories type="group"><deviceEventCategoriesList type="list"><deviceEventCategory/></deviceEventCategoriesList></deviceEventCategories>
</schema>');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-DefaultEventConfig', 'VALIDATE', 10, 'CM-DFLTCAT');

INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-SUBDVCEVT', 'com.norritec.d1.domain.communications.deviceEvent.services.SubscribeToDeviceEventService');
