-- The meter of the channel, installed at the service point since 2023 (the more displays' setup), is removed on
-- 1 February 2024, after the timeline's window.
UPDATE D1_INSTALL_EVT SET D1_REMOVAL_DTTM = TIMESTAMP '2024-02-01 00:00:00' WHERE INSTALL_EVT_ID = '600000000001';
