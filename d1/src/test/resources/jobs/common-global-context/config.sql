-- The global context, on the self-service job's service point, meter, channel and usage subscription (its config.sql
-- runs first): the services, and the subscription's main customer.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-MDMGlobalContext', 'com.norritec.d1.domain.common.globalContext.MDMGlobalContextCompleterService'),
  ('D1-RetrieveGlobalContexts', 'com.norritec.d1.domain.common.globalContext.RetrieveGlobalContextsService');
INSERT INTO D1_CONTACT (CONTACT_ID, VERSION) VALUES ('8700000001', 1);
INSERT INTO D1_US_CONTACT (US_ID, CONTACT_ID, US_CNTCT_REL_FLG, VERSION) VALUES ('8100000001', '8700000001', 'D1MC', 1);
