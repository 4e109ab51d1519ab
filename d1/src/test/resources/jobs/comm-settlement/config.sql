-- Settlement data sent to the market: an outbound communication of a settlement transaction gathers, as it is
-- added, the transaction's service quantities its communication type asks for (unit, time of use), grouped by the
-- identifier of the market participant of each quantity's aggregator (by the participant's identifier
-- characteristic, or by the identifier of the market contract the participant sells under).
INSERT INTO CI_MD_MO (MAINT_OBJ_CD, DESCR) VALUES ('D1-COMMOUT', 'Outbound communication'), ('D1-USAGETRAN', 'Usage transaction'),
 ('D1-SVCPROVDR', 'Service provider'), ('D1-MEASRCOMP', 'Measuring component');
INSERT INTO CI_MD_MO_TBL (MAINT_OBJ_CD, TBL_NAME, MO_TBL_ROLE_FLG) VALUES ('D1-COMMOUT', 'D1_COMM_OUT', 'PRIMARY'), ('D1-USAGETRAN', 'D1_USAGE', 'PRIMARY'),
 ('D1-SVCPROVDR', 'D1_SPR', 'PRIMARY'), ('D1-MEASRCOMP', 'D1_MEASR_COMP', 'PRIMARY');
INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES ('D1-COMMOUT', 'com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOutMaintenance');
-- the user the communications' log entries are written by
CREATE ALIAS IF NOT EXISTS SYSTEM_PROPERTY FOR "java.lang.System.getProperty(java.lang.String)";
INSERT INTO F1_USER (USER_ID) VALUES (SYSTEM_PROPERTY('user.name'));
INSERT INTO CI_MD_FLD (FLD_NAME, LABEL) VALUES ('MKT_REL_TYPE_FLG', 'Market relationship type'), ('D1_SPR_CD', 'Service provider');

-- the market: the supplier of the subscription, two retailers known by their EAN (the first by a new one since
-- January), the
-- first retailer's supply contract of the year and its contract code
INSERT INTO D1_SPR (D1_SPR_CD, BUS_OBJ_CD) VALUES ('SUPPLIER', 'CM-MarketParty'), ('RETAILER-1', 'CM-MarketParty'), ('RETAILER-2', 'CM-MarketParty');
INSERT INTO CI_CHAR_TYPE (CHAR_TYPE_CD, CHAR_TYPE_FLG, DESCR) VALUES ('CM-EAN', 'ADV', 'EAN code');
INSERT INTO D1_SPR_DT_CHAR (D1_SPR_CD, CHAR_TYPE_CD, EFFDT, ADHOC_CHAR_VAL, SRCH_CHAR_VAL) VALUES
 ('RETAILER-1', 'CM-EAN', DATE '2023-01-01', '8712345000009', '8712345000009'), ('RETAILER-1', 'CM-EAN', DATE '2024-01-01', '8712345000016', '8712345000016'),
 ('RETAILER-2', 'CM-EAN', DATE '2024-02-01', '8712345000023', '8712345000023');
INSERT INTO D1_MKT_CONTRACT (MKT_CONTRACT_ID, BUS_OBJ_CD, BO_STATUS_CD, MKT_CONTRACT_TYPE_CD, START_DTTM, END_DTTM, D1_SPR_CD_SELL, D1_SPR_CD_BYR) VALUES
 ('600000000001', 'CM-MarketContract', 'ACTIVE', 'CM-SUPPLY', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2025-01-01 00:00:00', 'RETAILER-1', 'SUPPLIER');
INSERT INTO D1_MKT_CONTRACT_IDENTIFIER (MKT_CONTRACT_ID, MKT_CONTRACT_ID_TYPE_FLG, ID_VALUE) VALUES ('600000000001', 'D1CO', 'CT-2024-017');

-- the aggregators of the settlement: each of one retailer in the retail relationship
INSERT INTO D1_MEASR_COMP (MEASR_COMP_ID, BO_STATUS_CD) VALUES ('610000000001', 'ACTIVE'), ('610000000002', 'ACTIVE');
INSERT INTO D1_MEASR_COMP_ATTRIBUTES (MEASR_COMP_ID, SEQNO, SRC_TYPE_XFLG, FLD_NAME1, FLD_VALUE1, FLD_NAME2, FLD_VALUE2) VALUES
 ('610000000001', 1, 'MARKET PARTICIPANT', 'MKT_REL_TYPE_FLG', 'CM-RETAIL', 'D1_SPR_CD', 'RETAILER-1'),
 ('610000000002', 1, 'MARKET PARTICIPANT', 'MKT_REL_TYPE_FLG', 'CM-RETAIL', 'D1_SPR_CD', 'RETAILER-2');

-- the settlement transaction of the supplier's subscription for March: on-peak and off-peak kWh of each aggregator
INSERT INTO D1_US (US_ID, BO_STATUS_CD, D1_SPR_CD, START_DTTM) VALUES ('620000000001', 'ACTIVE', 'SUPPLIER', TIMESTAMP '2024-01-01 00:00:00');
INSERT INTO D1_USAGE (D1_USAGE_ID, US_ID, BO_STATUS_CD, START_DTTM, END_DTTM) VALUES
 ('630000000001', '620000000001', 'CALCULATED', TIMESTAMP '2024-03-01 00:00:00', TIMESTAMP '2024-04-01 00:00:00');
INSERT INTO D1_USAGE_PERIOD (D1_USAGE_ID, PERIOD_SEQ_NUM, START_DTTM, END_DTTM) VALUES
 ('630000000001', 1, TIMESTAMP '2024-03-01 00:00:00', TIMESTAMP '2024-04-01 00:00:00');
INSERT INTO D1_USAGE_PERIOD_SQ (D1_USAGE_ID, PERIOD_SEQ_NUM, SQ_SEQ_NUM, D1_UOM_CD, D1_TOU_CD, QUANTITY, MEASR_COMP_ID) VALUES
 ('630000000001', 1, 1, 'KWH', 'ON', 120.5, '610000000001'), ('630000000001', 1, 2, 'KWH', 'OFF', 80, '610000000001'),
 ('630000000001', 1, 3, 'KWH', 'ON', 40, '610000000002'), ('630000000001', 1, 4, 'KWH', 'OFF', 0, '610000000002'),
 ('630000000001', 1, 5, 'KW', 'ON', 12, '610000000001'), ('630000000001', 1, 6, 'KWH', 'ON', 0, '610000000001');

-- the communication types: on-peak kWh by the retailers' EAN in one message, zeros left out; on-peak and off-peak kWh by
-- the contract code of the contract a retailer sells under, a message each
INSERT INTO D1_COMM_TYPE (COMM_TYPE_CD, BUS_OBJ_CD, BO_DATA_AREA) VALUES ('CM-SETT-EAN', 'CM-SettlementType',
 '<uom>KWH</uom><tou>ON</tou><supressZeros>D1YS</supressZeros><messageGenerationMethod>D2OM</messageGenerationMethod><marketRelationshipType>CM-RETAIL</marketRelationshipType><marketParticipantIdentifierType>CM-EAN</marketParticipantIdentifierType>'),
 ('CM-SETT-CONTRACT', 'CM-SettlementType',
 '<messageGenerationMethod>D2MM</messageGenerationMethod><marketContractIdType>D1CO</marketContractIdType><marketRelationshipType>CM-RETAIL</marketRelationshipType><buyerSeller>D1SR</buyerSeller><marketContractType>CM-SUPPLY</marketContractType><exportDataIdentifiers><exportDataIdentifiersList><uom>KWH</uom><tou>ON</tou></exportDataIdentifiersList><exportDataIdentifiersList><uom>KWH</uom><tou>OFF</tou></exportDataIdentifiersList></exportDataIdentifiers>');

-- the outbound communications: pending once their quantities are gathered, in error when they cannot be
INSERT INTO CI_ALG_TYPE (ALG_TYPE_CD, PROGRAM_NAME) VALUES
 ('CM-STSQID', 'com.norritec.d1.domain.communications.algorithms.RetrieveSettlementTransactionServiceQuantitiesForIdentifierAlgComp'),
 ('CM-STSQCT', 'com.norritec.d1.domain.communications.algorithms.RetrieveSettlementTransactionSQsForContractAlgComp');
INSERT INTO CI_ALG (ALG_CD, ALG_TYPE_CD) VALUES ('CM-STSQID', 'CM-STSQID'), ('CM-STSQCT', 'CM-STSQCT');
INSERT INTO F1_BUS_OBJ (BUS_OBJ_CD, MAINT_OBJ_CD, LIFE_CYCLE_BO_CD, DESCR) VALUES ('CM-SettlementByEAN', 'D1-COMMOUT', 'CM-SettlementByEAN', 'Settlement data by EAN'),
 ('CM-SettlementByContract', 'D1-COMMOUT', 'CM-SettlementByContract', 'Settlement data by contract');
INSERT INTO F1_SCHEMA (SCHEMA_NAME, SCHEMA_DEFN) SELECT BUS_OBJ_CD, '<schema>
  <communicationId mapField="D1_COMM_ID"/><bo mapField="BUS_OBJ_CD"/><boStatus mapField="BO_STATUS_CD"/>
  <communicationType mapField="COMM_TYPE_CD"/>
  <settlementTransaction mapChild="D1_COMM_OUT_REL_OBJ" mapField="PK_VALUE1" rowFilter="MAINT_OBJ_CD = ''D1-USAGETRAN'' AND COMM_REL_OBJ_TYPE_FLG = ''D1RO''"/>
  <recipient mapChild="D1_COMM_OUT_REL_OBJ" mapField="PK_VALUE1" rowFilter="MAINT_OBJ_CD = ''D1-SVCPROVDR'' AND COMM_REL_OBJ_TYPE_FLG = ''D1RO''"/>
</schema>' FROM F1_BUS_OBJ WHERE MAINT_OBJ_CD = 'D1-COMMOUT';
INSERT INTO F1_BUS_OBJ_STATUS (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_COND_FLG, DESCR)
 SELECT BUS_OBJ_CD, 'PENDING', 'F1IN', 'Pending' FROM F1_BUS_OBJ WHERE MAINT_OBJ_CD = 'D1-COMMOUT'
 UNION ALL SELECT BUS_OBJ_CD, 'ERROR', 'F1IT', 'Error' FROM F1_BUS_OBJ WHERE MAINT_OBJ_CD = 'D1-COMMOUT';
INSERT INTO F1_BUS_OBJ_TR_RULE (BUS_OBJ_CD, BO_STATUS_CD, BO_NEXT_STATUS_CD, BO_TR_COND_FLG, DEFAULT_SW)
 SELECT BUS_OBJ_CD, 'PENDING', 'ERROR', 'EXCEPTION', 'N' FROM F1_BUS_OBJ WHERE MAINT_OBJ_CD = 'D1-COMMOUT';
INSERT INTO F1_BUS_OBJ_STATUS_ALG (BUS_OBJ_CD, BO_STATUS_CD, BO_STATUS_SEVT_FLG, SEQ_NUM, ALG_CD) VALUES
 ('CM-SettlementByEAN', 'PENDING', 'F1AT', 10, 'CM-STSQID'), ('CM-SettlementByContract', 'PENDING', 'F1AT', 10, 'CM-STSQCT');
