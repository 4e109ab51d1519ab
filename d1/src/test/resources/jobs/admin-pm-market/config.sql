-- Market-side admin types kept through their page maintenances: the services, the maintenance objects and business
-- objects the types and their change handlers name, and the rows the types refer to.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MARKET', 'com.norritec.d1.domain.admin.market.entities.MarketMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-SETTUNIT', 'com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnitMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-MANUF', 'com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturerMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-EXCPTYPE', 'com.norritec.d1.domain.admin.exceptionType.entities.ExceptionTypeMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-USTYPE', 'com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeMaintenance');

INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-MARKET', 'Market');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-MARKET', 'D1_MKT', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-VEEEXCP', 'VEE exception');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-VEEEXCP', 'D1_VEE_EXCP', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-US', 'Usage subscription');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-US', 'D1_US', 'PRIMARY');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USTYPE', 'Usage subscription type');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USTYPE', 'D1_US_TYPE', 'PRIMARY');

INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-Market', 'D1-MARKET', 'Market');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-VeeException', 'D1-VEEEXCP', 'VEE exception');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-Subscription', 'D1-US', 'Usage subscription');

INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO D1_SVC_TYPE (D1_SVC_TYPE_CD) VALUES ('E');
INSERT INTO D1_SPR (D1_SPR_CD) VALUES ('SUPPLIER-1');
INSERT INTO D1_SPR (D1_SPR_CD) VALUES ('SUPPLIER-2');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD) VALUES ('RESIDENTIAL');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-ZONE', 'DFV', 'Bidding zone');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-NOTE', 'ADV', 'Note');
