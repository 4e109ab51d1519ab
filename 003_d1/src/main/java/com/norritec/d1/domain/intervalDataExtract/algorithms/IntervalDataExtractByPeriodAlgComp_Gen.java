package com.norritec.d1.domain.intervalDataExtract.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.UtcOffsetOptionLookup;

/**
 * Reads the 25 soft parameters by position, 0 to 24, matching the by-IMD component slot for slot.
 * Each getter's index fixes which configured value it reads, so indexes must stay unique and keep
 * the parameter order.
 */
public abstract class IntervalDataExtractByPeriodAlgComp_Gen extends AbstractAlgorithmComponent implements
    IntervalDataExtractByPeriodAlgComp {
  /**
   * Returns the Snapshot DA parameter.
   */
  public final String getSnapshotDA() {
    // Required: a missing value is reported under its name and slot, 0 here. The null result is
    // still returned after reporting.
    String result = this.getSoftParameter(0);

    if (result == null) {
      this.reportRequiredParameter("snapshotDA", 0);
    }

    return result;
  }

  /**
   * Returns the Character Encoding parameter.
   */
  public final String getCharacterEncoding() {
    String result = this.getSoftParameter(1);

    if (result == null) {
      this.reportRequiredParameter("characterEncoding", 1);
    }

    return result;
  }

  /**
   * Returns the Allow Frequent Scalar parameter.
   */
  public final Bool getAllowFrequentScalar() {
    // Read as a Bool and required, like slots 0 and 1.
    Bool result = this.getBooleanSoftParameter(2);

    if (result == null) {
      this.reportRequiredParameter("allowFrequentScalar", 2);
    }

    return result;
  }

  /**
   * Returns the Top Range Measurement Condition parameter.
   */
  public final String getTopRangeMeasurementCondition() {
    // Optional: a missing value comes back as null with no report, so callers must handle null.
    String result = this.getSoftParameter(3);

    return result;
  }

  /**
   * Returns the Bottom Range Measurement Condition parameter.
   */
  public final String getBottomRangeMeasurementCondition() {
    String result = this.getSoftParameter(4);

    return result;
  }

  /**
   * Returns the XPath for SP Id parameter.
   */
  public final String getXpathForSPId() {
    String result = this.getSoftParameter(5);

    if (result == null) {
      this.reportRequiredParameter("xpathForSPId", 5);
    }

    return result;
  }

  /**
   * Returns the XPath for CIS SP Id parameter.
   */
  public final String getXpathForCISSPId() {
    String result = this.getSoftParameter(6);

    if (result == null) {
      this.reportRequiredParameter("xpathForCISSPId", 6);
    }

    return result;
  }

  /**
   * Returns the XPath for CIS SA Id parameter.
   */
  public final String getXpathForCISSAId() {
    String result = this.getSoftParameter(7);

    if (result == null) {
      this.reportRequiredParameter("xpathForCISSAId", 7);
    }

    return result;
  }

  /**
   * Returns the XPath for UOM parameter.
   */
  public final String getXpathForUOM() {
    String result = this.getSoftParameter(8);

    if (result == null) {
      this.reportRequiredParameter("xpathForUOM", 8);
    }

    return result;
  }

  /**
   * Returns the XPath for SPI parameter.
   */
  public final String getXpathForSPI() {
    String result = this.getSoftParameter(9);

    if (result == null) {
      this.reportRequiredParameter("xpathForSPI", 9);
    }

    return result;
  }

  /**
   * Returns the XPath for SQI parameter.
   */
  public final String getXpathForSQI() {
    String result = this.getSoftParameter(10);

    if (result == null) {
      this.reportRequiredParameter("xpathForSQI", 10);
    }

    return result;
  }

  /**
   * Returns the XPath for Msrmt Val parameter.
   */
  public final String getXpathForMsrmtVal() {
    String result = this.getSoftParameter(11);

    if (result == null) {
      this.reportRequiredParameter("xpathForMsrmtVal", 11);
    }

    return result;
  }

  /**
   * Returns the XPath for Msrmt Date parameter.
   */
  public final String getXpathForMsrmtDate() {
    // Slots 12 to 19 are all optional and may return null. Slots 5 to 11 above are required.
    String result = this.getSoftParameter(12);

    return result;
  }

  /**
   * Returns the XPath for Msrmt Time parameter.
   */
  public final String getXpathForMsrmtTime() {
    String result = this.getSoftParameter(13);

    return result;
  }

  /**
   * Returns the XPath for Estimate Indicator parameter.
   */
  public final String getXpathForEstimateIndicator() {
    String result = this.getSoftParameter(14);

    return result;
  }

  /**
   * Returns the XPath for TOU parameter.
   */
  public final String getXpathForTOU() {
    String result = this.getSoftParameter(15);

    return result;
  }

  /**
   * Returns the XPath for Start Date parameter.
   */
  public final String getXpathForStartDate() {
    String result = this.getSoftParameter(16);

    return result;
  }

  /**
   * Returns the XPath for Start Time parameter.
   */
  public final String getXpathForStartTime() {
    String result = this.getSoftParameter(17);

    return result;
  }

  /**
   * Returns the XPath for End Date parameter.
   */
  public final String getXpathForEndDate() {
    String result = this.getSoftParameter(18);

    return result;
  }

  /**
   * Returns the XPath for End Time parameter.
   */
  public final String getXpathForEndTime() {
    String result = this.getSoftParameter(19);

    return result;
  }

  /**
   * Returns the Delimiter parameter.
   */
  public final String getDelimiter() {
    // Required, although its neighbours 12 to 19 and 21 are optional.
    String result = this.getSoftParameter(20);

    if (result == null) {
      this.reportRequiredParameter("delimiter", 20);
    }

    return result;
  }

  /**
   * Returns the Post Script parameter.
   */
  public final String getPostScript() {
    String result = this.getSoftParameter(21);

    return result;
  }

  /**
   * Returns the UTC Offset Option parameter.
   */
  public final UtcOffsetOptionLookup getUtcOffsetOption() {
    // Slot 22 gets no null check here. The raw code becomes a lookup, and validateSoftLookup
    // checks that lookup against this name and slot before it is returned.
    String lookupValue = this.getSoftParameter(22);
    UtcOffsetOptionLookup lookup = (UtcOffsetOptionLookup) LookupHelper.getLookupInstance(UtcOffsetOptionLookup.class, lookupValue);
    this.validateSoftLookup("utcOffsetOption", 22, lookup);
    return  lookup;
  }

  /**
   * Returns the Include Measurement Condition parameter.
   */
  public final Bool getIncludeMeasurementCondition() {
    // Optional Bool: an unset value comes back as null, not false.
    Bool result = this.getBooleanSoftParameter(23);

    return result;
  }

  /**
   * Returns the XPath for Measurement Condition parameter.
   */
  public final String getXpathForMeasurementCondition() {
    String result = this.getSoftParameter(24);

    return result;
  }

  /**
   * Validates the parameters by reading each one.
   */
  protected final void validateParameterTypes() {
    // Calls every getter so that all required-value reports and the lookup check run together, in
    // slot order 0 to 24. Any getter added later must be called here too, or its checks are
    // skipped during validation.
    this.getSnapshotDA();
    this.getCharacterEncoding();
    this.getAllowFrequentScalar();
    this.getTopRangeMeasurementCondition();
    this.getBottomRangeMeasurementCondition();
    this.getXpathForSPId();
    this.getXpathForCISSPId();
    this.getXpathForCISSAId();
    this.getXpathForUOM();
    this.getXpathForSPI();
    this.getXpathForSQI();
    this.getXpathForMsrmtVal();
    this.getXpathForMsrmtDate();
    this.getXpathForMsrmtTime();
    this.getXpathForEstimateIndicator();
    this.getXpathForTOU();
    this.getXpathForStartDate();
    this.getXpathForStartTime();
    this.getXpathForEndDate();
    this.getXpathForEndTime();
    this.getDelimiter();
    this.getPostScript();
    this.getUtcOffsetOption();
    this.getIncludeMeasurementCondition();
    this.getXpathForMeasurementCondition();
  }
}
