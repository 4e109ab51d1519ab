-- IMD seeders as a head-end sends them (over the IMD setup and the seeder job's life cycle): IMD-INTAKE is the seeder's
-- life cycle with the intake's pre-processing: for the head-end it names, the channel by the meter's serial
-- number and the channel's identifier, each of the head-end's identifier type (DeriveServiceProviderandMeasuringComponentAlgComp),
-- the dates rounded to the channel's intervals and moved from legal to standard time (ConvertPostVEEDatesFromLegalToStandardAlgComp),
-- and the business object of the IMD to create, the channel's business object's manual IMD one (DetermineTransactionBOAlgComp).
-- A seeder whose inputs fail stays a seeder, in error, noted in the seeder control table until it leaves error
-- (ClearIMDControlForIMDSeederAlgComp).
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('SD-DERIVE', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DeriveServiceProviderandMeasuringComponentAlgComp', 'Derive the head-end and the channel'),
 ('SD-CONVDT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.ConvertPostVEEDatesFromLegalToStandardAlgComp', 'Dates from legal to standard time'),
 ('SD-DETBO', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DetermineTransactionBOAlgComp', 'Determine the IMD''s business object'),
 ('SD-CTRLCLR', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.ClearIMDControlForIMDSeederAlgComp', 'Clear the seeder control');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('SD-DERIVE', 'SD-DERIVE', 'Derive the head-end and the channel'),
 ('SD-CONVDT', 'SD-CONVDT', 'Dates from legal to standard time'), ('SD-DETBO', 'SD-DETBO', 'Determine the IMD''s business object'),
 ('SD-CTRLCLR', 'SD-CTRLCLR', 'Clear the seeder control');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('SD-DERIVE', DATE '2000-01-01'), ('SD-CONVDT', DATE '2000-01-01');
-- DeriveServiceProviderandMeasuringComponent: no standalone channel search, an unknown channel identifier is an error;
-- ConvertPostVEEDatesFromLegalToStandard: the condition of a missing interval.
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('SD-DERIVE', DATE '2000-01-01', 1, 'No'),
 ('SD-DERIVE', DATE '2000-01-01', 2, 'Yes'), ('SD-DERIVE', DATE '2000-01-01', 3, 'No'), ('SD-CONVDT', DATE '2000-01-01', 4, '000000');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-INTAKE', 'D1-IMD', 'IMD seeder of a head-end');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR)
 SELECT 'IMD-INTAKE', BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-SEEDER';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT 'IMD-INTAKE', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-SEEDER';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-INTAKE', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-SEEDER';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('IMD-INTAKE', 'DISCARDED', 'F1AT', 10, 'SD-CTRLCLR'), ('IMD-INTAKE', 'REPROCESS', 'F1AT', 5, 'SD-CTRLCLR');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('IMD-INTAKE', 'PREPROCESS', 10, 'SD-DERIVE'),
 ('IMD-INTAKE', 'PREPROCESS', 20, 'SD-CONVDT'), ('IMD-INTAKE', 'PREPROCESS', 30, 'SD-DETBO');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('IMD-INTAKE', 'BO', '<schema>
  <initialMeasurementDataId mapField="INIT_MSRMT_DATA_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <version mapField="VERSION"/><measuringComponentId mapField="MEASR_COMP_ID"/>
  <fromDateTime mapField="D1_FROM_DTTM" dataType="dateTime"/><toDateTime mapField="D1_TO_DTTM" dataType="dateTime"/>
  <timeZone mapField="TIME_ZONE_CD"/><imdExternalId mapField="IMD_EXT_ID"/>
  <serviceProvider mapXML="IMD_BO_DATA_AREA"/><serviceProviderExternalId mapXML="IMD_BO_DATA_AREA"/>
  <processData type="group" mapXML="IMD_BO_DATA_AREA">
    <transitionOutOfPreVEE dataType="boolean"/><isErrorEncountered lookup="ERROR_ENCTR_FLG"/><currentErrorMessage/>
    <deviceId/><servicePointId/><isShiftCorrectedStartEnd lookup="STEN_SHIFT_CRCTD_FLG"/>
    <isShiftCorrectedIntervals lookup="INTVL_SHIFT_CORRECTED_FLG"/><intervalScalarIndicator/><installationConstant dataType="number"/>
    <logs type="group"><logsList type="list"><logsEntry type="group">
      <sequence dataType="number"/><mo/><logEntryType lookup="LOG_ENTRY_TYPE_FLG"/><logDateTime dataType="dateTime"/><boStatus/><user/>
      <messageCategory dataType="number"/><messageNumber dataType="number"/><messageParm1/><messageParm2/><messageParm3/>
    </logsEntry></logsList></logs>
  </processData>
  <preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">
    <mcId/><imdType lookup="D1_IMD_TYPE_FLG"/><dvcIdN/><mcIdN/><stDt dataType="dateTime"/><enDt dataType="dateTime"/><spi dataType="number"/>
    <uom/><tz/><inShift/>
    <msrs type="group"><mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc extendedLookup="D1-MeasurementConditionLookup"/></mL></msrs>
  </preVEE>
</schema>');

-- The head-end: the identifier types it names meters and channels by; the meter's serial number, the
-- channel's identifier; a manual IMD of the meter's channels is an interval IMD.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPR', 'Service provider');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SPR', 'D1_SPR', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-HeadEnd', 'D1-SPR', 'Head-end system');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X-HeadEnd', 'BO', '<schema><serviceProvider mapField="D1_SPR_CD"/>
  <deviceIdentifierType mapXML="BO_DATA_AREA" lookup="DVC_ID_TYPE_FLG"/><measuringComponentIdentifierType mapXML="BO_DATA_AREA" lookup="MC_ID_TYPE_FLG"/></schema>');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('HE-WEST', 'X-HeadEnd',
 '<deviceIdentifierType>D1SN</deviceIdentifierType><measuringComponentIdentifierType>D1CI</measuringComponentIdentifierType>');
INSERT INTO D1_DVC_IDENTIFIER (D1_DEVICE_ID, DVC_ID_TYPE_FLG, ID_VALUE) VALUES ('100000000001', 'D1SN', 'SN-4711');
INSERT INTO D1_MEASR_COMP_IDENTIFIER (MEASR_COMP_ID, MC_ID_TYPE_FLG, ID_VALUE, VERSION) VALUES ('300000000001', 'D1CI', 'CH-15', 1);
INSERT INTO F1_BUS_OBJ_OPT (BUS_OBJ_CD, BUS_OBJ_OPT_FLG, SEQ_NUM, BUS_OBJ_OPT_VAL) VALUES ('METER-MC', 'D1RM', 1, 'IMD-SEEDED');
-- IMD-SEEDED, the interval IMD a seeder becomes: the interval IMD's life cycle, its channel the one its pre VEE group
-- names, its dates from its pre VEE group (DefaultIMDAlgComp).
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-SEEDED', 'D1-IMD', 'Interval IMD of a seeder');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT 'IMD-SEEDED', BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT 'IMD-SEEDED', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-SEEDED', BO_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
 SELECT 'IMD-SEEDED', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES
 ('SD-IMDDFLT', 'com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.DefaultIMDAlgComp', 'Default the IMD from its pre VEE group');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('SD-IMDDFLT', 'SD-IMDDFLT', 'Default the IMD from its pre VEE group');
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('IMD-SEEDED', 'VEE', 'F1AT', 15, 'SD-IMDDFLT');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT 'IMD-SEEDED', REPLACE(SCHEMA_DEFN, '<preVEE type="group" mapXML="PREVEE_BO_DATA_AREA">',
 '<preVEE type="group" mapXML="PREVEE_BO_DATA_AREA"><mcId mapField="MEASR_COMP_ID"/>') FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-INTERVAL';
-- The data area of a seeder's readings, as the intake shifts their date/times.
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('D1-MeasurementDataList', 'DA', '<schema>
  <mL type="list"><s dataType="number"/><dt dataType="dateTime"/><q dataType="number"/><fc/></mL></schema>');
