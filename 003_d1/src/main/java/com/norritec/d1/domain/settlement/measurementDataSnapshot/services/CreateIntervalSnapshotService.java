/*
 * Turns a time-ordered list of interval readings for one usage subscription into daily snapshot
 * rows, each holding up to 100 interval values in numbered slots. The change method walks the list
 * and converts each interval start to the subscription's local legal time. It opens a new row
 * whenever that local date changes. Gaps between readings, intervals before the first reading on
 * its day and intervals after the final reading are written as zero values and mark the row as
 * missing, while spacing that does not fit the snapshot type's interval length adds an error. Each
 * finished row gets an irregular-data flag from the first condition mapping range that holds the
 * lowest measurement condition seen in that row.
 */
package com.norritec.d1.domain.settlement.measurementDataSnapshot.services;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.MissingIntervalLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;

/**
 * Only change and its slot helper live here; field names come from the STRUCTURE constants, and
 * the result goes back through setOverrideResultForChange.
 */
public class CreateIntervalSnapshotService extends CreateIntervalSnapshotService_Gen{
//	 Subscription Id
	// Measurement Data Snapshot Type
	// Measurement Date Interval List
	// Condition Mapping List
	// -- Measurement Condition From
	// -- Measurement Condition To
	// -- Irregular Data Flag
		protected void change (DataElement item) 
		throws ApplicationError  {
			
			// The finally block runs setOverrideResultForChange even when a step throws, for
			// example when new BigInteger meets a non-numeric condition string and throws
			// NumberFormatException.
			try {
					// These three strings are copied unchanged into the header fields of every
					// snapshot row the method opens.
					String measurementDataSnapshotTypeStr = (String) item.get(STRUCTURE.MSRMT_DATA_SNAP_TYPE_CD);
					String usIdStr = (String) item.get(STRUCTURE.US_ID);
					String transactionIdStr = (String) item.get(STRUCTURE.TRANS_ID);
					// Each entry is compared only with the entry before it, so the list must
					// arrive in ascending time order for gap detection to work.
					ItemList<DataElement> measurementList = item.getList(STRUCTURE.list_INTERVAL_LIST.name);
					// May be null; then no row ever gets an irregular-data flag.
					ItemList<DataElement> conditionalFormulaList = item.getList(STRUCTURE.list_CONDITION_MAPPING_LIST.name);

					// The snapshot type is read only for its interval length, which drives every
					// step and spacing check below.
					MeasurementDataSnapshotType mdsType = ((MeasurementDataSnapshotType) new MeasurementDataSnapshotType_Id(measurementDataSnapshotTypeStr).getEntity());
					UsageSubscription_Id usId = new UsageSubscription_Id(usIdStr);

					// One interval length serves as both the expected spacing and the fill step;
					// with 15 minutes, starts at 10:00 and 10:15 count as contiguous.
					TimeInterval mdsTypeSPI = mdsType.getSecondsPerInterval(); 
					TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();
					// Every local-time conversion passes both zones: the installation zone and the
					// zone stored on the subscription.
					TimeZone settlementItemTimeZone = ((TimeZone) new TimeZone_Id(((UsageSubscription) usId.getEntity()).getTimeZone()).getEntity());

					ItemList<DataElement> outputList = item.newList(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.name);

					// The first row exists before the loop so the first reading has a target;
					// later rows replace this reference and are obtained from outputList the same
					// way.
					DataElement snapshotElement = outputList.newDataElement();
					// Next free slot in the current row, passed to putSnapshotMeasurementValue; it
					// goes back to 0 whenever a new row starts.
					int index = 0;
					// Starting value for the running minimum, so any smaller reading condition
					// replaces it; a row holding only filler zeros keeps it and so matches only a
					// mapping range that contains this value.
					BigInteger smallestMeasCond = new BigInteger("999999999999");
					BigInteger measCond = new BigInteger("0");

					// Holds each reading's INTERVAL_START_DTTM moved back by one interval, still
					// unshifted; all gap arithmetic and stored START_DTTM values use this form.
					DateTime intervalStartDateTime = null;
					// Cursor for gap filling: the start of the last interval written, whether real
					// or zero.
					DateTime intervalStartDateTimePrevious = null;
					
					// Only the local legal form decides which date a row belongs to; it is never
					// stored as START_DTTM.
					DateTime localIntervalStartDateTime = null;
					DateTime localIntervalStartDateTimeMissing = null;
					Date snapshotLocalDate = null;
					// Holds the sign of whichever comparison ran last: positive means a gap,
					// negative means a misfit or an earlier date, zero means contiguous or same
					// day.
					int quarterlyDateComparison = 0;
					ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();

					//Start: If the incoming measurement list is not empty
					if (notNull(measurementList) && !measurementList.isEmpty()){
						
						// Iterate through each measurement block
						for (DataElement measurementElem: measurementList) {
							
							//Get startDttm
							intervalStartDateTime = ((DateTime) measurementElem.get(STRUCTURE.list_INTERVAL_LIST.INTERVAL_START_DTTM)).subtract(mdsTypeSPI);
 
							//Get measurement date
							localIntervalStartDateTime = shiftLegalDateTime.shiftToLegal(installationTimeZone, settlementItemTimeZone, intervalStartDateTime);

							//If previous start date is undefined, set the previousStartDate to the first out of the list.
							if(intervalStartDateTimePrevious == null){
								// For the first reading the comparison keeps its initial 0, so
								// neither the gap path nor the error path runs.
								intervalStartDateTimePrevious = intervalStartDateTime;
							}
							else{
								// Compares current start minus one interval with the previous
								// start: with 15 minutes and previous 10:00, current 10:15 gives
								// 10:00 and 0; current 10:45 gives 10:30, which is positive, so
								// 10:15 and 10:30 are missing.
								quarterlyDateComparison = (intervalStartDateTime.subtract(mdsTypeSPI)).compareTo(intervalStartDateTimePrevious);
							}
							
							//If there is a difference between the previous and the current interval, fill in the gaps with measurement values = 0  
							if (quarterlyDateComparison > 0){
								
								// Each pass writes one zero for the interval right after the
								// cursor, then moves the cursor forward one interval.
								while(quarterlyDateComparison > 0){
									// The missing interval's local date decides whether the gap
									// has crossed into a new local day, so each zero lands in the
									// row for its own date.
									localIntervalStartDateTimeMissing = (DateTime) shiftLegalDateTime.shiftToLegal(installationTimeZone, settlementItemTimeZone, intervalStartDateTimePrevious.add(mdsTypeSPI));
									
									// if the snapshot date is defined and differs from the missing interval date, close the current snapshot and start a new one
									if (notNull(snapshotLocalDate) && notNull(localIntervalStartDateTimeMissing) && snapshotLocalDate.compareTo(localIntervalStartDateTimeMissing.getDate()) != 0){
										
										//Check for valid measurement conditions  
										if (notNull(conditionalFormulaList)) {
											for(DataElement conditionalFormulaElem : conditionalFormulaList){                                 
												// compareTo not -1 means the minimum is at least
												// FROM, and not 1 means at most TO, so both ends are
												// inclusive: with FROM 10 and TO 20, a minimum of 20
												// matches but 21 does not.
												if(smallestMeasCond.compareTo(new BigInteger(conditionalFormulaElem.get(STRUCTURE.list_CONDITION_MAPPING_LIST.MSRMT_COND_FROM)))!= -1 
														&& smallestMeasCond.compareTo(new BigInteger(conditionalFormulaElem.get(STRUCTURE.list_CONDITION_MAPPING_LIST.MSRMT_COND_TO))) != 1  ){
													snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.IRREGULAR_DATA_FLG,	conditionalFormulaElem.get(STRUCTURE.list_CONDITION_MAPPING_LIST.IRREGULAR_DATA_FLG));
													// The first matching range wins; later overlapping
													// ranges are ignored.
													break;
												}  
											}
										}

										// Aggregation reset
										index = 0;
										// Resetting the minimum here keeps conditions from the
										// closed day out of the new row's flag.
										smallestMeasCond = new BigInteger("999999999999");
										
										// Must be set before the header fields below, which store
										// this date on the new row.
										snapshotLocalDate = localIntervalStartDateTimeMissing.getDate();
																			
										// Add new measurement element to output.
										snapshotElement = outputList.newDataElement();
										
										// The new row begins at the first missing interval of the
										// new day, in unshifted time.
										snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.START_DTTM, intervalStartDateTimePrevious.add(mdsTypeSPI));
										snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.D1_LOCAL_DT, snapshotLocalDate);
										snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_DATA_SNAP_TYPE_CD, measurementDataSnapshotTypeStr);
										snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.US_ID, usIdStr);
										snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.TRANS_ID, transactionIdStr);
									}

									// The flag sits on the whole row, not on a slot, and nothing
									// in this method clears it once set.
									snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MISS_INTV_FLG, MissingIntervalLookup.constants.MISSING);
									
									putSnapshotMeasurementValue(snapshotElement, index, "0");
									
									// Moving the cursor and the slot together keeps each zero in
									// the slot that matches its interval.
									intervalStartDateTimePrevious = intervalStartDateTimePrevious.add(mdsTypeSPI);
									index = index+1;
									
									// Worked case: previous 10:00, current 10:40, 15 minutes.
									// 10:25 > 10:00 fills 10:15; 10:25 > 10:15 fills 10:30; 10:25
									// < 10:30 turns negative, so the loop ends.
									quarterlyDateComparison = (intervalStartDateTime.subtract(mdsTypeSPI)).compareTo(intervalStartDateTimePrevious);
									
									//If the next incoming interval (minus value) is less than the previous interval add an error 
									if (quarterlyDateComparison < 0){
										// Reached when the gap is not a whole number of intervals,
										// as in the 10:40 case; the difference passed is between
										// the incoming start and the advanced cursor.
										addError(MessageRepository.eitherSourceOrTargetSpiIsInvalid(intervalStartDateTime.difference(intervalStartDateTimePrevious),mdsTypeSPI));
									}
								}
							}
							else if (quarterlyDateComparison < 0){
								// Reached when the reading starts less than one interval after the
								// previous one, for example previous 10:00 and current 10:10, or
								// when the order runs backwards.
								addError(MessageRepository.eitherSourceOrTargetSpiIsInvalid(intervalStartDateTime.difference(intervalStartDateTimePrevious),mdsTypeSPI));
							}
						
							// Must come after the gap loop, which used the old value as its
							// cursor; the backfill below also reads it to restore the first
							// reading's start.
							intervalStartDateTimePrevious = intervalStartDateTime;
						

							// Only true for the first reading: the date is set here and the gap
							// branch that could set it requires it to be non-null.
							if (snapshotLocalDate == null) {
								snapshotLocalDate = localIntervalStartDateTime.getDate();
								
								// Checks whether the interval before the first reading falls on
								// the same local date; at local 00:45 with 15 minutes, 00:30 does,
								// so backfill runs.
								quarterlyDateComparison = (localIntervalStartDateTime.subtract(mdsTypeSPI)).getDate().compareTo(snapshotLocalDate);
								
								// Handle beginning of UI late addition Ex. <1:35 start> 2:00 2:15 2:30 2:45
								if (quarterlyDateComparison == 0){
									// Tracing 00:45: slots 0, 1 and 2 get zeros while the start
									// steps back to 00:30, 00:15 and 00:00. At 00:00 the prior
									// interval is on the previous date, so the loop stops and the
									// real reading goes into slot 3.
									while (quarterlyDateComparison == 0){
										snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MISS_INTV_FLG, MissingIntervalLookup.constants.MISSING);
										
										putSnapshotMeasurementValue(snapshotElement, index, "0");
										
										intervalStartDateTime = intervalStartDateTime.subtract(mdsTypeSPI);
										localIntervalStartDateTime = shiftLegalDateTime.shiftToLegal(installationTimeZone, settlementItemTimeZone, intervalStartDateTime);
										
										index = index+1;
										
										quarterlyDateComparison = (localIntervalStartDateTime.subtract(mdsTypeSPI)).getDate().compareTo(snapshotLocalDate);
									}

									// The row's start is the earliest backfilled interval, still
									// unshifted.
									snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.START_DTTM, intervalStartDateTime);
									// Restores the first reading's start, which matters when it is
									// the only reading, since the trailing fill after the loop
									// begins from this variable.
									intervalStartDateTime = intervalStartDateTimePrevious;
									snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.D1_LOCAL_DT, snapshotLocalDate);
									snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_DATA_SNAP_TYPE_CD, measurementDataSnapshotTypeStr);
									snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.US_ID, usIdStr);
									snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.TRANS_ID, transactionIdStr);						        			
		                          
								}
							}
							else if (snapshotLocalDate.compareTo(localIntervalStartDateTime.getDate()) != 0) {
									
								//Check for valid measurement conditions  

								if (notNull(conditionalFormulaList)) {
									for(DataElement conditionalFormulaElem : conditionalFormulaList){                                 
										// Same inclusive range test as in the gap branch; the flag
										// goes on the row about to be closed.
										if(smallestMeasCond.compareTo(new BigInteger(conditionalFormulaElem.get(STRUCTURE.list_CONDITION_MAPPING_LIST.MSRMT_COND_FROM)))!= -1 
												&& smallestMeasCond.compareTo(new BigInteger(conditionalFormulaElem.get(STRUCTURE.list_CONDITION_MAPPING_LIST.MSRMT_COND_TO))) != 1  ){
											snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.IRREGULAR_DATA_FLG,	conditionalFormulaElem.get(STRUCTURE.list_CONDITION_MAPPING_LIST.IRREGULAR_DATA_FLG));
											break;
										}  
									}
								}

								// Aggregation reset
								index = 0;
								// Both counters restart so the new date fills from slot 0 with a
								// fresh minimum.
								smallestMeasCond = new BigInteger("999999999999");
								
								snapshotLocalDate = localIntervalStartDateTime.getDate();
								
								// Add new measurement element to output.
								snapshotElement = outputList.newDataElement();
							}

							// Zero here means a fresh row, either the first without backfill or
							// one just opened above. Rows opened by the gap or backfill paths
							// already have their headers and a non-zero index.
							if(index == 0){
								snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.START_DTTM, intervalStartDateTime);
								snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.D1_LOCAL_DT, snapshotLocalDate);
								snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_DATA_SNAP_TYPE_CD, measurementDataSnapshotTypeStr);
								snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.US_ID, usIdStr);
								snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.TRANS_ID, transactionIdStr);	
							}

							// MSRMT_COND_FLG is parsed as an integer and only the smallest per row
							// is kept; equal values leave the minimum unchanged.
							measCond = new BigInteger(measurementElem.get(STRUCTURE.list_INTERVAL_LIST.MSRMT_COND_FLG));
							if(smallestMeasCond.compareTo(measCond)==1){
								smallestMeasCond = measCond;
							}   
							
							// The reading is stored as text in the current slot; slots beyond the
							// hundredth are not written.
							putSnapshotMeasurementValue(snapshotElement, index, measurementElem.get(STRUCTURE.list_INTERVAL_LIST.MSRMT_VAL).toString());
							
							index++;
						}
						//Finalize last distribution set
						//Check for valid measurement conditions  
						
						if (notNull(conditionalFormulaList)) {
							// Flags the last row, which the loop never closes since no later date
							// follows it.
							for(DataElement conditionalFormulaElem : conditionalFormulaList){                                 
								if(smallestMeasCond.compareTo(new BigInteger(conditionalFormulaElem.get(STRUCTURE.list_CONDITION_MAPPING_LIST.MSRMT_COND_FROM)))!= -1 
										&& smallestMeasCond.compareTo(new BigInteger(conditionalFormulaElem.get(STRUCTURE.list_CONDITION_MAPPING_LIST.MSRMT_COND_TO))) != 1  ){
									snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.IRREGULAR_DATA_FLG,	conditionalFormulaElem.get(STRUCTURE.list_CONDITION_MAPPING_LIST.IRREGULAR_DATA_FLG));
									break;
								}  
							}
						}

						// The first trailing slot is one interval after the last reading's start.
						// With 15 minutes and a last local start of 23:15, 23:30 and 23:45 get
						// zeros, and 00:00 on the next date stops the loop.
						intervalStartDateTime = intervalStartDateTime.add(mdsTypeSPI);
						
						//Get measurement date
						localIntervalStartDateTime = shiftLegalDateTime.shiftToLegal(installationTimeZone, settlementItemTimeZone, intervalStartDateTime);
						// If the last reading already ends its local day, this is non-zero and no
						// trailing fill happens.
						quarterlyDateComparison = localIntervalStartDateTime.getDate().compareTo(snapshotLocalDate);
						
						// Handle end of UI late addition Ex. 10:30 10:45 [10:59 stop] 
						while (quarterlyDateComparison== 0){
							// Trailing zeros mark the last row as missing, just as gap and
							// backfill zeros do.
							snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MISS_INTV_FLG, MissingIntervalLookup.constants.MISSING);
							putSnapshotMeasurementValue(snapshotElement, index, "0");
							
							intervalStartDateTime = intervalStartDateTime.add(mdsTypeSPI);
							localIntervalStartDateTime = shiftLegalDateTime.shiftToLegal(installationTimeZone, settlementItemTimeZone, intervalStartDateTime);
							quarterlyDateComparison = localIntervalStartDateTime.getDate().compareTo(snapshotLocalDate);
							
							index = index +1;
						}
					}
					} finally {    
						// Runs on both normal and exceptional exit, so the item is handed back
						// even when a row is half built.
						setOverrideResultForChange(item);
					}
		}
			
		/**
		 * Maps a zero-based slot to a one-based field: index 0 goes to MSRMT_STVAL1 and index 99
		 * to MSRMT_STVAL100. Any index outside 0 to 99 matches no case and writes nothing. With a
		 * 15-minute interval, a 24-hour local day uses indexes 0 to 95.
		 */
		private void putSnapshotMeasurementValue(DataElement snapshotElement, int index, String strValue){
			switch (index){
			case 0: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL1, strValue); break;
			case 1: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL2, strValue); break;
			case 2: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL3, strValue); break;
			case 3: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL4, strValue); break;
			case 4: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL5, strValue); break;
			case 5: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL6, strValue); break;
			case 6: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL7, strValue); break;
			case 7: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL8, strValue); break;
			case 8: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL9, strValue); break;
			case 9: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL10, strValue); break;
			case 10: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL11, strValue); break;
			case 11: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL12, strValue); break;
			case 12: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL13, strValue); break;
			case 13: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL14, strValue); break;
			case 14: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL15, strValue); break;
			case 15: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL16, strValue); break;
			case 16: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL17, strValue); break;
			case 17: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL18, strValue); break;
			case 18: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL19, strValue); break;
			case 19: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL20, strValue); break;
			case 20: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL21, strValue); break;
			case 21: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL22, strValue); break;
			case 22: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL23, strValue); break;
			case 23: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL24, strValue); break;
			case 24: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL25, strValue); break;
			case 25: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL26, strValue); break;
			case 26: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL27, strValue); break;
			case 27: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL28, strValue); break;
			case 28: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL29, strValue); break;
			case 29: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL30, strValue); break;
			case 30: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL31, strValue); break;
			case 31: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL32, strValue); break;
			case 32: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL33, strValue); break;
			case 33: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL34, strValue); break;
			case 34: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL35, strValue); break;
			case 35: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL36, strValue); break;
			case 36: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL37, strValue); break;
			case 37: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL38, strValue); break;
			case 38: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL39, strValue); break;
			case 39: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL40, strValue); break;
			case 40: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL41, strValue); break;
			case 41: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL42, strValue); break;
			case 42: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL43, strValue); break;
			case 43: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL44, strValue); break;
			case 44: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL45, strValue); break;
			case 45: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL46, strValue); break;
			case 46: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL47, strValue); break;
			case 47: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL48, strValue); break;
			case 48: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL49, strValue); break;
			case 49: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL50, strValue); break;
			case 50: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL51, strValue); break;
			case 51: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL52, strValue); break;
			case 52: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL53, strValue); break;
			case 53: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL54, strValue); break;
			case 54: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL55, strValue); break;
			case 55: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL56, strValue); break;
			case 56: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL57, strValue); break;
			case 57: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL58, strValue); break;
			case 58: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL59, strValue); break;
			case 59: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL60, strValue); break;
			case 60: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL61, strValue); break;
			case 61: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL62, strValue); break;
			case 62: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL63, strValue); break;
			case 63: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL64, strValue); break;
			case 64: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL65, strValue); break;
			case 65: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL66, strValue); break;
			case 66: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL67, strValue); break;
			case 67: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL68, strValue); break;
			case 68: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL69, strValue); break;
			case 69: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL70, strValue); break;
			case 70: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL71, strValue); break;
			case 71: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL72, strValue); break;
			case 72: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL73, strValue); break;
			case 73: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL74, strValue); break;
			case 74: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL75, strValue); break;
			case 75: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL76, strValue); break;
			case 76: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL77, strValue); break;
			case 77: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL78, strValue); break;
			case 78: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL79, strValue); break;
			case 79: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL80, strValue); break;
			case 80: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL81, strValue); break;
			case 81: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL82, strValue); break;
			case 82: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL83, strValue); break;
			case 83: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL84, strValue); break;
			case 84: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL85, strValue); break;
			case 85: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL86, strValue); break;
			case 86: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL87, strValue); break;
			case 87: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL88, strValue); break;
			case 88: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL89, strValue); break;
			case 89: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL90, strValue); break;
			case 90: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL91, strValue); break;
			case 91: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL92, strValue); break;
			case 92: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL93, strValue); break;
			case 93: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL94, strValue); break;
			case 94: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL95, strValue); break;
			case 95: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL96, strValue); break;
			case 96: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL97, strValue); break;
			case 97: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL98, strValue); break;
			case 98: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL99, strValue); break;
			case 99: snapshotElement.put(STRUCTURE.list_INTERVAL_SNAPSHOT_LIST.MSRMT_STVAL100, strValue); break;
			}
		}
}
