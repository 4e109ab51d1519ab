-- Settlement subscriptions described by their information algorithm (on the IMD setup's time zone and time
-- shift): the usage subscription maintenance object's foreign key reference, a settlement subscription business
-- object with the algorithm, its type's description, the status condition's lookup description, two
-- subscriptions in New York's time zone (one ended), and a service script that asks a subscription for its
-- information.
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('EST', 'America/New_York', 'Eastern');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-US', 'Usage subscription');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-US', 'D1_US', 'PRIMARY');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-US', 'FOREIGN_KEY_REFERENCE', 1, 'CM-US');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('CM-US', 'D1_US', 'Usage subscription');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-SettlementSubscription', 'D1-US', 'Settlement subscription');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-SettlementSubscription', '<schema><usId mapField="US_ID"/></schema>');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('CM-SSINFO', 'com.norritec.d1.domain.settlement.settlementSubscription.algorithms.SettlementSubscriptionInfoAlgComp', 'Settlement subscription information');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('CM-SSINFO', 'CM-SSINFO', 'Type / start - end / status');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-SettlementSubscription', 'INFO', 10, 'CM-SSINFO');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');
INSERT INTO D1_US_TYPE (US_TYPE_CD) VALUES ('SETTLEMENT');
INSERT INTO D1_US_TYPE_L (US_TYPE_CD, LANGUAGE_CD, DESCR100) VALUES ('SETTLEMENT', 'ENG', 'Wholesale settlement');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('US_STAT_COND_FLG', 'D1AC', 'Active'), ('US_STAT_COND_FLG', 'D1IN', 'Inactive');
INSERT INTO D1_US (US_ID, BUS_OBJ_CD, US_TYPE_CD, TIME_ZONE_CD, START_DTTM, END_DTTM, US_STAT_COND_FLG) VALUES
 ('800000000001', 'CM-SettlementSubscription', 'SETTLEMENT', 'EST', TIMESTAMP '2024-01-01 05:00:00', NULL, 'D1AC'),
 ('800000000002', 'CM-SettlementSubscription', 'SETTLEMENT', 'EST', TIMESTAMP '2023-01-01 05:00:00', TIMESTAMP '2023-07-01 04:00:00', 'D1IN');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('CM-USInfo', 'import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id
def root = document.rootElement
root.elements("usId").each { root.addElement("info").text = new UsageSubscription_Id(it.textTrim).entity.info }
');
