-- The information of a meter, its configuration, its install event and its service point, each built by its
-- business object's information algorithm (after device-add and install-event, with the meter installed).
-- The foreign key references of the maintenance objects whose entities are described.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCTYPE', 'Device type');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-DVCCFGTYP', 'Device configuration type');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SPR', 'Service provider');
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-SP', 'Service point');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-SP', 'D1_SP', 'PRIMARY');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-DVC', 'D1_DVC', 'Device');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-DVCCFG', 'D1_DVC_CFG', 'Device configuration');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-IE', 'D1_INSTALL_EVT', 'Install event');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-DVCTYPE', 'D1_DVC_TYPE', 'Device type');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-DVCCFGTYP', 'D1_DVC_CFG_TYPE', 'Device configuration type');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-SPR', 'D1_SPR', 'Service provider');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('D1-SP', 'D1_SP', 'Service point');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-DEVICE', 'FOREIGN_KEY_REFERENCE', 1, 'D1-DVC');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-DVCCONFIG', 'FOREIGN_KEY_REFERENCE', 1, 'D1-DVCCFG');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-INSTLEVT', 'FOREIGN_KEY_REFERENCE', 1, 'D1-IE');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-DVCTYPE', 'FOREIGN_KEY_REFERENCE', 1, 'D1-DVCTYPE');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-DVCCFGTYP', 'FOREIGN_KEY_REFERENCE', 1, 'D1-DVCCFGTYP');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-SPR', 'FOREIGN_KEY_REFERENCE', 1, 'D1-SPR');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-SP', 'FOREIGN_KEY_REFERENCE', 1, 'D1-SP');

-- the admin business objects (described by their language descriptions) and the head-end
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-DeviceType', 'D1-DVCTYPE', 'Device type');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-DeviceConfigurationType', 'D1-DVCCFGTYP', 'Device configuration type');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-HeadEnd', 'D1-SPR', 'Head-end system');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('HES1', 'CM-HeadEnd');
UPDATE D1_DVC_TYPE SET D1_SPR_CD = 'HES1' WHERE DEVICE_TYPE_CD = 'E-METER';
-- the configuration and the install event follow their own life cycles
UPDATE F1_BUS_OBJ SET LIFE_CYCLE_BO_CD = BUS_OBJ_CD WHERE BUS_OBJ_CD IN ('D1-DeviceConfiguration', 'D1-InstallEvent');

-- the information algorithms; the meter's names its serial number element, and reads the meter's id as meterId,
-- the name meter schemas give it
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-DVCINFO', 'com.norritec.d1.domain.deviceManagement.device.algorithms.DeviceInformationAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-DVCINFO', 'D1-DVCINFO');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('D1-DVCINFO', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('D1-DVCINFO', DATE '2000-01-01', 1, 'serialNumber');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-DCINFO', 'com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms.DeviceConfigurationInformationAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-DCINFO', 'D1-DCINFO');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-IEINFO', 'com.norritec.d1.domain.installation.installEvent.algorithms.InstallEventInformationAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-IEINFO', 'D1-IEINFO');
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES ('D1-SPINFO', 'com.norritec.d1.domain.installation.servicePoint.algorithms.ServicePointInformationAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('D1-SPINFO', 'D1-SPINFO');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-SmartMeter', 'INFO', 10, 'D1-DVCINFO');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-DeviceConfiguration', 'INFO', 10, 'D1-DCINFO');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-InstallEvent', 'INFO', 10, 'D1-IEINFO');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('D1-ServicePoint', 'INFO', 10, 'D1-SPINFO');
UPDATE F1_SCHEMA SET SCHEMA_DEFN = REPLACE(SCHEMA_DEFN, '<deviceId mapField', '<meterId mapField') WHERE SCHEMA_NAME = 'D1-SmartMeter';

-- the service point's business object
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('D1-ServicePoint', 'D1-SP', 'Service point');
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR) VALUES ('D1-ServicePoint', 'ACTIVE', 'F1IN', 'Active');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('D1-ServicePoint', '<schema>
  <spId mapField="D1_SP_ID"/>
  <bo mapField="BUS_OBJ_CD"/>
  <boStatus mapField="BO_STATUS_CD"/>
  <spType mapField="D1_SP_TYPE_CD"/>
  <address1 mapField="ADDRESS1"/>
  <city mapField="CITY"/>
  <postal mapField="POSTAL"/>
</schema>');
INSERT INTO D1_SP_TYPE (D1_SP_TYPE_CD) VALUES ('E-RES');
INSERT INTO D1_SP_TYPE_L (D1_SP_TYPE_CD, LANGUAGE_CD, DESCR100) VALUES ('E-RES', 'ENG', 'Residential electric');
INSERT INTO CI_MD_FLD (FLD_NAME, LABEL) VALUES ('D1_INSTALL_DTTM_LBL', 'Installed'), ('D1_REMOVAL_DTTM', 'Removed');

-- the host's information request: each entity described as its foreign key reference describes it
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('CM-Info', 'import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id
def root = document.rootElement
def info = { id -> id.entity.businessObject.maintenanceObject.FKReferenceOption.entity.getInfo(id) }
root.addElement("deviceInfo").text = info(new Device_Id(root.elementText("deviceId")))
root.addElement("deviceConfigurationInfo").text = info(new DeviceConfiguration_Id(root.elementText("deviceConfigurationId")))
root.addElement("installEventInfo").text = info(new InstallEvent_Id(root.elementText("installEventId")))
root.addElement("spInfo").text = info(new ServicePointD1_Id(root.elementText("spId")))
');
