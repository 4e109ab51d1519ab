-- A measurement cycle route's service point sequence (after install-route/config.sql): renumbered, updated by
-- hand, and its service points transferred to another route with new sequences.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-RENUMRTE', 'com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.services.RenumberMeasurementCycleRouteSequenceService');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-TRANSFRTE', 'com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.services.TransferMeasurementCycleRouteService');
UPDATE D1_SP SET MSRMT_CYC_RTE_SEQ = 5 WHERE D1_SP_ID = '200000000001';
UPDATE D1_SP SET MSRMT_CYC_RTE_SEQ = 7 WHERE D1_SP_ID = '200000000002';
