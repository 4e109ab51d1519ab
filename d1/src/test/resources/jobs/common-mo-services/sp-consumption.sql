-- The service point interval consumption service, on the data of the interval data extract by period (its extract.sql
-- runs first): the channel's value identifier gets a time of use and a service quantity identifier.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SPIntervalConsumption', 'com.norritec.d1.domain.common.services.SPIntervalConsumptionRetrieverService');
INSERT INTO D1_TOU (D1_TOU_CD, VERSION) VALUES ('ON', 1);
INSERT INTO D1_SQI (D1_SQI_CD, VERSION) VALUES ('DEL', 1);
UPDATE D1_MC_TYPE_VALUE_IDENTIFIER SET D1_TOU_CD = 'ON', D1_SQI_CD = 'DEL' WHERE MEASR_COMP_TYPE_CD = 'CM-KWH15';
