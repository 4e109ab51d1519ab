-- Aggregation groups and their runs, attribute groups and snapshot types, measurement data snapshot types, consumption
-- extract types and data sources kept through their page maintenances: the services, and the rows they refer to.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-AGGGROUP', 'com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupMaintenance'),
  ('D1-AGGGRRUN', 'com.norritec.d1.domain.admin.aggregationGroupRun.entities.AggregationGroupRunMaintenance'),
  ('D1-ATTRGRP', 'com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupMaintenance'),
  ('D1-ADSTYPE', 'com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotTypeMaintenance'),
  ('D1-MSRTDSTYP', 'com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotTypeMaintenance'),
  ('D1-CET', 'com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeMaintenance'),
  ('D1-DATASRC', 'com.norritec.d1.domain.admin.dataSource.entities.DataSourceMaintenance');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-AGGGRRUN', 'Aggregation group run');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-AGGGRRUN', 'D1_AGG_GROUP_RUN', 'PRIMARY');
INSERT INTO D1_UOM (D1_UOM_CD) VALUES ('KWH');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD) VALUES ('RESIDENTIAL');
INSERT INTO D1_US_TYPE (US_TYPE_CD) VALUES ('RESIDENTIAL');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD) VALUES ('E-KWH-60');
INSERT INTO D1_MEASR_COMP_SET (MEASR_COMP_SET_CD, VERSION) VALUES ('FEEDER-7', 1), ('FEEDER-8', 1);
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('X-NOTE', 'ADV', 'Note');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('X-CETEXT', 'com.norritec.d1.domain.intervalDataExtract.algorithms.IntervalDataExtractByPeriodAlgComp', 'Extract by period');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('X-CETEXT', 'X-CETEXT', 'Extract by period');
