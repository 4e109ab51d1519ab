-- Estimated, low and high readings of a register (after the scalar VEE rules' input, admin-alg-vee-est-scalar, the
-- channel's IMD and the register's first read): the register calculated from its channel has its initial load group
-- (the calculation from interval) as its estimation VEE group, the IMD of its previous read (a scalar IMD, which can
-- be traced) is what the group estimates over, and the MDM master configuration's scalar consumption validation gives the boundaries as
-- 80 % and 120 % of the estimate.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('X-ESTHILOREAD', 'com.norritec.d1.domain.measurement.measurement.services.DetermineEstimatedAndHighLowScalarReadingsService');
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000006', 'D1ES', 'SCALAR-CALC');
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<processData ', '<isTraceOn mapXML="IMD_BO_DATA_AREA" lookup="TRACE_ON_FLG"/>
  <processData ') WHERE SCHEMA_NAME = 'IMD-SCALAR';
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D2-MDMMasterConfig', 'F1-MSTCFG', 'MDM master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D2-MDMMasterConfig', '<schema><bo mapField="BUS_OBJ_CD"/>
  <scalarConsumptionValidation type="group" mapXML="MST_CONFIG_DATA"><lowToleranceValue dataType="number"/>
    <lowToleranceFactor/><highToleranceValue dataType="number"/><highToleranceFactor/></scalarConsumptionValidation></schema>');
INSERT INTO F1_MST_CFG (BUS_OBJ_CD, MST_CONFIG_DATA) VALUES ('D2-MDMMasterConfig',
 '<scalarConsumptionValidation><lowToleranceValue>0.8</lowToleranceValue><highToleranceValue>1.2</highToleranceValue></scalarConsumptionValidation>');
