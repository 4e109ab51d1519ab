-- an activity started by the head-end's event from before the installation (an event that names no time zone), at
-- the New York service point
INSERT INTO D1_ACTIVITY (D1_ACTIVITY_ID, BUS_OBJ_CD, BO_STATUS_CD, START_DTTM, BO_DATA_AREA) VALUES
 ('540000000002', 'D1-ActivityTimeZoneLITE', 'PENDING', TIMESTAMP '2024-01-15 10:00:00',
  '<initiatingDeviceEvent>530000000002</initiatingDeviceEvent><spId>200000000001</spId>');
