-- The meter taken out of its service point at 2024-03-04 00:00, and the inactive measurement check also looking for
-- measurements on a disconnected device (over a total of 0), raised as their own exception.
UPDATE D1_INSTALL_EVT SET D1_REMOVAL_DTTM = TIMESTAMP '2024-03-04 00:00:00' WHERE INSTALL_EVT_ID = '600000000011';
UPDATE D1_VEE_RULE SET BO_DATA_AREA = REPLACE(BO_DATA_AREA,
  '<checkMeasurementOnDisconnectedDevice>D2NO</checkMeasurementOnDisconnectedDevice>',
  '<checkMeasurementOnDisconnectedDevice>D2YS</checkMeasurementOnDisconnectedDevice><totalThresholdForInitialMeasurements>0</totalThresholdForInitialMeasurements>')
  || '<highMeasurementForDisconnectedDevice><exceptionType>DISCONNECTED</exceptionType><exceptionSeverity>D1IS</exceptionSeverity></highMeasurementForDisconnectedDevice>'
  WHERE VEE_RULE_CD = '70-INACTIVE';
INSERT INTO D1_EXCP_TYPE (EXCP_TYPE_CD, TRANS_BUS_OBJ_CD) VALUES ('DISCONNECTED', 'VEE-EXCEPTION');
