-- Measuring components and their comparison periods kept through their page maintenances: the services, the
-- maintenance objects and business objects they name, a device configuration whose type lists the valid
-- measuring component type, that type's valid VEE group and a second VEE group it does not list.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MEASRCOMP', 'com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MCCMPPERD', 'com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities.McComparisonPeriodMaintenance');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCCMPPERD', 'Measuring component comparison period');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCCMPPERD', 'D1_MC_COMPAR_PERIOD', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Channel', 'D1-MEASRCOMP', 'Channel');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-ComparisonPeriod', 'D1-MCCMPPERD', 'Comparison period');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-CTRAT', 'ADV', 'CT ratio');
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (90000, 'Site messages');
INSERT INTO CI_MSG (MESSAGE_CAT_NBR, MESSAGE_NBR, MESSAGE_TEXT) VALUES (90000, 102, 'Comparison period ranked');

INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('KWH-CHECKS');
INSERT INTO D1_VEE_GRP (VEE_GRP_CD) VALUES ('GAS-CHECKS');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL) VALUES ('KWH-15', 'D1IN', 900);
INSERT INTO D1_MEASR_COMP_TYPE_VEE_GRP (MEASR_COMP_TYPE_CD, VEE_GRP_CD) VALUES ('KWH-15', 'KWH-CHECKS');
INSERT INTO D1_DVC_CFG_TYPE (DEVICE_CONFIG_TYPE_CD) VALUES ('E-CFG');
INSERT INTO D1_DVC_CFG_TYPE_MC_TYPE (DEVICE_CONFIG_TYPE_CD, MEASR_COMP_TYPE_CD, MC_TYPE_REQD_FLG) VALUES ('E-CFG', 'KWH-15', 'D1RQ');
INSERT INTO D1_DVC (D1_DEVICE_ID) VALUES ('100000000001');
INSERT INTO D1_DVC_CFG (DEVICE_CONFIG_ID, DEVICE_CONFIG_TYPE_CD, D1_DEVICE_ID, EFF_DTTM)
  VALUES ('200000000001', 'E-CFG', '100000000001', TIMESTAMP '2024-01-01 00:00:00');
-- the Pearson correlation of a comparison period's two curves, by name
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-PEARSONCOEFF', 'com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.services.CalculatePearsonCorrelationCoeffService');
