-- The service points' primary subscriptions.
SELECT D1_SP_ID, BO_DATA_AREA FROM D1_SP ORDER BY D1_SP_ID;
