/*
 * Works out multi-variable factor values for a settlement unit over a period and returns them with
 * the gap flag and the dimension combination sequence number used. executeFactorProcessor
 * validates the input, fills default flags, then hands off to
 * invokeRetrieveMultiVarFactorValuesAlgorithm. That method first finds the dimension combination
 * sequence number by one of three SQL-based lookups, chosen by whether the measuring component
 * carries an attribute value id and the settlement unit an attribute group type. It then shifts
 * the period into the measuring component's time zone when multi-time-zone support is on, and runs
 * the factor's retrieve-value algorithms. Any returned dates are shifted back through the same
 * shift-time service.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorBoRetrieveValueAlgorithmSpot;
import com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorBoRetrieveValueExecuter;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorInputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorOutputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnitDimension;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stateless apart from the constants below; every query runs through the current session's
 * prepared statements.
 */
public class MultiVariableFactorProcessor_Impl extends GenericBusinessComponent implements MultiVariableFactorProcessor {

  /**
   * Option type handed to MultiTimeZoneHelper to read whether multi-time-zone support is switched
   * on.
   */
  private static final String OPTION_TYPE = "D1MT";
  /**
   * Service that shiftEffectiveDateTime calls to convert a date-time from one time zone to
   * another.
   */
  private static final String SERVICE_NAME = "F1SHIFTTIME";

  /**
   * Validation runs first because the later steps dereference the factor, the settlement unit and
   * both period bounds.
   */
  @Override
  public MultiVariableFactorProcessorOutputData executeFactorProcessor(MultiVariableFactor multiVarFactor, MultiVariableFactorProcessorInputData factorProcessorInputData) {

    validateInputParameters(multiVarFactor, factorProcessorInputData);

    // The defaults must be in place before retrieval, because both flags are copied as they are
    // into the algorithm input.
    setDefaultValues(factorProcessorInputData);

    MultiVariableFactorProcessorOutputData factorProcessorOutputData = MultiVariableFactorProcessorOutputData.Factory.newInstance();
    // The factor class is recorded up front; the retrieval method fills the same output object and
    // returns it.
    factorProcessorOutputData.setFactorClassUsed(multiVarFactor.getMultiVariableFactorClass());
    factorProcessorOutputData = invokeRetrieveMultiVarFactorValuesAlgorithm(multiVarFactor, factorProcessorInputData, factorProcessorOutputData);

    return factorProcessorOutputData;
  }

  /**
   * Each missing or inconsistent input reports its own message through addError.
   */
  private void validateInputParameters(MultiVariableFactor factor, MultiVariableFactorProcessorInputData factorProcessorInputData) {

    if (isNull(factor)) {
      addError(MessageRepository.multiVariableFactorNotFound());
    }
    if (isNull(factorProcessorInputData.getSettUnit())) {
      addError(MessageRepository.settlementUnitNotFound());
    }
    if (factorProcessorInputData.getPeriodStartDateTime() == null) {
      addError(MessageRepository.startDateIsRequired());
    }
    if (factorProcessorInputData.getPeriodEndDateTime() == null) {
      addError(MessageRepository.endtDateIsRequired());
    }
    // isBefore is strict, so a period whose start equals its end passes this check.
    if (factorProcessorInputData.getPeriodEndDateTime().isBefore(factorProcessorInputData.getPeriodStartDateTime())) {
      addError(MessageRepository.periodEndDateCannotBeBeforePeriodStartDate());
    }

  }

  /**
   * A null error-if-no-value or fill-gaps flag becomes Bool.FALSE; flags already set are kept.
   */
  private void setDefaultValues(MultiVariableFactorProcessorInputData factorProcessorInputData) {
    if (factorProcessorInputData.getErrorIfNoValue() == null) {
      factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
    }
    if (factorProcessorInputData.getFillGaps() == null) {
      factorProcessorInputData.setFillGaps(Bool.FALSE);
    }
  }

  /**
   * Returns null unless both zones are present, so callers only use it after checking both. The
   * two legal switches tell the service whether the input and the output are in legal time.
   */
  private DateTime shiftEffectiveDateTime(TimeZone installationTimeZone, TimeZone targetTimeZone, Boolean inputLegal, Boolean outputLegal, DateTime dateTime,
      InputDateIsInDSTLookup inputDateIsInDST) {
    DateTime shiftedDateTime = null;
    if (notNull(installationTimeZone) && notNull(targetTimeZone)) {
      PageBody body = new PageBody();
      // The date-time goes in as its string form and the result is parsed back from ISO format.
      body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
      body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, inputLegal);
      body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, installationTimeZone.getId().getIdValue());
      body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, targetTimeZone.getId().getIdValue());
      body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, outputLegal);
      body.put(ShiftDateTimeService_Gen.STRUCTURE.F1_INPUT_IS_IN_DST_FLG, inputDateIsInDST.toString());
      // The "change" action pairs with changeItemInSession below.
      body.setActionFlag("change");

      // The service runs in the current session's request context under internal security, and the
      // returned body replaces the one sent.
      body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
      shiftedDateTime = DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
    }
    return shiftedDateTime;
  }

  private MultiVariableFactorProcessorOutputData invokeRetrieveMultiVarFactorValuesAlgorithm(MultiVariableFactor multiVarFactor,
      MultiVariableFactorProcessorInputData factorProcessorInputData, MultiVariableFactorProcessorOutputData factorProcessorOutputData) {
    // Either input may be null; the branches below test them before use.
    MeasuringComponent measrComp = factorProcessorInputData.getMeasuringComponent();
    SettlementUnit settUnit = factorProcessorInputData.getSettUnit();
    BigInteger dimCombSeqNum = null;

    // Three cases follow. A measuring component without an attribute value id and a settlement
    // unit with an attribute group type go to the default lookup from the component's attributes.
    // When both ids are present, the attribute value row is matched directly. Otherwise, for
    // example when the settlement unit has no attribute group type, dimensions are matched one by
    // one, but only if a component is given.
    if ((measrComp != null) && (measrComp.getAttributeValueId() == null) && (settUnit != null) && (settUnit.getAttributeGroupTypeId() != null)) {
      dimCombSeqNum = getSettDefaultDimensionSeqNum(settUnit,measrComp);
    } else if (settUnit != null && settUnit.getAttributeGroupTypeId() != null && measrComp != null && measrComp.getAttributeValueId() != null) {
      // If the entity cannot be resolved, the sequence number stays null and the error below is
      // raised.
      AttributeValues mcAttrVal = (AttributeValues) measrComp.getAttributeValueId().getEntity();
      if (mcAttrVal != null) {
        dimCombSeqNum = getDimensionSeqNum(settUnit, mcAttrVal);
      }
    } else {
      dimCombSeqNum = measrComp != null ? getDimensionSequenceNum(settUnit, measrComp) : null;
    }

    if (isNull(dimCombSeqNum)) {
      addError(MessageRepository.dimensionCombinationNotFound(settUnit.getId().getIdValue()));
    }

    FactorBoRetrieveValueInputData factorBoRetrieveValueInputData = FactorBoRetrieveValueInputData.Factory.newInstance();
    factorBoRetrieveValueInputData.setSettlementUnit(settUnit);
    factorBoRetrieveValueInputData.setDimensionCombinationSequence(dimCombSeqNum);
    factorBoRetrieveValueInputData.setMultiVariableFactor(multiVarFactor);
    factorBoRetrieveValueInputData.setMultiVarFactorClass(multiVarFactor.getMultiVariableFactorClass());
    factorBoRetrieveValueInputData.setMeasuringComponent(measrComp);
    factorBoRetrieveValueInputData.setIsErrorIfNoValue(factorProcessorInputData.getErrorIfNoValue());
    factorBoRetrieveValueInputData.setIsFillGap(factorProcessorInputData.getFillGaps());

    // The period stays unconverted unless the time-zone block below shifts it.
    DateTime convertedStartDateTime = factorProcessorInputData.getPeriodStartDateTime();
    DateTime convertedEndDateTime = factorProcessorInputData.getPeriodEndDateTime();

    MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
    MultiTimeZoneSupportLookup multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
    TimeZone sourceTimeZone = InstallationHelper.fetchTimeZone();
    TimeZone targetTimeZone = null;

    // When support is off, targetTimeZone stays null, which also turns off the reverse shift after
    // retrieval.
    if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
      if (!isNull(factorProcessorInputData.getMeasuringComponent())) {
        targetTimeZone = factorProcessorInputData.getMeasuringComponent().fetchTimeZone();
      }
      // Converts from installation standard time (input legal FALSE) into the component's legal
      // time (output legal TRUE), assuming the input falls in DST.
      if (notNull(sourceTimeZone) && notNull(targetTimeZone) && !sourceTimeZone.equals(targetTimeZone)) {
        convertedStartDateTime = shiftEffectiveDateTime(sourceTimeZone, targetTimeZone, Boolean.FALSE, Boolean.TRUE, convertedStartDateTime,
            InputDateIsInDSTLookup.constants.ASSUME_YES);
        convertedEndDateTime = shiftEffectiveDateTime(sourceTimeZone, targetTimeZone, Boolean.FALSE, Boolean.TRUE, convertedEndDateTime,
            InputDateIsInDSTLookup.constants.ASSUME_YES);
      }
      // The zone is passed on even when it equals the installation zone.
      if (notNull(targetTimeZone)) {
        factorBoRetrieveValueInputData.setTimeZone(targetTimeZone);
      }
    }

    factorBoRetrieveValueInputData.setPeriodEndDateTime(convertedEndDateTime);
    factorBoRetrieveValueInputData.setPeriodStartDateTime(convertedStartDateTime);

    // The executer carries the input into the algorithms and collects their output, which is read
    // once dispatch returns.
    FactorBoRetrieveValueExecuter factorBoRetrieveValueExecuter = new FactorBoRetrieveValueExecuter(factorBoRetrieveValueInputData);

    // Runs every algorithm plugged into the factor's retrieve-value system event.
    BusinessObjectDispatcher.executeBusinessObjectAlgorithms(multiVarFactor, BusinessObjectSystemEventLookup.constants.RETRIEVE_VALUE,
        factorBoRetrieveValueExecuter, FactorBoRetrieveValueAlgorithmSpot.class);

    FactorBoRetrieveValueOutputData factorBoRetrieveValueOutputData = factorBoRetrieveValueExecuter.getFactorBoRetrieveValueOutputData();
    List<FactorValues> factorValuesList = factorBoRetrieveValueOutputData.getFactorValueList();
    // A null or empty value list reports that no values were found for this factor.
    if (isNull(factorValuesList) || factorValuesList.size() <= 0) {
      addError(MessageRepository.multiVariableFactorValuesNotFound(multiVarFactor.getId().getIdValue()));
    }
    // Same condition as the forward shift, so values are shifted back only when the period was
    // shifted. This direction goes from the target's legal time to installation standard time.
    if (notNull(sourceTimeZone) && notNull(targetTimeZone) && !sourceTimeZone.equals(targetTimeZone)) {
      for (FactorValues facVal : factorValuesList) {
        // The effective date-time is optional and is guarded; start and end are shifted without a
        // null check.
        if (notNull(facVal.getEffectiveDateTime())) {
          facVal.setEffectiveDateTime(shiftEffectiveDateTime(targetTimeZone, sourceTimeZone, Boolean.TRUE, Boolean.FALSE, facVal.getEffectiveDateTime(),
              InputDateIsInDSTLookup.constants.ASSUME_YES));
        }
        facVal.setStartDateTime(shiftEffectiveDateTime(targetTimeZone, sourceTimeZone, Boolean.TRUE, Boolean.FALSE, facVal.getStartDateTime(),
            InputDateIsInDSTLookup.constants.ASSUME_YES));
        facVal.setEndDateTime(shiftEffectiveDateTime(targetTimeZone, sourceTimeZone, Boolean.TRUE, Boolean.FALSE, facVal.getEndDateTime(),
            InputDateIsInDSTLookup.constants.ASSUME_YES));

      }
    }
    // The list is set here, then set again from the output data together with the gap flag; both
    // come from the same output object.
    factorProcessorOutputData.setFactorValues(factorValuesList);
    if (notNull(factorBoRetrieveValueOutputData)) {
      factorProcessorOutputData.setFoundGap(factorBoRetrieveValueOutputData.getIsFoundGap());
      factorProcessorOutputData.setFactorValues(factorBoRetrieveValueOutputData.getFactorValueList());
    }
    // Reported even when null, so callers can see which combination was used.
    factorProcessorOutputData.setDimCombSeqNum(dimCombSeqNum);
    return factorProcessorOutputData;
  }
  
  /**
   * Builds a map from settlement unit attribute value columns to the component's values for those
   * fields, then looks up the matching combination. The component's attribute group comes from its
   * type's data source and that source's attribute data snapshot type.
   */
  private BigInteger getSettDefaultDimensionSeqNum(SettlementUnit settUnit, MeasuringComponent measrComp) {
    DataSource dataSrc = (DataSource)measrComp.getMeasuringComponentType().getDataSourceId().getEntity();
    AttributeDataSnapshotType adsType = (AttributeDataSnapshotType)dataSrc.getAdsTypeId().getEntity();
    AttributeGroup mcAttrGroup = adsType.getAttributeGroupType();
    if (mcAttrGroup == null) {
      addError(MessageRepository.attributeGroupNotFound(dataSrc.fetchLanguageDescription()));
    }
    
    AttributeGroup suAttrGroup = (AttributeGroup)settUnit.getAttributeGroupTypeId().getEntity();
    LinkedHashMap<String, String> fieldName = new LinkedHashMap<>();
    LinkedHashMap<String, String> fieldValue = new LinkedHashMap<>();
    String fldName = "";
    // The settlement unit's group row holds up to 20 field name and lookup business object
    // columns, numbered 1 to 20.
    SQLResultRow suAttrGroupRow = fetchAttributeGroup(suAttrGroup.getId().getIdValue());
    // With different groups, a field matches by equal name and equal lookup business object code,
    // and positions may differ. For example, unit field 2 matching component field 5 maps
    // ATTR_VAL_FIELD_VAL2 to ATTR_VAL_FIELD_VAL5. Unit fields with no match are left out and add
    // no condition later.
    if (!mcAttrGroup.equals(suAttrGroup)) {
      SQLResultRow mcAttrGroupRow = fetchAttributeGroup(mcAttrGroup.getId().getIdValue());
      String boName = "";
      for (int i=1; i<=20; i++) {
        fldName = suAttrGroupRow.getString("AG_FIELD_NAME"+i);
        boName = suAttrGroupRow.getString("AG_FIELD_VAL"+i+"_XLKUP_BO_CD");
        
        // The first empty field name ends the scan, so fields after a gap are ignored.
        if (fldName == null) {
          break;
        }
        for (int j=1; j<=20; j++) {
          if (fldName.equals(mcAttrGroupRow.getString("AG_FIELD_NAME"+j)) &&
              Objects.equals(boName, mcAttrGroupRow.getString("AG_FIELD_VAL"+j+"_XLKUP_BO_CD")) ) {
            fieldName.put("ATTR_VAL_FIELD_VAL"+i, "ATTR_VAL_FIELD_VAL"+j);
            break;
          }
        }
      }
    } else {
      // With the same group, each defined field maps to its own position, up to the first empty
      // name.
      for (int i=1; i<=20; i++) {
        fldName = suAttrGroupRow.getString("AG_FIELD_NAME"+i);
        if (fldName == null) {
          break;
        }
        fieldName.put( "ATTR_VAL_FIELD_VAL"+i, "ATTR_VAL_FIELD_VAL"+i);
      }
    }
    
    // The LinkedHashMap keeps field order, which getDimensionSeqNumFromAttrValue relies on to
    // number its bind variables.
    for (Map.Entry<String, String> entry : fieldName.entrySet()) {
      fieldValue.put(entry.getKey(), getMCAttributeValues(measrComp.getId().getIdValue(), entry.getValue()));
    }
    return getDimensionSeqNumFromAttrValue(settUnit, fieldValue);
  }

  /**
   * Returns the first attribute group row for the given type code; the callers read numbered field
   * columns from it.
   */
  private SQLResultRow fetchAttributeGroup(String attrGroupId) {
    String query = "select * from D1_ATTR_GRP where ATTR_GRP_TYPE_CD = :attrGroupCode ";
    PreparedStatement statement = SessionHolder.getSession().createPreparedStatement(query, MultiVariableFactorProcessor.class.getName());
    statement.bindString("attrGroupCode", attrGroupId, "ATTR_GRP_TYPE_CD");

    return (SQLResultRow)statement.firstRow();
  }
  
  /**
   * Returns FLD_VALUE1 of the component attribute of source type 'ATTRIBUTE VALUES' whose
   * FLD_NAME1 equals the given column name, or null if there is none.
   */
  private String getMCAttributeValues(String mcId, String fldName) {
    String query = "select MCA.FLD_VALUE1 from D1_MEASR_COMP_ATTRIBUTES MCA where MCA.MEASR_COMP_ID = :mcId and SRC_TYPE_XFLG = 'ATTRIBUTE VALUES' and FLD_NAME1 = :fldName";
    PreparedStatement statement = SessionHolder.getSession().createPreparedStatement(query, MultiVariableFactorProcessor.class.getName());
    statement.bindString("mcId", mcId, "MEASR_COMP_ID");
    statement.bindString("fldName", fldName, "FLD_NAME1");
    
    if (statement.firstRow() != null) {
      return ((SQLResultRow)statement.firstRow()).getString("FLD_VALUE1");
    }
    return null;
  }

  /**
   * Each non-blank value adds a numbered bind condition, and a blank or null value adds an "is
   * null" condition. For example, {VAL1→"A", VAL2→null, VAL3→"B"} gives "AV.ATTR_VAL_FIELD_VAL1 =
   * :attrVal1 and AV.ATTR_VAL_FIELD_VAL2 is null and AV.ATTR_VAL_FIELD_VAL3 = :attrVal2".
   */
  private BigInteger getDimensionSeqNumFromAttrValue(SettlementUnit settUnit, Map<String, String> attributeValues) {
    String query = "select SUDC.DIM_COMB_SEQ_NO from D1_SETT_UNIT_DIM_COMB SUDC inner join D1_ATTR_VAL AV on AV.ATTR_VAL_ID = SUDC.ATTR_VAL_ID where SUDC.SETT_UNIT_CD = :settUnitCode ";
    
    int i=1;
    for (Map.Entry<String, String> entry: attributeValues.entrySet()) {
      if (entry.getValue() != null && !isBlankOrNull(entry.getValue().toString())) {
        query += " and AV." + entry.getKey() + " = :attrVal"+i;
        i++;
      } else {
        query += " and AV." + entry.getKey() + " is null ";
      }
    }
    
    PreparedStatement statement = SessionHolder.getSession().createPreparedStatement(query, MultiVariableFactorProcessor.class.getName());
    statement.bindString("settUnitCode", settUnit.getId().getIdValue(), "SETT_UNIT_CD");
    // The counter restarts and skips blank values again so that the numbers line up with the query
    // text; in the example, attrVal1 gets "A" and attrVal2 gets "B".
    i = 1;
    for (String value: attributeValues.values()) {
      if (!isBlankOrNull(value)) {
        statement.bindString("attrVal"+i, value, "ATTR_VAL_FIELD_VAL"+i);
        i++;
      }
    }    
    
    // Only the first row is used, so if several combinations match, the first one returned wins.
    if (statement != null && statement.firstRow() != null) {
      return ((SQLResultRow) statement.firstRow()).getBigDecimal("DIM_COMB_SEQ_NO").toBigInteger();
    }
    return null;
  }

  /**
   * Direct lookup by settlement unit code and attribute value id; returns null when no combination
   * row exists.
   */
  private BigInteger getDimensionSeqNum(SettlementUnit settUnit, AttributeValues mcAttrVal) {
    String query = "select DIM_COMB_SEQ_NO from D1_SETT_UNIT_DIM_COMB where SETT_UNIT_CD =  :settUnitCode and ATTR_VAL_ID = :attrValId ";
    PreparedStatement statement = SessionHolder.getSession().createPreparedStatement(query, MultiVariableFactorProcessor.class.getName());
    statement.bindString("settUnitCode", settUnit.getId().getIdValue(), "SETT_UNIT_CD");
    statement.bindString("attrValId", mcAttrVal.getId().getIdValue(), "ATTR_VAL_ID");
    if (statement != null && statement.firstRow() != null) {
      return ((SQLResultRow) statement.firstRow()).getBigDecimal("DIM_COMB_SEQ_NO").toBigInteger();
    }
    return null;
  }

  /**
   * Collects the component's value for each settlement unit dimension, then narrows the unit's
   * combinations to those holding all of these values and returns the first one left.
   */
  private BigInteger getDimensionSequenceNum(SettlementUnit settUnit, MeasuringComponent measrComp) {
    PreparedStatement statement = null;
    BigInteger seqNum = null;
    Set<SettlementUnitDimension> dimensionsList = settUnit.getDimensions().asSet();
    List<String> attrComb = new ArrayList<>();
    try {
      for (SettlementUnitDimension dimen : dimensionsList) {
        String sourceType = dimen.getSettUnitSourceType();
        String sourceEntity = dimen.getSettUnitSourceEntity();
        String columnType = dimen.getSettlementUnitColumn();
        String query = "select FLD_VALUE2 from D1_MEASR_COMP_ATTRIBUTES where measr_comp_id = :mcId and SRC_TYPE_XFLG = :sourceType"
            + " and TBL_NAME = :tableName and FLD_VALUE1 = :columnType";

        // Source entity and column are trimmed before binding, but the source type is not.
        statement = createPreparedStatement(query, MeasuringComponentAttribute.class.getName());
        statement.bindString("mcId", measrComp.getId().getIdValue(), "MEASR_COMP_ID");
        statement.bindString("sourceType", sourceType, "SRC_TYPE_XFLG");
        statement.bindString("tableName", sourceEntity.trim(), "TBL_NAME");
        statement.bindString("columnType", columnType.trim(), "FLD_VALUE1");
        // A dimension without a matching component attribute adds no value, so matching uses only
        // the dimensions the component has.
        if (!isNull(statement.firstRow())) {
          attrComb.add(((SQLResultRow) statement.firstRow()).getString("FLD_VALUE2"));
        }
      }
      // If no dimension yields a value, no combination can be chosen.
      if (attrComb.size() == 0) {
        return null;
      } else {
        String query = "select distinct (DIM_COMB_SEQ_NO) from D1_SETT_UNIT_DIM_VAl where SETT_UNIT_CD = :settUnitCode";
        String appendStr = " and DIM_VAL = :dimVal";
        // The first value seeds the candidate list and is removed so that the loop below handles
        // only the rest.
        String firstDimVal = attrComb.get(0);
        attrComb.remove(0);
        statement = createPreparedStatement(query + appendStr, MultiVariableFactorProcessor.class.getName());
        statement.bindString("settUnitCode", settUnit.getId().getIdValue(), "SETT_UNIT_CD");
        statement.bindString("dimVal", firstDimVal, "DIM_VAL");
        List<BigDecimal> seqNumList = new ArrayList<>();
        for (SQLResultRow row : statement.list()) {
          seqNumList.add(row.getBigDecimal("DIM_COMB_SEQ_NO"));
        }

        if (seqNumList.size() == 0) {
          return null;
        } else {
          StringBuilder appendedQuery = null;
          // Narrow the candidate sequence numbers by each remaining dimension value
          for (String attr : attrComb) {
            // Once no candidates remain, further values cannot bring any back.
            if (seqNumList.size() == 0) {
              break;
            }
            // Each pass keeps only the candidates that also carry this value. For example,
            // candidates {3, 7} and value "B" give "... and DIM_VAL = :dimVal and DIM_COMB_SEQ_NO
            // IN (3, 7)", which leaves those of 3 and 7 that have "B". The numbers are written
            // into the text, not bound.
            appendedQuery = new StringBuilder(query);
            appendedQuery.append(" and DIM_VAL = :dimVal and DIM_COMB_SEQ_NO IN (");
            appendedQuery.append(seqNumList.get(0));
            seqNumList.remove(0);
            for (BigDecimal num : seqNumList) {
              appendedQuery.append(", " + num);
            }
            appendedQuery.append(")");
            statement = createPreparedStatement(appendedQuery.toString(), MultiVariableFactorProcessor.class.getName());
            statement.bindString("settUnitCode", settUnit.getId().getIdValue(), "SETT_UNIT_CD");
            statement.bindString("dimVal", attr, "DIM_VAL");
            // The result of this pass becomes the candidate set for the next value.
            seqNumList = new ArrayList<>();
            for (SQLResultRow row : statement.list()) {
              seqNumList.add(row.getBigDecimal("DIM_COMB_SEQ_NO"));
            }

          }
          if (seqNumList.size() == 0) {
            return null;
          } else {
            // When several candidates survive, the first in the last query's row order is taken.
            seqNum = seqNumList.get(0).toBigInteger();
          }
        }
      }
    } finally {
      // Closes whichever statement the variable holds on exit, including when a query throws.
      if (notNull(statement)) {
        statement.close();
      }
    }
    return seqNum;
  }

}
