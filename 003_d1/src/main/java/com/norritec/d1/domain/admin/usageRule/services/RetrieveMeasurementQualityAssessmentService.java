/*
 * Builds a time-series measurement quality assessment request from the element's fields, runs the
 * RetrieveMeasurementQualityAssessments routine once, and writes its results back into the same
 * element as nested item lists. change creates two empty lists and hands them to the populate
 * step, which configures the routine, invokes it and appends its two outputs to them. Each update
 * step then runs only if its list gained entries, turning the data objects into DataElement rows.
 * Blank or absent optional inputs are left unset on the routine rather than passed as empty
 * values.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentData;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentDataList;
import com.norritec.d1.domain.admin.usageRule.routines.RetrieveMeasurementQualityAssessments;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This service is to retrieve time-series measurement quality assessment
 */

public class RetrieveMeasurementQualityAssessmentService extends RetrieveMeasurementQualityAssessmentService_Gen {

  /**
   * The change method invokes the collaborator and populate time-series measurement quality
   * assessment data.
   */
  @Override
  protected void change(DataElement element) throws ApplicationError {
    // These lists are owned here and filled in place by the populate step through addAll, so they
    // are never null by the time the size checks below run.
    List<SourceMeasurementQualityAssessmentDataList> sourceMeasurementQualityAssessmentList =
        new ArrayList<>();

    List<HighlightDateandConditionData> highlightDateTimeDataList = new ArrayList<>();

    populateSourceMeasurementQualityAssessmentsAndHighlightDateTimes(element,
        sourceMeasurementQualityAssessmentList, highlightDateTimeDataList);

    // When the routine returns no assessments, the update step is skipped and no assessment output
    // list is written to the element.
    if (notNull(sourceMeasurementQualityAssessmentList)
        && sourceMeasurementQualityAssessmentList.size() > 0) {
      updateMeasurementQualityAssessmentList(sourceMeasurementQualityAssessmentList, element);
    }

    if (notNull(highlightDateTimeDataList) && highlightDateTimeDataList.size() > 0) {
      updateHighlightDateTimesList(highlightDateTimeDataList, element);
    }

    // Called only after both output lists have been written, so it sees the element in its final
    // state.
    setOverrideResultForChange(element);
  }

  /**
   * Precondition: both lists must be non-null, because results are appended to them rather than
   * returned.
   */
  private void populateSourceMeasurementQualityAssessmentsAndHighlightDateTimes(
      DataElement element,
      List<SourceMeasurementQualityAssessmentDataList> sourceMeasurementQualityAssessmentList,
      List<HighlightDateandConditionData> highlightDateTimeDataList) {

    RetrieveMeasurementQualityAssessments retrieveMeasurementQualityAssessments =
        RetrieveMeasurementQualityAssessments.Factory.newInstance();

    // Set all service input data
    retrieveMeasurementQualityAssessments
        .setMeasuringComponentId(element.getString(STRUCTURE.MEASR_COMP_ID));
    retrieveMeasurementQualityAssessments.setStartDateTime(element.get(STRUCTURE.START_DTTM));
    retrieveMeasurementQualityAssessments.setEndDateTime(element.get(STRUCTURE.END_DTTM));
    retrieveMeasurementQualityAssessments
        .setValueIdentifierTypeLookup(element.get(STRUCTURE.VALUE_ID_TYPE_FLG));
    // The unit of measure code is wrapped in an id and resolved to its entity before being passed,
    // unlike the time-of-use map further down, which is passed as an id.
    retrieveMeasurementQualityAssessments
        .setUom(new UnitOfMeasureD1_Id(element.get(STRUCTURE.UOM)).getEntity());
    retrieveMeasurementQualityAssessments.setMeasurementQualityAssessmentMethod(
        element.get(STRUCTURE.MSRMT_QUALITY_ASSMT_METHOD_FLG));
    retrieveMeasurementQualityAssessments
        .setProcessingMode(element.get(STRUCTURE.PROCESS_MODE));
    retrieveMeasurementQualityAssessments
        .setCalculateFunction(element.get(STRUCTURE.CALC_FUNC_FLG));
    // Range bounds arrive as strings, and only non-blank ones are parsed; for example "250"
    // becomes BigInteger 250, while text such as "2.5" makes the BigInteger constructor throw
    // NumberFormatException.
    if (notBlank(element.getString(STRUCTURE.BOTTOM_RANGE_VALUE_CONDITION))) {
      retrieveMeasurementQualityAssessments.setBottomRangeValueCondition(
          new BigInteger(element.getString(STRUCTURE.BOTTOM_RANGE_VALUE_CONDITION)));
    }
    if (notBlank(element.getString(STRUCTURE.TOP_RANGE_VALUE_CONDITION))) {
      retrieveMeasurementQualityAssessments
          .setTopRangeValueCondition(new BigInteger(
              element.getString(STRUCTURE.TOP_RANGE_VALUE_CONDITION)));
    }
    // The map id is passed as an id object and is not resolved to an entity here.
    if (notBlank(element.getString(STRUCTURE.TOU_MAP_ID))) {
      retrieveMeasurementQualityAssessments
          .setTouMapId(new TimeOfUseMapD1_Id(element.getString(STRUCTURE.TOU_MAP_ID)));
    }
    if (notBlank(element.getString(STRUCTURE.MSRMT_COND_LOW_RANGE))) {
      retrieveMeasurementQualityAssessments
          .setMeasurementConditionLowRange(new BigInteger(
              element.getString(STRUCTURE.MSRMT_COND_LOW_RANGE)));
    }
    if (notBlank(element.getString(STRUCTURE.MSRMT_COND_HIGH_RANGE))) {
      retrieveMeasurementQualityAssessments
          .setMeasurementConditionHighRange(new BigInteger(
              element.getString(STRUCTURE.MSRMT_COND_HIGH_RANGE)));
    }
    // isTrue is called only when the flag is present, so a missing value leaves this setter
    // uncalled instead of failing.
    if (notNull(element.get(STRUCTURE.START_MEASUREMENT_INCLUDED))) {
      retrieveMeasurementQualityAssessments
          .setStartDateTimeMeasurementIncluded(
              element.get(STRUCTURE.START_MEASUREMENT_INCLUDED).isTrue());
    }
    // This flag is passed through as-is, without conversion to a boolean.
    if (notNull(element.get(STRUCTURE.PRFM_MSRMT_QLTY_ASSMT_FLG))) {
      retrieveMeasurementQualityAssessments
          .setPerformMeasurementQualityAssessment(
              element.get(STRUCTURE.PRFM_MSRMT_QLTY_ASSMT_FLG));
    }

    // Set up input Interval Consumption data element list
    ItemList intervalConsumptionDataElementList = element
        .getList(STRUCTURE.list_INTERVAL_CONSUMPTION_DATA_LIST.name);
    // execute only when consumption data exists
    if (notNull(intervalConsumptionDataElementList)
        && intervalConsumptionDataElementList.size() > 0) {
      // create List of intervalConsumptionData
      List<IntervalConsumptionData> intervalConsumptionList = new ArrayList<>();
      // declare the intervalConsumptionData variable
      IntervalConsumptionData intervalConsumptionData = null;
      // iterate over each element of the intervalConsumptionDataElementList
      Iterator intervalConsumptionDataElementListIter = intervalConsumptionDataElementList
          .iterator();

      // Each input row becomes a new IntervalConsumptionData holding its date-time, quantity and
      // condition, and rows keep their input order; the raw iterator requires the cast to
      // DataElement.
      while (intervalConsumptionDataElementListIter.hasNext()) {
        DataElement intervalConsumptionDataElement = (DataElement) intervalConsumptionDataElementListIter
            .next();
        intervalConsumptionData = IntervalConsumptionData.Factory.newInstance();
        intervalConsumptionData
            .setLocalDateTime(
                intervalConsumptionDataElement
                    .get(STRUCTURE.list_INTERVAL_CONSUMPTION_DATA_LIST.INTRVAL_DATA_DTTM));
        intervalConsumptionData
            .setConsumptionAmount(
                intervalConsumptionDataElement
                    .get(STRUCTURE.list_INTERVAL_CONSUMPTION_DATA_LIST.INTRVAL_DATA_QUANTITY));
        intervalConsumptionData
            .setCondition(
                intervalConsumptionDataElement
                    .get(STRUCTURE.list_INTERVAL_CONSUMPTION_DATA_LIST.INTRVAL_DATA_CONDITION));
        intervalConsumptionList.add(intervalConsumptionData);
      }
      // Set only when at least one row exists, so with no consumption rows the routine never
      // receives an interval list.
      retrieveMeasurementQualityAssessments
          .setIntervalConsumptionList(intervalConsumptionList);
    }

    // Invoke collaborator to retrieve time-series measurement quality assessment data
    retrieveMeasurementQualityAssessments.retrieveMeasurementQualityAssessments();

    // Expects both getters to return collections, because ArrayList.addAll throws
    // NullPointerException when given null.
    sourceMeasurementQualityAssessmentList
        .addAll(retrieveMeasurementQualityAssessments
            .getSourceMeasurementQualityAssessmentList());

    highlightDateTimeDataList
        .addAll(retrieveMeasurementQualityAssessments.getHighlightDateTimeDataList());
  }

  /**
   * Maps each routine result to one output row holding an optional TOU id, the data quality
   * assessment flag and, when present, a nested list of source measurements. For example, two
   * results where the first has three source entries and the second has none give two rows: the
   * first with a nested list of three, the second with no nested list.
   */
  private void updateMeasurementQualityAssessmentList(
      List<SourceMeasurementQualityAssessmentDataList> sourceMeasurementQualityAssessmentList,
      DataElement element) {
    // Rows are collected in a plain Java list and attached all at once through setList after the
    // loop.
    ItemList<DataElement> sourceMeasurementQualityAssessmentsItemList = element
        .newList(STRUCTURE.list_MEASUREMENT_QUALITY_ASSESSMENT_LIST.name);
    List<DataElement> sourceMeasurementQualityAssessmentsList = new ArrayList<>();

    for (SourceMeasurementQualityAssessmentDataList dataList : sourceMeasurementQualityAssessmentList) {
      DataElement sourceMeasurementQualityAssessmentsElement = new DataElement();

      // TOU is written only when the result has one, and it is stored as its id value rather than
      // as the entity.
      if (notNull(dataList.getTou())) {
        sourceMeasurementQualityAssessmentsElement
            .put(STRUCTURE.list_MEASUREMENT_QUALITY_ASSESSMENT_LIST.TOU,
                dataList.getTou().getId().getIdValue());
      }

      sourceMeasurementQualityAssessmentsElement.put(
          STRUCTURE.list_MEASUREMENT_QUALITY_ASSESSMENT_LIST.DATA_QLTY_ASSESSMENT_FLG,
          dataList.getDataQualityAssessmentFlag());

      List<SourceMeasurementQualityAssessmentData> sourceMeasurementQualityAssessmentDataList = dataList
          .getSourceMeasurementQualityAssessmentDataList();

      if (notNull(sourceMeasurementQualityAssessmentDataList)
          && sourceMeasurementQualityAssessmentDataList.size() > 0) {
        // A fresh nested list is created for each assessment row and attached to that row, not to
        // the top-level element's list.
        ItemList<DataElement> sourceMeasurementItemList = element
            .newList(STRUCTURE.list_SOURCE_MEASUREMENT_QUALITY_LIST.name);
        List<DataElement> sourceMeasurementList = new ArrayList<>();

        for (SourceMeasurementQualityAssessmentData sourceMeasurementQualityAssessmentData : sourceMeasurementQualityAssessmentDataList) {
          DataElement sourceMeasurementElement = new DataElement();
          // Sequence, condition, count and quantity are copied one-to-one, so the nested rows keep
          // the routine's order.
          sourceMeasurementElement.put(STRUCTURE.list_SOURCE_MEASUREMENT_QUALITY_LIST.SOURCE_MEASUREMENT_SEQNO,
              sourceMeasurementQualityAssessmentData.getSequence());
          sourceMeasurementElement
              .put(STRUCTURE.list_SOURCE_MEASUREMENT_QUALITY_LIST.SOURCE_MEASUREMENT_CONDITION,
                  sourceMeasurementQualityAssessmentData.getMeasurementCondition());
          sourceMeasurementElement.put(STRUCTURE.list_SOURCE_MEASUREMENT_QUALITY_LIST.SOURCE_MEASUREMENT_COUNT,
              sourceMeasurementQualityAssessmentData.getMeasurementCount());
          sourceMeasurementElement
              .put(STRUCTURE.list_SOURCE_MEASUREMENT_QUALITY_LIST.SOURCE_MEASUREMENT_QUANTITY,
                  sourceMeasurementQualityAssessmentData.getMeasurementQuantity());

          sourceMeasurementList.add(sourceMeasurementElement);
        }
        // Replaces the nested list's content with the collected rows before the list is attached
        // to its parent row.
        sourceMeasurementItemList.setList(sourceMeasurementList);
        sourceMeasurementQualityAssessmentsElement.addList(sourceMeasurementItemList);
      }

      sourceMeasurementQualityAssessmentsList.add(sourceMeasurementQualityAssessmentsElement);
    }
    // Done after the loop, so the output list holds every assessment row in the routine's order.
    sourceMeasurementQualityAssessmentsItemList
        .setList(sourceMeasurementQualityAssessmentsList);
  }

  /**
   * Writes one output row per highlight entry, carrying its date-time and condition in the same
   * order the routine returned them.
   */
  private void updateHighlightDateTimesList(
      List<HighlightDateandConditionData> highlightDateTimeDataList,
      DataElement element) {
    ItemList<DataElement> highlightDateTimeItemList = element
        .newList(STRUCTURE.list_HIGHLIGHT_DATE_TIME_LIST.name);
    List<DataElement> highlightDateTimeList = new ArrayList<>();

    for (HighlightDateandConditionData highlightDateandConditionData : highlightDateTimeDataList) {
      DataElement highlightDateTimeElement = new DataElement();

      highlightDateTimeElement
          .put(STRUCTURE.list_HIGHLIGHT_DATE_TIME_LIST.HIGHLIGHT_DATE_TIME,
              highlightDateandConditionData.getHighlightDateTime());
      highlightDateTimeElement
          .put(STRUCTURE.list_HIGHLIGHT_DATE_TIME_LIST.HIGHLIGHT_DATE_TIME_CONDITION,
              highlightDateandConditionData.getHighlightCondition());
      highlightDateTimeList.add(highlightDateTimeElement);
    }
    // The list's content is set once here, so the output list is fully built before it is filled.
    highlightDateTimeItemList.setList(highlightDateTimeList);
  }
}
