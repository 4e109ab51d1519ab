-- Usage subscriptions, their market participants and quantities kept through their page maintenances, on the usage
-- calculation's configuration; the subscription's factor override validation and the market participant's
-- information algorithm, with the host's service that gives a business object's information (a script row).
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES
  ('D1-US', 'com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMaintenance'),
  ('D1-USMP', 'com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantMaintenance'),
  ('D1-USQTY', 'com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantityMaintenance');
INSERT INTO CI_LANGUAGE (LANGUAGE_CD, DESCR) VALUES ('ENG', 'English');

-- Subscriptions whose factor overrides are validated.
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-UsageSubscriptionFO', 'D1-US', 'Usage subscription with factor overrides');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-UsageSubscriptionFO', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_BUS_OBJ_STATUS_OPT (BUS_OBJ_CD, BO_STATUS_CD, BO_OPT_FLG, SEQ_NUM, BO_OPT_VAL) VALUES ('X1-UsageSubscriptionFO', 'ACTIVE', 'STATE_CONDITION', 10, 'D1AC');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-UsageSubscriptionFO', '<schema><usId mapField="US_ID"/>
  <usType mapField="US_TYPE_CD"/><startDateTime mapField="START_DTTM" dataType="dateTime"/><timeZone mapField="TIME_ZONE_CD"/>
  <factorOverrides type="group"><factorOverridesList type="list"><factor/><startDateTime dataType="dateTime"/><endDateTime dataType="dateTime"/><value dataType="number"/></factorOverridesList></factorOverrides>
</schema>');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-UsageSubscriptionFO', 'VALIDATE', 10, 'X1-USFOVAL');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-USFOVAL', 'com.norritec.d1.domain.usage.usageSubscription.algorithms.UsageSubscriptionFOValidationAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-USFOVAL', 'X1-USFOVAL');
INSERT INTO D1_FACTOR (FACTOR_CD, BUS_OBJ_CD, FACTOR_CLASS_FLG, VAL_IN_US_FLG) VALUES ('X1-LOSS', 'X1-Factor', 'D1NB', 'D1NS');
INSERT INTO D1_FACTOR_L (FACTOR_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-LOSS', 'ENG', 'Line loss');

-- Market participants of a subscription, described by their information algorithm.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-USMKTPART', 'Usage subscription market participant');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-USMKTPART', 'D1_US_MKT_PART', 'PRIMARY');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('X1-USMarketParticipant', 'D1-USMKTPART', 'Subscription market participant');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('X1-USMarketParticipant', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('X1-USMarketParticipant', '<schema><usMpId mapField="US_MP_ID"/><usId mapField="US_ID"/>
  <serviceProvider mapField="D1_SPR_CD"/><marketRelationshipType mapField="MKT_REL_TYPE_FLG" lookup="MKT_REL_TYPE_FLG"/>
  <startDateTime mapField="START_DTTM" dataType="dateTime"/><endDateTime mapField="END_DTTM" dataType="dateTime"/></schema>');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('X1-USMarketParticipant', 'INFO', 10, 'X1-USMPINFO');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('X1-USMPINFO', 'com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.algorithms.UsageSubscriptionMarketParticipantInfoAlgComp_Impl');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('X1-USMPINFO', 'X1-USMPINFO');
INSERT INTO CI_LOOKUP_VAL (FIELD_NAME, FIELD_VALUE, DESCR) VALUES ('MKT_REL_TYPE_FLG', 'X1SU', 'Supplier');
INSERT INTO CI_MD_FLD (FLD_NAME, LABEL) VALUES ('US_MP_START_DTTM_LBL', 'Supplies from'), ('US_MP_END_DTTM_LBL', 'until');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('X1-RETAILER', 'X1-ServiceProvider');
INSERT INTO D1_SPR_L (D1_SPR_CD, LANGUAGE_CD, DESCR100) VALUES ('X1-RETAILER', 'ENG', 'Green Energy Retail');
INSERT INTO CI_TIME_ZONE (TIME_ZONE_CD, F1_TIMEZONE_NAME, DESCR) VALUES ('NY', 'America/New_York', 'New York');
-- The host's information of a business object instance: its business object's information algorithm's.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('X1-USMPInfo', 'import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_Id
import com.norritec.base.support.schema.BusinessObjectInfoCache
def root = document.rootElement
def id = new UsageSubscriptionMarketParticipant_Id(root.elementTextTrim("usMpId"))
root.addElement("info").text = BusinessObjectInfoCache.getBusinessObjectInfo(id.entity.businessObject.id.idValue.trim()).getInfo(id)');

-- Quantities of a subscription.
INSERT INTO D1_US_QTY_TYPE (D1_US_QTY_TYPE_CD, BUS_OBJ_CD, US_CLASS_FLG) VALUES ('X1-CONTRACT', 'X1-USQuantityType', 'D1US');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, DESCR) VALUES ('X1-USQuantity', 'Subscription quantity');
-- The subscription type's valid usage group.
INSERT INTO D1_US_TYPE_VAL_USG_GRP (US_TYPE_CD, USG_GRP_CD) VALUES ('X1-RES', 'X1-KWH');
