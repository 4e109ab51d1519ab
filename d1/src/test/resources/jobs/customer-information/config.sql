-- Contacts: the maintenance object and its foreign key reference, a person business object whose
-- information algorithm describes it by its name and mobile phone, the contact maintenance page and
-- a service script that asks a contact for its information.
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-CONTACT', 'Contact');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-CONTACT', 'D1_CONTACT', 'PRIMARY');
INSERT INTO CI_MD_MO_OPT (MAINT_OBJ_CD, MO_OPT_FLG, SEQ_NUM, MO_OPT_VAL) VALUES ('D1-CONTACT', 'FOREIGN_KEY_REFERENCE', 1, 'CM-CONTACT');
INSERT INTO CI_FK_REF (FK_REF_CD, TBL_NAME, DESCR) VALUES ('CM-CONTACT', 'D1_CONTACT', 'Contact');

INSERT INTO D1_CONTACT_TYPE (CONTACT_TYPE_CD, BUS_OBJ_CD) VALUES ('PERSON', 'CM-PersonType');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-Person', 'D1-CONTACT', 'Person');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) VALUES ('CM-Person',
  '<schema><contactId mapField="CONTACT_ID"/><bo mapField="BUS_OBJ_CD"/><contactType mapField="CONTACT_TYPE_CD"/><contactName label="Name"/><mobile label="Mobile"/></schema>');

INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME, DESCR) VALUES ('CM-CONTINFO', 'com.norritec.d1.domain.customerInformation.contact.algorithms.ContactInformationAlgComp', 'Contact information');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD, DESCR) VALUES ('CM-CONTINFO', 'CM-CONTINFO', 'Person: name / mobile');
INSERT INTO CI_ALG_VER (ALG_CD, EFFDT) VALUES ('CM-CONTINFO', DATE '2000-01-01');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-CONTINFO', DATE '2000-01-01', 1, 'contactName');
INSERT INTO CI_ALG_PARM (ALG_CD, EFFDT, SEQ_NUM, ALG_PARM_VAL) VALUES ('CM-CONTINFO', DATE '2000-01-01', 2, 'mobile');
INSERT INTO F1_BUS_OBJ_ALG (BUS_OBJ_CD, BO_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES ('CM-Person', 'INFO', 10, 'CM-CONTINFO');

INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-CONTACT', 'com.norritec.d1.domain.customerInformation.contact.entities.ContactMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES ('CM-ContactInfo', 'import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id
def root = document.rootElement
root.addElement("info").text = new Contact_Id(root.elementText("contactId")).entity.info
');

-- Attribute values of an attribute group, and attribute data snapshots of a snapshot type, kept
-- through their page maintenances.
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-ATTRVAL', 'com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValuesMaintenance');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-ADS', 'com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities.AttributeDataSnapshotMaintenance');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-TariffAttributes', 'D1-ATTRVAL', 'Tariff attributes');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, DESCR) VALUES ('CM-TariffSnapshot', 'D1-ADS', 'Tariff snapshot');
INSERT INTO D1_ATTR_GRP (ATTR_GRP_TYPE_CD, BUS_OBJ_CD, ATTR_VAL_BUS_OBJ_CD, AG_FIELD_NAME1, AG_FIELD_NAME2, AG_FIELD_NAME3, AG_FIELD_NAME4, AG_FIELD_NAME5, AG_FIELD_NAME6, AG_FIELD_NAME7, AG_FIELD_NAME8, AG_FIELD_NAME9, AG_FIELD_NAME10, AG_FIELD_NAME11, AG_FIELD_NAME12, AG_FIELD_NAME13, AG_FIELD_NAME14, AG_FIELD_NAME15, AG_FIELD_NAME16, AG_FIELD_NAME17, AG_FIELD_NAME18, AG_FIELD_NAME19, AG_FIELD_NAME20) VALUES ('CM-TARIFF', 'CM-AttrGroup', 'CM-TariffAttributes', 'Attribute 1', 'Attribute 2', 'Attribute 3', 'Attribute 4', 'Attribute 5', 'Attribute 6', 'Attribute 7', 'Attribute 8', 'Attribute 9', 'Attribute 10', 'Attribute 11', 'Attribute 12', 'Attribute 13', 'Attribute 14', 'Attribute 15', 'Attribute 16', 'Attribute 17', 'Attribute 18', 'Attribute 19', 'Attribute 20');
INSERT INTO D1_DIVISION (DIVISION_CD, BUS_OBJ_CD) VALUES ('NORTH', 'CM-Division');
INSERT INTO D1_MKT (MKT_CD, BUS_OBJ_CD) VALUES ('NORDPOOL', 'CM-Market');
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('RETAILER', 'CM-ServiceProvider');
INSERT INTO D1_ADS_TYPE (ADS_TYPE_CD, BUS_OBJ_CD, ADS_BUS_OBJ_CD, ATTR_GRP_TYPE_CD) VALUES ('CM-TARIFF', 'CM-SnapshotType', 'CM-TariffSnapshot', 'CM-TARIFF');
