-- Market contract and product types, product sets and registration points kept through their page maintenances: the
-- services, and the rows they refer to (a market, a service provider, a service point a registration point relates to).
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-MKTCNTTYP', 'com.norritec.d1.domain.admin.marketContractType.MarketContractTypeMaintenance'),
  ('D1-MKTPROSET', 'com.norritec.d1.domain.admin.marketProductSet.MarketProductSetMaintenance'),
  ('D1-MKTPROTYP', 'com.norritec.d1.domain.admin.marketProductType.MarketProductTypeMaintenance'),
  ('D1-MKTRP', 'com.norritec.d1.domain.admin.registrationPoint.entities.D1RegistrationPointMaintenance');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO D1_MKT (MKT_CD) VALUES ('NORTH');
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD) VALUES ('E');
INSERT INTO D1_SPR (D1_SPR_CD) VALUES ('SUPPLIER-1');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('X-NOTE', 'ADV', 'Note');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO D1_SP (D1_SP_ID, VERSION) VALUES ('100000000001', 1);
