-- Adjusted periods of a daily read register (after imd-setup/host.sql and imd-setup/devices.sql): the service, and
-- the type of the register's meter.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SCLADJPERD', 'com.norritec.d1.domain.deviceManagement.measuringComponent.services.ScalarAdjustedPeriodDateTimeCalculatorService');
-- the meter's type: its incoming data not shifted
INSERT INTO D1_DVC_TYPE (DEVICE_TYPE_CD, IN_DATA_SHIFT_FLG) VALUES ('ELEC-METER', 'D1NS');
UPDATE D1_DVC SET DEVICE_TYPE_CD = 'ELEC-METER' WHERE D1_DEVICE_ID = '100000000001';
