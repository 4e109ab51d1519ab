-- Host configuration of initial measurement data (IMD): the maintenance objects, the IMD business objects and
-- their life cycle with the application's algorithms, the lite business objects the algorithms read and write,
-- the measurement business object, the services the algorithms call by name, lookup values and a time zone.

INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('UTC', 'UTC', 'Coordinated universal time');
INSERT INTO F1_INSTALLATION (TIME_ZONE_CD) VALUES ('UTC');
-- Field sizes: measurement values keep 6 decimals of 18 digits.
UPDATE CI_MD_FLD SET PRECS = 18, SCALE = 6 WHERE FLD_NAME = 'MSRMT_VAL';

-- Maintenance objects.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-IMD', 'Initial measurement data');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-IMD', 'D1_INIT_MSRMT_DATA', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MSRMT', 'Measurement');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MSRMT', 'D1_MSRMT', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCCONFIG', 'Device configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DVCCONFIG', 'D1_DVC_CFG', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DEVICE', 'Device');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-DEVICE', 'D1_DVC', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MCTYPE', 'Measuring component type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MCTYPE', 'D1_MEASR_COMP_TYPE', 'PRIMARY');
-- A register type calculates a scalar consumption with the application's algorithm (event D1SC).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('MCT-SCLCALC',
 'com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionAlgComp', 'Scalar consumption');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('MCT-SCLCALC', 'MCT-SCLCALC', 'Scalar consumption of a register');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('REGISTER-TYPE', 'D1-MCTYPE', 'Register type');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('REGISTER-TYPE', 'D1SC', 10, 'MCT-SCLCALC');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('METER', 'D1-DEVICE', 'Meter'),
 ('METER-CONFIG', 'D1-DVCCONFIG', 'Meter configuration'), ('METER-MC', 'D1-MEASRCOMP', 'Meter register or channel');

-- Algorithm types: the application's programs.
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('IMD-CMNVAL', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.IMDCommonInputValidationAlgComp', 'IMD common input validation'),
 ('IMD-INTVAL', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.IntervalIMDSpecificInputValidationAlgComp', 'Interval IMD input validation'),
 ('IMD-CTRL', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PopulateIMDControlAlgComp', 'Populate the IMD control'),
 ('IMD-CTRLCLR', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.ClearIMDControlAlgComp', 'Clear the IMD control'),
 ('IMD-TOVEE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.AutoTransitionToVEEAlgComp', 'Transition when released'),
 ('IMD-INTPREP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PrepareIntervalIMDForVEEAlgComp', 'Prepare interval IMD for VEE'),
 ('IMD-VEE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PerformVEEAlgComp', 'Perform VEE'),
 ('IMD-ONEXCP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.TransitionOnExceptionAlgComp', 'Transition on exception'),
 ('IMD-NORM', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.NormalizeInitialMeasurementDataAlgComp', 'Store the measurements'),
 ('IMD-NORMRAW', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp', 'Store the measurements with their reads'),
 ('IMD-SCLVAL', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.ScalarIMDSpecificInputValidationAlgComp', 'Scalar IMD input validation'),
 ('IMD-SCLCALC', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CalculateScalarConsumptionIMDAlgComp', 'Scalar consumption from reads'),
 ('IMD-SCLPREP', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PrepareScalarIMDForVEEAlgComp', 'Prepare scalar IMD for VEE');

INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES
 ('IMD-CMNVAL', 'IMD-CMNVAL', 'IMD common input validation'),
 ('IMD-INTVAL', 'IMD-INTVAL', 'Interval IMD input validation'),
 ('IMD-CTRL', 'IMD-CTRL', 'Populate the IMD control'),
 ('IMD-CTRLCLR', 'IMD-CTRLCLR', 'Clear the IMD control'),
 ('IMD-TOVEE', 'IMD-TOVEE', 'Move a released IMD on'),
 ('IMD-INTPREP', 'IMD-INTPREP', 'Prepare interval IMD for VEE'),
 ('IMD-VEE', 'IMD-VEE', 'Perform the initial load VEE group'),
 ('IMD-ONEXCP', 'IMD-ONEXCP', 'Transition on exception'),
 ('IMD-NORM', 'IMD-NORM', 'Store the measurements'),
 ('IMD-NORMRAW', 'IMD-NORMRAW', 'Store the measurements with their reads'),
 ('IMD-SCLVAL', 'IMD-SCLVAL', 'Scalar IMD input validation'),
 ('IMD-SCLCALC', 'IMD-SCLCALC', 'Scalar consumption from the reads'),
 ('IMD-SCLPREP', 'IMD-SCLPREP', 'Prepare scalar IMD for VEE');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('IMD-TOVEE', DATE '2000-01-01'), ('IMD-VEE', DATE '2000-01-01'), ('IMD-NORM', DATE '2000-01-01'),
 ('IMD-NORMRAW', DATE '2000-01-01');
-- AutoTransitionToVEE: the transition condition; PerformVEE: the VEE group role (initial load);
-- Normalize: overwrite identical existing measurements (10 = always).
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES
 ('IMD-TOVEE', DATE '2000-01-01', 1, 'OK'),
 ('IMD-VEE', DATE '2000-01-01', 1, 'D1IL'),
 ('IMD-NORM', DATE '2000-01-01', 1, '10'),
 ('IMD-NORMRAW', DATE '2000-01-01', 1, '10');

-- The interval IMD business object and its life cycle: pending until released, then VEE; a severe open VEE
-- exception moves it to exception, else it is finalized and its measurements stored.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-INTERVAL', 'D1-IMD', 'Interval initial measurement data');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-INTERVAL', 'VALIDATE', 10, 'IMD-CMNVAL'),
 ('IMD-INTERVAL', 'VALIDATE', 20, 'IMD-INTVAL');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('IMD-INTERVAL', 'PENDING', 'F1IN', 'Pending'),
 ('IMD-INTERVAL', 'VEE', NULL, 'VEE performed'),
 ('IMD-INTERVAL', 'EXCEPTION', NULL, 'Exception'),
 ('IMD-INTERVAL', 'FINALIZED', 'F1FL', 'Finalized');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('IMD-INTERVAL', 'PENDING', 'VEE', 'OK', 'Y'),
 ('IMD-INTERVAL', 'VEE', 'FINALIZED', 'OK', 'Y'),
 ('IMD-INTERVAL', 'VEE', 'EXCEPTION', 'EXCEPTION', 'N'),
 ('IMD-INTERVAL', 'EXCEPTION', 'VEE', 'OK', 'Y');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-INTERVAL', 'PENDING', 'F1AT', 10, 'IMD-CTRL'),
 ('IMD-INTERVAL', 'PENDING', 'F1MN', 10, 'IMD-TOVEE'),
 ('IMD-INTERVAL', 'VEE', 'F1AT', 10, 'IMD-CTRLCLR'),
 ('IMD-INTERVAL', 'VEE', 'F1AT', 20, 'IMD-INTPREP'),
 ('IMD-INTERVAL', 'VEE', 'F1AT', 30, 'IMD-VEE'),
 ('IMD-INTERVAL', 'VEE', 'F1MN', 10, 'IMD-ONEXCP'),
 ('IMD-INTERVAL', 'VEE', 'F1MN', 20, 'IMD-TOVEE'),
 ('IMD-INTERVAL', 'FINALIZED', 'F1AT', 10, 'IMD-NORM');

-- The scalar IMD business object: the same life cycle, its consumption the end read less the start read (the
-- measuring component's previous read) before VEE.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-SCALAR', 'D1-IMD', 'Scalar initial measurement data');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-SCALAR', 'VALIDATE', 10, 'IMD-CMNVAL'),
 ('IMD-SCALAR', 'VALIDATE', 20, 'IMD-SCLVAL');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES
 ('IMD-SCALAR', 'PENDING', 'F1IN', 'Pending'),
 ('IMD-SCALAR', 'VEE', NULL, 'VEE performed'),
 ('IMD-SCALAR', 'EXCEPTION', NULL, 'Exception'),
 ('IMD-SCALAR', 'FINALIZED', 'F1FL', 'Finalized');
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW) VALUES
 ('IMD-SCALAR', 'PENDING', 'VEE', 'OK', 'Y'),
 ('IMD-SCALAR', 'VEE', 'FINALIZED', 'OK', 'Y'),
 ('IMD-SCALAR', 'VEE', 'EXCEPTION', 'EXCEPTION', 'N'),
 ('IMD-SCALAR', 'EXCEPTION', 'VEE', 'OK', 'Y');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-SCALAR', 'PENDING', 'F1AT', 10, 'IMD-CTRL'),
 ('IMD-SCALAR', 'PENDING', 'F1MN', 10, 'IMD-TOVEE'),
 ('IMD-SCALAR', 'VEE', 'F1AT', 10, 'IMD-CTRLCLR'),
 ('IMD-SCALAR', 'VEE', 'F1AT', 20, 'IMD-SCLCALC'),
 ('IMD-SCALAR', 'VEE', 'F1AT', 30, 'IMD-SCLPREP'),
 ('IMD-SCALAR', 'VEE', 'F1AT', 40, 'IMD-VEE'),
 ('IMD-SCALAR', 'VEE', 'F1MN', 10, 'IMD-ONEXCP'),
 ('IMD-SCALAR', 'VEE', 'F1MN', 20, 'IMD-TOVEE'),
 ('IMD-SCALAR', 'FINALIZED', 'F1AT', 10, 'IMD-NORMRAW');

-- The lite business objects the algorithms read and write an IMD's groups through.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES
 ('D1-IMDPreVEE', 'D1-IMD', 'IMD pre VEE group'),
 ('D1-IMDPostVEE', 'D1-IMD', 'IMD post VEE group'),
 ('D1-IMDPostVEERaw', 'D1-IMD', 'IMD post VEE group, raw');

-- Measurement conditions, an extended lookup: regular, and the condition a spike interval is given.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-EXTLOOKUP', 'Extended lookup value');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-EXTLOOKUP', 'F1_EXT_LOOKUP_VAL', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-MeasurementConditionLookup', 'F1-EXTLOOKUP', 'Measurement condition');
INSERT INTO F1_EXT_LOOKUP_VAL (BUS_OBJ_CD, F1_EXT_LOOKUP_VALUE, F1_EXT_LOOKUP_USAGE_FLG, DESCR) VALUES
 ('D1-MeasurementConditionLookup', '501000', 'F1AC', 'Regular'),
 ('D1-MeasurementConditionLookup', '301000', 'F1AC', 'Spike');

-- The measurement business object.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('MSRMT', 'D1-MSRMT', 'Measurement');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('MSRMT', 'MEASURED', 'F1IN', 'Measured');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('MSRMT', 'BO', '<schema>
  <measuringComponentId mapField="MEASR_COMP_ID"/><measurementDateTime mapField="MSRMT_DTTM" dataType="dateTime"/>
  <bo mapField="BUS_OBJ_CD"/><measurementCondition mapField="MSRMT_COND_FLG" extendedLookup="D1-MeasurementConditionLookup"/>
  <measurement mapField="MSRMT_VAL" dataType="number"/><originalIMD mapField="ORIG_INIT_MSRMT_ID"/>
  <localDateTime mapField="MSRMT_LOCAL_DTTM" dataType="dateTime"/><previousMeasurementDateTime mapField="PREV_MSRMT_DTTM" dataType="dateTime"/>
  <isUsable mapField="MSRMT_USE_FLG" lookup="MSRMT_USE_FLG"/><isUserEdited mapField="USER_EDITED_FLG" lookup="USER_EDITED_FLG"/>
</schema>');

-- The IMD schema: the entity's columns, the data areas as groups.
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('IMD-INTERVAL', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <fromDateTime mapField="D1_FROM_DTTM" dataType="dateTime"/>
  <toDateTime mapField="D1_TO_DTTM" dataType="dateTime"/>
  <dataSource mapField="DATA_SRC_FLG" lookup="DATA_SRC_FLG"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <imdExternalId mapField="IMD_EXT_ID"/>
  <veeGroupRole mapXML="IMD_BO_DATA_AREA" lookup="VEE_GROUP_ROLE_FLG"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA">
    <transitionOutOfPreVEE dataType="boolean"/>
    <servicePointId/>
  </processData>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/>
    <enDt dataType="dateTime"/>
    <spi dataType="number"/>
    <uom/>
    <dvcIdN/>
    <mcIdN/>
    <msrs type="group">
      <mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL>
    </msrs>
  </preVEE>
  <postVEE type="group" mapXML="POSTVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/>
    <enDt dataType="dateTime"/>
    <spi dataType="number"/>
    <uom/>
    <msrs type="group">
      <mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL>
    </msrs>
  </postVEE>
  <trcs type="group" mapXML="TRACE_BO_DATA_AREA"/>
  <rawData type="raw" mapXML="RAW_BO_DATA_AREA"/>
</schema>');

-- Master configurations (none stored: an IMD's information lifecycle retention period falls back to its default).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('F1-MSTCFG', 'Master configuration');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('F1-MSTCFG', 'F1_MST_CFG', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES
 ('D1-ILMMSConfig', 'F1-MSTCFG', 'Information lifecycle master configuration'),
 ('F1-ILMMSConfig', 'F1-MSTCFG', 'Framework information lifecycle master configuration');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES
 ('D1-ILMMSConfig', 'BO', '<schema><bo mapField="BUS_OBJ_CD"/><imdRetentionPeriod type="group" mapXML="MST_CONFIG_DATA"/></schema>'),
 ('F1-ILMMSConfig', 'BO', '<schema><bo mapField="BUS_OBJ_CD"/><generalMasterConfiguration type="group" mapXML="MST_CONFIG_DATA"/></schema>');

-- The services the algorithms call by name: the IMD's page maintenance.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
 ('D1-INITMSRMTDATA', 'com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance');

INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('IMD-SCALAR', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <measuringComponentId mapField="MEASR_COMP_ID"/>
  <fromDateTime mapField="D1_FROM_DTTM" dataType="dateTime"/>
  <toDateTime mapField="D1_TO_DTTM" dataType="dateTime"/>
  <timeZone mapField="TIME_ZONE_CD"/>
  <imdExternalId mapField="IMD_EXT_ID"/>
  <veeGroupRole mapXML="IMD_BO_DATA_AREA" lookup="VEE_GROUP_ROLE_FLG"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA">
    <transitionOutOfPreVEE dataType="boolean"/>
    <servicePointId/>
  </processData>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/><stQty dataType="number"/>
    <enDt dataType="dateTime"/><enQty dataType="number"/>
    <nd dataType="number"/><ccond extendedLookup="D1-MeasurementConditionLookup"/>
    <uom/><dvcIdN/><mcIdN/>
    <msrs type="group">
      <mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL>
    </msrs>
  </preVEE>
  <postVEE type="group" mapXML="POSTVEE_BO_DATA_AREA">
    <stDt dataType="dateTime"/><stQty dataType="number"/>
    <enDt dataType="dateTime"/><enQty dataType="number"/>
    <nd dataType="number"/><ccond extendedLookup="D1-MeasurementConditionLookup"/>
    <uom/>
    <msrs type="group">
      <mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL>
    </msrs>
  </postVEE>
  <trcs type="group" mapXML="TRACE_BO_DATA_AREA"/>
  <rawData type="raw" mapXML="RAW_BO_DATA_AREA"/>
</schema>');

-- The data area of an IMD's pre and post VEE groups, as the algorithms derive and shift their date/times.
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-CommonVEEIMD', 'DA', '<schema>
  <stDt dataType="dateTime"/><enDt dataType="dateTime"/><spi dataType="number"/><uom/>
  <msrs type="group"><mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL></msrs>
</schema>');

-- The message catalogue's categories of the application's messages.
INSERT INTO CI_MSG_CATEGORY (MESSAGE_CAT_NBR, DESCR) VALUES (11801, 'Meter data messages'), (11802, 'Meter data administration messages');


