-- Host configuration of the IMD auto-transition: IMDs a head-end sends in bulk are of a business object whose pending
-- status defers its monitoring to the IMD auto-transition batch (IMD-AT); else its life cycle is the interval IMD's.
INSERT INTO F1_BATCH_CTRL (BATCH_CD, NEXT_BATCH_NBR, DESCR) VALUES ('IMD-AT', 1, 'IMD auto-transition');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('IMD-BULK', 'D1-IMD', 'Interval IMD of a bulk load');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT 'IMD-BULK', BO_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, BATCH_CD, DESCR)
  SELECT 'IMD-BULK', BO_STATUS_CD, BO_STATUS_COND_FLG, CASE BO_STATUS_CD WHEN 'PENDING' THEN 'IMD-AT' END, DESCR
  FROM F1_BUS_OBJ_STATUS WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
  SELECT 'IMD-BULK', BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD)
  SELECT 'IMD-BULK', BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD FROM F1_BUS_OBJ_STATUS_ALG WHERE BUS_OBJ_CD = 'IMD-INTERVAL';
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_TYPE_FLG, SCHEMA_DEFN)
  SELECT 'IMD-BULK', SCHEMA_TYPE_FLG, SCHEMA_DEFN FROM F1_SCHEMA WHERE SCHEMA_NAME = 'IMD-INTERVAL';

-- A measuring component not (yet) attached to a device configuration (a blank one), with the interval initial load
-- VEE group.
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BUS_OBJ_CD, DEVICE_CONFIG_ID, MEASR_COMP_TYPE_CD, TIME_ZONE_CD, BO_STATUS_CD, MEASR_COMP_MULTIPLIER)
  VALUES ('300000000003', 'METER-MC', ' ', 'KWH-15', 'UTC', 'ACTIVE', 1);
INSERT INTO D1_MEASR_COMP_VEE_GROUP (MEASR_COMP_ID, VEE_GROUP_ROLE_FLG, VEE_GRP_CD) VALUES ('300000000003', 'D1IL', 'INTERVAL-IL');

-- The framework's next states of a business object's status (host configuration): its transition rules.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('F1BONSRP', 'import com.norritec.base.support.runtime.Store
def root = document.rootElement
def bo = root.elementTextTrim("BUS_OBJ_CD")
def rows = Store.query("SELECT LIFE_CYCLE_BO_CD FROM F1_BUS_OBJ WHERE BUS_OBJ_CD = ?", [bo])
def lifecycle = rows && rows[0].LIFE_CYCLE_BO_CD?.trim() ? rows[0].LIFE_CYCLE_BO_CD.trim() : bo
Store.query("SELECT BO_NEXT_STATUS_CD, BO_TR_COND_FLG FROM F1_BUS_OBJ_TR_RULE WHERE BUS_OBJ_CD = ? AND BO_STATUS_CD = ?",
    [lifecycle, root.elementTextTrim("BO_STATUS_CD")]).each { rule ->
  def state = root.addElement("STATES")
  state.addElement("BO_STATUS_CD").text = rule.BO_NEXT_STATUS_CD.trim()
  state.addElement("BO_TR_COND_FLG").text = (rule.BO_TR_COND_FLG ?: "").trim()
}
');
