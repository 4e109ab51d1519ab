/*
 * Provides typed access to the thirty soft parameters of the period-based interval data extract
 * algorithm, at positions 0 to 29, with the same names and positions as
 * IntervalDataExtractByIMDAlgComp_Gen. The getters for positions 0, 1, 2, 5, 8, 11 and 20 report
 * an unset value. Positions 22, 25 and 27 are converted to lookups and validated, and the other
 * positions come back as configured, possibly null. validateParameterTypes runs every getter once,
 * in position order, to surface all missing required values and bad lookup codes together.
 */
package com.norritec.d1.domain.intervalDataExtract.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.DateTimeFormatLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.EstimationIndicatorValLookup;
import com.norritec.d1.api.lookup.UtcOffsetOptionLookup;

public abstract class IntervalDataExtractByPeriodAlgComp_Gen
	extends AbstractAlgorithmComponent implements IntervalDataExtractByPeriodAlgComp{
		/**
		 * The position argument selects the configured slot; renumbering it would silently read
		 * another parameter.
		 */
		public final String getSnapshotDA(){
			String result = getSoftParameter(0);
			// When the value is absent, the parameter's name and position are passed to
			// reportRequiredParameter.
			if (result == null){
				reportRequiredParameter("snapshotDA", 0);
			}
			return result;
		}

		public final String getCharacterEncoding(){
			String result = getSoftParameter(1);
			if (result == null){
				reportRequiredParameter("characterEncoding", 1);
			}
			return result;
		}

		public final Bool getAllowFrequentScalar(){
			// A Bool read through the boolean accessor; only this flag is null-checked, while the
			// one at position 23 is not.
			Bool result = getBooleanSoftParameter(2);
			if (result == null){
				reportRequiredParameter("allowFrequentScalar", 2);
			}
			return result;
		}

		/**
		 * No check is made, so a null comes back when the top range condition is not configured,
		 * and the same holds for the bottom one.
		 */
		public final String getTopRangeMeasurementCondition(){
			String result = getSoftParameter(3);
			return result;
		}

		public final String getBottomRangeMeasurementCondition(){
			String result = getSoftParameter(4);
			return result;
		}

		/**
		 * First of the four required XPath slots; the others are positions 8 and 11, plus the
		 * delimiter at 20.
		 */
		public final String getXpathForSPId(){
			String result = getSoftParameter(5);
			if (result == null){
				reportRequiredParameter("xpathForSPId", 5);
			}
			return result;
		}

		public final String getXpathForCISSPId(){
			String result = getSoftParameter(6);
			return result;
		}

		public final String getXpathForCISSAId(){
			String result = getSoftParameter(7);
			return result;
		}

		public final String getXpathForUOM(){
			String result = getSoftParameter(8);
			if (result == null){
				reportRequiredParameter("xpathForUOM", 8);
			}
			return result;
		}

		public final String getXpathForSPI(){
			String result = getSoftParameter(9);
			return result;
		}

		public final String getXpathForSQI(){
			String result = getSoftParameter(10);
			return result;
		}

		public final String getXpathForMsrmtVal(){
			String result = getSoftParameter(11);
			if (result == null){
				reportRequiredParameter("xpathForMsrmtVal", 11);
			}
			return result;
		}

		public final String getXpathForMsrmtDate(){
			String result = getSoftParameter(12);
			return result;
		}

		public final String getXpathForMsrmtTime(){
			String result = getSoftParameter(13);
			return result;
		}

		/**
		 * The optional getters between positions 12 and 19 pass the configured text straight
		 * through.
		 */
		public final String getXpathForEstimateIndicator(){
			String result = getSoftParameter(14);
			return result;
		}

		public final String getXpathForTOU(){
			String result = getSoftParameter(15);
			return result;
		}

		public final String getXpathForStartDate(){
			String result = getSoftParameter(16);
			return result;
		}

		public final String getXpathForStartTime(){
			String result = getSoftParameter(17);
			return result;
		}

		public final String getXpathForEndDate(){
			String result = getSoftParameter(18);
			return result;
		}

		public final String getXpathForEndTime(){
			String result = getSoftParameter(19);
			return result;
		}

		public final String getDelimiter(){
			String result = getSoftParameter(20);
			if (result == null){
				reportRequiredParameter("delimiter", 20);
			}
			return result;
		}

		public final String getPostScript(){
			String result = getSoftParameter(21);
			return result;
		}

		/**
		 * Converts the stored text with LookupHelper, then validates the lookup under the same
		 * name and index; the date-time format and estimation indicator getters repeat this
		 * pattern.
		 */
		public final UtcOffsetOptionLookup getUtcOffsetOption(){
			String value = getSoftParameter(22);
			UtcOffsetOptionLookup lookup = (UtcOffsetOptionLookup) LookupHelper.getLookupInstance(UtcOffsetOptionLookup.class, value);
			validateSoftLookup("utcOffsetOption", 22, lookup);
			return lookup;
		}

		public final Bool getIncludeMeasurementCondition(){
			// Unset means a null result here, since nothing checks it.
			Bool result = getBooleanSoftParameter(23);
			return result;
		}

		public final String getXpathForMeasurementCondition(){
			String result = getSoftParameter(24);
			return result;
		}

		public final DateTimeFormatLookup getDateTimeFormat(){
			String value = getSoftParameter(25);
			DateTimeFormatLookup lookup = (DateTimeFormatLookup) LookupHelper.getLookupInstance(DateTimeFormatLookup.class, value);
			validateSoftLookup("dateTimeFormat", 25, lookup);
			return lookup;
		}

		/**
		 * Placed after the date-time format in the file; only its index of 26 matters.
		 */
		public final String getXpathForMCId(){
			String result = getSoftParameter(26);
			return result;
		}

		public final EstimationIndicatorValLookup getEstimationIndicatorVal(){
			String value = getSoftParameter(27);
			EstimationIndicatorValLookup lookup = (EstimationIndicatorValLookup) LookupHelper.getLookupInstance(EstimationIndicatorValLookup.class, value);
			validateSoftLookup("estimationIndicatorVal", 27, lookup);
			return lookup;
		}

		/**
		 * Both device identifier type slots, 28 and 29, are optional.
		 */
		public final String getDeviceIdentiferType1(){
			String result = getSoftParameter(28);
			return result;
		}

		public final String getDeviceIdentiferType2(){
			String result = getSoftParameter(29);
			return result;
		}

		/**
		 * Every getter is invoked here purely for its checks, and the return values are dropped;
		 * leaving a getter out of this list means this method does not check it.
		 */
		protected final void validateParameterTypes(){
			getSnapshotDA();
			getCharacterEncoding();
			getAllowFrequentScalar();
			getTopRangeMeasurementCondition();
			getBottomRangeMeasurementCondition();
			getXpathForSPId();
			getXpathForCISSPId();
			getXpathForCISSAId();
			getXpathForUOM();
			getXpathForSPI();
			getXpathForSQI();
			getXpathForMsrmtVal();
			getXpathForMsrmtDate();
			getXpathForMsrmtTime();
			getXpathForEstimateIndicator();
			getXpathForTOU();
			getXpathForStartDate();
			getXpathForStartTime();
			getXpathForEndDate();
			getXpathForEndTime();
			getDelimiter();
			getPostScript();
			getUtcOffsetOption();
			getIncludeMeasurementCondition();
			getXpathForMeasurementCondition();
			getDateTimeFormat();
			getXpathForMCId();
			getEstimationIndicatorVal();
			getDeviceIdentiferType1();
			// Position 29 closes the list, matching the thirty getters above.
			getDeviceIdentiferType2();
		}

	}
