-- Ongoing export of measuring components' changes: a data export control of the measuring component maintenance object,
-- whose post-processing algorithm plugs the change registering audit algorithm (D1-BO-REGCHN) into the object's
-- instantiable business objects when ongoing export is enabled, and takes it out when disabled; a changed channel is
-- then registered for export.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-DEXPCTL', 'Data export control'), ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-DEXPCTL', 'F1_DATA_EXPORT_CTRL', 'PRIMARY'),
  ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
  ('D1-DEXPCDC', 'com.norritec.d1.domain.common.algorithms.MaintainGeneralizedDataExportCDCBOAlgorithmsAlgComp', 'Maintain ongoing export algorithms'),
  ('D1-BO-REGCHN', 'com.norritec.d1.domain.common.algorithms.RegisterMDMBusinessObjectChangesAlgComp', 'Register a changed object for export');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('D1-DEXPCDC', 'D1-DEXPCDC', 'Maintain ongoing export algorithms'),
  ('D1-BO-REGCHN', 'D1-BO-REGCHN', 'Register a changed object for export');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, INSTANCE_CTRL_FLG, DESCR) VALUES ('X-DataExportControl', 'F1-DEXPCTL', 'F1AL', 'Data export control');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-DataExportControl', '<schema>
  <dataExportControl mapField="F1_DATA_EXPORT_CD"/>
  <maintenanceObject mapField="MAINT_OBJ_CD"/>
  <ongoingExport mapField="ONGOING_EXPORT_FLG"/>
</schema>');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X-DataExportControl', 'POST_PROCESS', 10, 'D1-DEXPCDC');
-- Channels: an instantiable one, one whose option marks the change registering algorithm
-- inactive, one not instantiable.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, INSTANCE_CTRL_FLG, DESCR) VALUES ('X-Channel', 'D1-MEASRCOMP', 'F1AL', 'Channel'),
  ('X-ChannelQuiet', 'D1-MEASRCOMP', 'F1AL', 'Channel not exported'), ('X-ChannelLite', 'D1-MEASRCOMP', 'F1NA', 'Channel (not instantiable)');
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('X-ChannelQuiet', 'INACTIVE_ALGORITHM', 10, 'D1-BO-REGCHN');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X-Channel', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <measuringComponentType mapField="MEASR_COMP_TYPE_CD"/>
  <readSequence mapField="D1_READ_SEQ" dataType="number"/>
</schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, SEC_PER_INTRVL, INTERVAL_SCALAR_FLG, MASTER_BUS_OBJ_CD, VERSION) VALUES ('E-KWH-15', 900, 'D1IN', 'X-Channel', 1);
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BO_STATUS_CD, MEASR_COMP_TYPE_CD, BUS_OBJ_CD, D1_READ_SEQ, VERSION) VALUES ('100000000001', 'ACTIVE', 'E-KWH-15', 'X-Channel', 1, 1);
