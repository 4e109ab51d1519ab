-- Measurements of an aggregator stored by the maintain measurements service (after imd-setup/host.sql): the
-- aggregator's business object, its type (whose business object has no life cycle: its measurements take the
-- initial status of the measurement business object, MSRMT's MEASURED) and a measurement it already has at 01:00.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('X-MAINTMSRMT', 'com.norritec.d1.domain.aggregation.services.MaintainMeasurementsService');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X-Aggregator', 'D1-MEASRCOMP', 'Aggregator'),
 ('X-AggregatorType', 'D1-MCTYPE', 'Aggregator type');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN) VALUES ('X-Aggregator', 'BO',
 '<schema><measuringComponentId mapField="MEASR_COMP_ID"/><bo mapField="BUS_OBJ_CD"/><type mapField="MEASR_COMP_TYPE_CD"/></schema>');
INSERT INTO D1_MEASR_COMP_TYPE (MEASR_COMP_TYPE_CD, BUS_OBJ_CD, INTERVAL_SCALAR_FLG, SEC_PER_INTRVL, MSRMT_BO_CD, TIME_ZONE_CD)
  VALUES ('X-AGG-HOUR', 'X-AggregatorType', 'D1IN', 3600, 'MSRMT', 'UTC');
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD)
  VALUES ('900000000001', 'X-Aggregator', 'X-AGG-HOUR', 'UTC', 'ACTIVE');
INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_VAL, BUS_OBJ_CD, BO_STATUS_CD, CRE_DTTM)
  VALUES ('900000000001', TIMESTAMP '2024-01-01 01:00:00', '501000', 7, 'MSRMT', 'MEASURED', TIMESTAMP '2024-01-01 02:00:00');
