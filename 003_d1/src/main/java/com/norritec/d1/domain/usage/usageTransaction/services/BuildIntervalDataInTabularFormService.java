/*
 * Builds a page that shows interval quantities for up to five chosen service quantities (SQs) of
 * one usage transaction period as a table. The table has one heading row followed by one row per
 * interval end date/time. read first copies the header inputs into fields and looks up the time
 * zones and the maintenance object. It then finds the shortest seconds-per-interval among the
 * chosen SQs, steps from the start to the end date/time by that interval, and fills each row with
 * the quantity whose interval date/time matches exactly. The fields act as shared state filled in
 * a fixed order, so each step relies on fields set by the steps before it.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.usage.usageTransaction.data.SQIntervalData;
import com.norritec.d1.domain.usage.usageTransaction.data.UsageTransactionGetIntervalInputData;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageTransactionSQIntervalDataRetriever;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class BuildIntervalDataInTabularFormService extends BuildIntervalDataInTabularFormService_Gen {
    
    /** Introducing logger instance for debugging. */
    private static final Logger logger = LoggerFactory.getLogger(BuildIntervalDataInTabularFormService.class);

    /**
     * Loaded in retrieveShortestSPI and read again by populateHeaders to look up each SQ's unit of
     * measure, so populateHeaders must run after it.
     */
    private UsageTransactionPeriod usageTranPeriod;
    
    private UsageTransaction_Id usageTransactionId;

    private BigInteger periodSequence;
    
    /**
     * Read without a positive check, so it can hold null or zero, unlike the other four sequences.
     */
    private BigInteger sqSequence1;

    /**
     * SQ sequences two to five are null unless the header gives a positive value, and every later
     * notNull check uses that null to switch their column off.
     */
    private BigInteger sqSequence2;
    
    private BigInteger sqSequence3;

    private BigInteger sqSequence4;
    
    private BigInteger sqSequence5;
    
    private DateTime startDateTime;
    
    private DateTime endDateTime;
    
    /**
     * Zero means no chosen SQ has been seen yet; it stays zero when none of the period's SQs match
     * the inputs.
     */
    private TimeInterval shortestSPI = TimeInterval.ZERO;

    private TimeZone installationTimeZone;
        
    private TimeZone usageSubscriptionTimeZone;

    private MaintenanceObject usageTransactionMO;
    
    private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();

    private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
    
    /**
     * Legal installation-time interval end date/times, one per table row, rebuilt on each
     * determineNoOfRowsToDisplay call.
     */
    private List<DateTime> dateTimeRows;
    
    /** Method to listen to the Read method of Page Service.
     * @param header : Header of the Page
     * @return : Method returns the data structure */
    protected DataElement read(PageHeader header) throws ApplicationError {
        
        // The inputs must be read first because every later step uses the id, the period sequence
        // or the SQ sequences.
        retrieveInputValues(header);
        
        // The usage subscription's time zone is the target zone for every date/time shown on the
        // page.
        usageSubscriptionTimeZone = new TimeZone_Id(((UsageTransaction) usageTransactionId.getEntity()).fetchUsageSubscription().getTimeZone()).getEntity();
        
        // The maintenance object and the transaction id are both passed to the duplicate-hour
        // shift routine in retrieveFormattedDateTime.
        usageTransactionMO = ((UsageTransaction) usageTransactionId.getEntity()).getBusinessObject().getMaintenanceObject();
        
        installationTimeZone = InstallationHelper.fetchTimeZone();
        // retrieveShortestSPI sets usageTranPeriod and shortestSPI, and determineNoOfRowsToDisplay
        // needs shortestSPI, so these two calls must keep this order.
        retrieveShortestSPI();
        determineNoOfRowsToDisplay();

        DataElement item = new DataElement();
        populateOutputData(item);
        
        item.put(STRUCTURE.USAGE_TRANS_INFO, ((UsageTransaction) usageTransactionId.getEntity()).getInfo());
        // The period label uses the same shift and format routine as the row date/times, so both
        // appear in the subscription's time zone.
        item.put(STRUCTURE.USAGE_TRANS_PERIOD_INFO, retrieveFormattedDateTime(startDateTime) + " - " + retrieveFormattedDateTime(endDateTime));

        return item;
    }

    /** Method to retrieve all input values. */
    private void retrieveInputValues(PageHeader header) {

        // getRequiredId makes the usage transaction id mandatory, while the period sequence and
        // the first SQ sequence are read as plain values.
        usageTransactionId = (UsageTransaction_Id) header.getRequiredId(STRUCTURE.HEADER.D1_USAGE_ID, UsageTransaction.class);
        periodSequence = header.getBigInteger(STRUCTURE.HEADER.PERIOD_SEQ_NUM.getName());
        sqSequence1 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM1.getName());
        // A value of zero or less counts as not selected and leaves the field null.
        if (notNull(header.get(STRUCTURE.HEADER.SQ_SEQ_NUM2)) && header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM2.getName()).compareTo(BigInteger.ZERO) > 0 )
            sqSequence2 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM2.getName());
        if (notNull(header.get(STRUCTURE.HEADER.SQ_SEQ_NUM3)) && header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM3.getName()).compareTo(BigInteger.ZERO) > 0 )
            sqSequence3 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM3.getName());
        if (notNull(header.get(STRUCTURE.HEADER.SQ_SEQ_NUM4)) && header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM4.getName()).compareTo(BigInteger.ZERO) > 0 )
            sqSequence4 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM4.getName());
        if (notNull(header.get(STRUCTURE.HEADER.SQ_SEQ_NUM5)) && header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM5.getName()).compareTo(BigInteger.ZERO) > 0 )
            sqSequence5 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM5.getName());
        startDateTime = header.getRequired(STRUCTURE.HEADER.START_DTTM);
        endDateTime = header.getRequired(STRUCTURE.HEADER.END_DTTM);
    }

    /** Method to get the shortest SPI among the selected SQ's in the UTP */
    private void retrieveShortestSPI() {

        // Only the last matching SQ's interval is kept here; the running minimum lives in
        // shortestSPI.
        TimeInterval utpSqSPI = TimeInterval.ZERO;
        
        // The period is identified by the transaction id plus the period sequence.
        usageTranPeriod = (UsageTransactionPeriod) new UsageTransactionPeriod_Id(usageTransactionId,periodSequence).getEntity();
        
        UsageTransactionPeriodUsageTransactionPeriodServiceQuantities utpsqs = usageTranPeriod.getUsageTransactionPeriodServiceQuantities();
        
        for (UsageTransactionPeriodServiceQuantity utpsq  : utpsqs) {
            if(isIncludedInInputSQs(utpsq.fetchIdServiceQuantitySequenceNumber())){
                utpSqSPI = utpsq.getSecondsPerInterval();
                // The zero test lets the first matching SQ set the starting minimum. For example,
                // chosen SQs of 3600 and 900 seconds give 3600 first, then 900 replaces it because
                // it is shorter.
                if( utpSqSPI.isShorterThan(shortestSPI) || shortestSPI.compareTo(TimeInterval.ZERO) == 0 ){
                    logger.debug(utpSqSPI + " is shorter than " + shortestSPI);
                    shortestSPI = utpSqSPI;
                }
            }
        }
        logger.debug("Shortest SPI determined is "+ shortestSPI);  
    } 
    
    /** Method to find whether SQ considered or not in the UTP 
     * @return true if the SQ sequence is one of the selected SQ's */
    private boolean isIncludedInInputSQs(BigInteger sqSequenceNum) {

        // Each of the five sequences counts only when it is set and positive, and the first one
        // equal to the given number returns true, so a number listed twice is still matched.
        if( notNull(sqSequence1) && sqSequence1.compareTo(BigInteger.ZERO) > 0 &&
                sqSequence1.compareTo(sqSequenceNum) == 0)
            return true;
        else if ( notNull(sqSequence2) && sqSequence2.compareTo(BigInteger.ZERO) > 0 &&
                sqSequence2.compareTo(sqSequenceNum) == 0)
            return true;
        else if ( notNull(sqSequence3) && sqSequence3.compareTo(BigInteger.ZERO) > 0 &&
                sqSequence3.compareTo(sqSequenceNum) == 0)
            return true;
        else if ( notNull(sqSequence4) && sqSequence4.compareTo(BigInteger.ZERO) > 0 &&
                sqSequence4.compareTo(sqSequenceNum) == 0)
            return true;
        else if ( notNull(sqSequence5) && sqSequence5.compareTo(BigInteger.ZERO) > 0 &&
                sqSequence5.compareTo(sqSequenceNum) == 0)
            return true;
        
        return false;
    }
    
    /** Method to determine no of rows to display */
    private void determineNoOfRowsToDisplay() {

        // A new list is made on each call, so the table has no data rows when the interval is not
        // positive.
        dateTimeRows = new ArrayList<>();

        // Without a positive interval the rows cannot advance
        if (shortestSPI.compareTo(TimeInterval.ZERO) <= 0) {
            return;
        }
        
        // Times are moved to standard time before stepping so that daylight-saving changes cannot
        // shorten, lengthen or repeat an interval. The installation zone is passed as both source
        // and target.
        DateTime stdDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, startDateTime,
                Bool.TRUE);
        
        // The first row is the start plus one interval, so each row marks an interval end and the
        // start itself gets no row.
        stdDateTime = stdDateTime.add( shortestSPI);
        
        DateTime stdEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, endDateTime,
                Bool.TRUE);
        
        // The end is inclusive. For example, a start of 00:00, an end of 02:00 and an interval of
        // 3600 seconds give rows at 01:00 and 02:00.
        while ( stdDateTime.isSameOrBefore(stdEndDateTime) ) {
            // Each row is stored back in legal time so it can be compared exactly with the
            // interval date/times in populateOutputListSQ.
            dateTimeRows.add(shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, stdDateTime));
            stdDateTime = stdDateTime.add( shortestSPI);
        }
    }

    /** Method to populate the data into required data structure. 
     * @param item : output data structure */
    private void populateOutputData(DataElement item) {

        // A list stays null when its SQ is not selected, and it is only read inside the branch
        // with the matching notNull test.
        List<SQIntervalData> intervalData1 = null;
        List<SQIntervalData> intervalData2 = null;
        List<SQIntervalData> intervalData3 = null;
        List<SQIntervalData> intervalData4 = null;
        List<SQIntervalData> intervalData5 = null;
        
        ItemList<DataElement> outputList = item.newList(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.name);
        List<DataElement> listBody = new ArrayList<>();
        // The heading row is added first, so it always comes before the data rows, even when there
        // are no data rows.
        populateHeaders(listBody);
        
        // Interval data is fetched for any non-null sequence, so the first sequence is fetched
        // even when it is zero.
        if(notNull(sqSequence1)){
            intervalData1 = retrieveIntervalData(sqSequence1);     
        }
        if (notNull(sqSequence2)){
            intervalData2 = retrieveIntervalData(sqSequence2);
        }
        if(notNull(sqSequence3)){
            intervalData3 = retrieveIntervalData(sqSequence3);     
        }
        if (notNull(sqSequence4)){
            intervalData4 = retrieveIntervalData(sqSequence4);
        }
        if(notNull(sqSequence5)){
            intervalData5 = retrieveIntervalData(sqSequence5);     
        }     
      
        // Each row date/time produces one row, with one cell for each selected SQ.
        for(DateTime dateTimeValue : dateTimeRows){
            DataElement body = new DataElement();
            String formattedDateTime = retrieveFormattedDateTime(dateTimeValue);
            body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.D2_DTTM, formattedDateTime);
            
            // A cell is filled for every non-null sequence, while populateHeaders adds a label
            // only for positive sequences.
            if(notNull(sqSequence1)){
                String strQty = populateOutputListSQ(intervalData1,dateTimeValue);
                body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY1,strQty );
            }
            
            if (notNull(sqSequence2)){
                String strQty = populateOutputListSQ(intervalData2,dateTimeValue);
                body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY2,strQty );          
            }
            
            if(notNull(sqSequence3)){
                String strQty = populateOutputListSQ(intervalData3,dateTimeValue);
                body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY3,strQty );
            }
            if (notNull(sqSequence4)){
                String strQty = populateOutputListSQ(intervalData4,dateTimeValue);
                body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY4,strQty );          
            }
            if(notNull(sqSequence5)){
                String strQty = populateOutputListSQ(intervalData5,dateTimeValue);
                body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY5,strQty );
            }
          
            listBody.add(body);
        }
        // The whole list is attached at the end, with the heading row first.
        outputList.setList(listBody);
    }

    /**Method to retrieve interval Data 
     * @param sqSequenceNumber
     * @return List<SQIntervalData>*/
    private List<SQIntervalData> retrieveIntervalData(BigInteger sqSequenceNumber) {
        
        // The interval data for one SQ is looked up by the trimmed transaction id, the period
        // sequence and the SQ sequence.
        UsageTransactionGetIntervalInputData utIntervalDataInput = UsageTransactionGetIntervalInputData.Factory.newInstance();
        utIntervalDataInput.setUsageTransactionId(usageTransactionId.getTrimmedValue());
        utIntervalDataInput.setUsagePeriodSequenceNo(periodSequence);
        utIntervalDataInput.setUsageSqSequenceNo(sqSequenceNumber);
        
        UsageTransactionSQIntervalDataRetriever utIntervalDataRetriever = UsageTransactionSQIntervalDataRetriever.Factory.newInstance();
        // The retriever is called once for each selected SQ, and its list is scanned once for each
        // row.
        List<SQIntervalData> sqIntervalList = utIntervalDataRetriever.retrieverIntervalData(utIntervalDataInput);
        
        return sqIntervalList;
    }


/**Method to populate Headers 
 * @param listBody*/
    private void populateHeaders(List<DataElement> listBody) {
        
        DataElement body = new DataElement();
        
        // The date/time column heading is the language long label of a fixed field id.
        Field dttmFld = (Field) new Field_Id("D2_DTTM_LBL").getEntity();
        body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.D2_DTTM, dttmFld.fetchLanguageLongLabel());
        
        UsageTransactionPeriodServiceQuantity utpsq;
        // A unit-of-measure label is added only for SQs with a positive sequence number, empty for
        // one the period does not have. Data rows fill the same SERVICE_QUANTITY column as their
        // SQ's label.
        if(notNull(sqSequence1) && sqSequence1.compareTo(BigInteger.ZERO) > 0) {
            utpsq = (UsageTransactionPeriodServiceQuantity) new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod, sqSequence1).getEntity();
            // An SQ sequence the period does not have gets an empty label instead of a
            // unit-of-measure description.
            body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY1, isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
        }
        if(notNull(sqSequence2) && sqSequence2.compareTo(BigInteger.ZERO) > 0) {
            utpsq = (UsageTransactionPeriodServiceQuantity) new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod, sqSequence2).getEntity();
            body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY2, isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
        }
        if(notNull(sqSequence3) && sqSequence3.compareTo(BigInteger.ZERO) > 0) {
            utpsq = (UsageTransactionPeriodServiceQuantity) new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod, sqSequence3).getEntity();
            body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY3, isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
        }
        if(notNull(sqSequence4) && sqSequence4.compareTo(BigInteger.ZERO) > 0) {
            utpsq = (UsageTransactionPeriodServiceQuantity) new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod, sqSequence4).getEntity();
            body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY4, isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
        }
        if(notNull(sqSequence5) && sqSequence5.compareTo(BigInteger.ZERO) > 0) {
            utpsq = (UsageTransactionPeriodServiceQuantity) new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod, sqSequence5).getEntity();
            body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY5, isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
        }
        
        listBody.add(body);
        
    }
    /**Method to find the formatted interval quantity for the given date/time
     * @param sqIntervalList
     * @param dateTimeValue
     * @return the quantity, or an empty string when no interval matches*/
    private String populateOutputListSQ(List<SQIntervalData> sqIntervalList, DateTime dateTimeValue) {

        // This is a linear scan, so the cost grows with rows multiplied by intervals. The first
        // interval whose date/time matches exactly wins.
        for(SQIntervalData sqIntervalData : sqIntervalList){
            if( sqIntervalData.getIntervalDateTime().compareTo(dateTimeValue) == 0){
                // FormatHelper.scaleFullValue scales the quantity before it becomes text, and the
                // ICU BigDecimal's toString gives the string shown in the cell.
                BigDecimal intervalQuantity = FormatHelper.scaleFullValue(sqIntervalData.getIntervalQuantity());
                return intervalQuantity.toString();
            }
        }
        // An empty cell means that SQ has no interval ending at this row's date/time.
        return "";
    }
    
    /** Formats the date/time in the usage subscription's time zone. */
    private String retrieveFormattedDateTime(DateTime dateTime) {

        // One data object carries both the input and the output: the shift routine writes the
        // formatted text back into it.
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmInputOutput = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();

        shiftDttmInputOutput.setPrimaryKey1(usageTransactionId.getIdValue());
        shiftDttmInputOutput.setMaintenanceObject(usageTransactionMO);
        shiftDttmInputOutput.setDateTime(dateTime);
        // The date/time enters as legal installation time and leaves as legal time in the
        // subscription's zone, already formatted.
        shiftDttmInputOutput.setTimeZone(installationTimeZone);
        shiftDttmInputOutput.setInLegalSwitch(Boolean.TRUE);
        shiftDttmInputOutput.setOutputLegalSwitch(Boolean.TRUE);
        shiftDttmInputOutput.setTargetTimeZone(usageSubscriptionTimeZone);
        shiftDttmInputOutput.setFormatDateTimeSwitch(Boolean.TRUE);

        ShiftDateTimeWithDuplicateHour shiftDttm = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        shiftDttm.shiftDateTimeWithDuplicateHour(shiftDttmInputOutput);

        return shiftDttmInputOutput.getFormattedDateTime();
    }
}
