/*
 * Implements derived behaviour for an initial measurement data entity: two queries count or load
 * the measurements recorded for its measuring component within its time window, and a set of
 * readers pull single values out of the tagged text in imdDataArea and postVeeBOData. The two
 * queries use one filter (component, window, origin and, optionally, usability), which is built
 * twice and must stay in step. Each reader finds the first opening and closing tag with indexOf
 * and takes the text between the end of the opening tag and the start of the closing tag. It then
 * turns that text into a decimal, a date-time, a lookup value or a plain string. Most readers
 * answer null when a tag is absent, so callers must expect null.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InitialMeasurementData_Impl extends InitialMeasurementData_Gen {

    /**
     * Resolves the foreign key reference configured on the business object's maintenance object
     * and asks it to describe this entity by id. When no reference is configured, it answers an
     * empty string.
     */
    public String getInfo() {
        ForeignKeyReference fkRef = (ForeignKeyReference)this.getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity();
        if (isNull(fkRef)){
            return "";
        }
        return fkRef.getInfo(this.getId());
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Gen#getNumberOfMeasurements(boolean)
     */
    @Override
    public int getNumberOfMeasurements(boolean includeNonUsableMeasurements) {
        // Counts with the same filter that retrieveMeasurements lists with. Without a measuring
        // component nothing can match, so the count is 0.
        MeasuringComponent msrComp = this.thisEntity().fetchMeasuringComponent();

        if (isNull(msrComp)) {
            return 0;
        }
        // The window is half-open. A measurement exactly at toDateTime is counted and one exactly
        // at fromDateTime is not, so for a window from 01:00 to 02:00 a reading at 01:00 is
        // skipped and a reading at 02:00 is counted.
        String queryString1 = " from Measurement msrmt where msrmt.id.measurementDateTime <= :toDateTime  ";
        queryString1 += "and msrmt.id.measuringComponent = :msrCmp ";
        // A null fromDateTime leaves the window with no lower bound, so every measurement up to
        // toDateTime qualifies.
        if (notNull(this.thisEntity().getFromDateTime())) {
            queryString1 += "and msrmt.id.measurementDateTime > :fromDateTime";
        }
        // Only measurements whose originalInitialMeasurementId points back at this entity are
        // counted, not every reading of the component.
        queryString1 += " and msrmt.originalInitialMeasurementId = :imd";
        // When non-usable measurements are excluded, only rows flagged DO_NOT_USE are filtered
        // out; any other usage value passes.
        if (!includeNonUsableMeasurements) {
                queryString1 += " and msrmt.useMeasurement != :useMeasurement ";
        }
        Query<QueryResultRow> query = this.createQuery(queryString1, InitialMeasurementData.class.getName());
        query.addResult("id", "msrmt.id");
        query.addResult("dateTime", "msrmt.id.measurementDateTime");
        // Each parameter is bound under the same condition that added its clause, so the bound
        // names match the names in the query text.
        query.bindDateTime("toDateTime", this.thisEntity().getToDateTime());

        if (notNull(this.thisEntity().getFromDateTime())) {
            query.bindDateTime("fromDateTime", this.thisEntity().getFromDateTime());
        }
        query.bindEntity("imd", this.thisEntity());
        query.bindEntity("msrCmp", msrComp);
        if (!includeNonUsableMeasurements) {
            query.bindLookup("useMeasurement", UseMeasurementLookup.constants.DO_NOT_USE);
       }
        // listSize returns a long, and the cast truncates it to int.
        return (int)query.listSize();
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Gen#retrieveMeasurements(boolean)
     */
    @Override
    public List<Measurement> retrieveMeasurements(boolean includeNonUsableMeasurements) {
        // Returns null, not an empty list, when there is no measuring component or no row matches.
        // Callers must check for null before iterating.
        MeasuringComponent msrComp = this.thisEntity().fetchMeasuringComponent();

        if (isNull(msrComp)) {
            return null;
        }
        StringBuffer queryString = new StringBuffer();

        // Uses the same filter as getNumberOfMeasurements: the window (fromDateTime, toDateTime],
        // this component, this entity as origin and, unless requested, no DO_NOT_USE rows. A
        // change here needs the same change there so that counts and lists agree.
        queryString.append(" from Measurement msrmt where msrmt.id.measurementDateTime <= :toDateTime   ");
        queryString.append(" and msrmt.id.measuringComponent = :msrCmp ");

        if (notNull(this.thisEntity().getFromDateTime())) {
            queryString.append("and msrmt.id.measurementDateTime > :fromDateTime");
        }

        queryString.append(" and msrmt.originalInitialMeasurementId = :imd");
        if (!includeNonUsableMeasurements) {
            queryString.append(" and msrmt.useMeasurement != :useMeasurement ");
        }
        Query<QueryResultRow> measurementQuery = this.createQuery(queryString.toString(), this.getClass().getName());
        measurementQuery.bindDateTime("toDateTime", this.thisEntity().getToDateTime());
        measurementQuery.bindEntity("msrCmp", msrComp);

        if (notNull(this.thisEntity().getFromDateTime())) {
            measurementQuery.bindDateTime("fromDateTime", this.thisEntity().getFromDateTime());
        }
        measurementQuery.bindEntity("imd", this.thisEntity());

        if (!includeNonUsableMeasurements) {
            measurementQuery.bindLookup("useMeasurement", UseMeasurementLookup.constants.DO_NOT_USE);
        }
        measurementQuery.addResult("id", "msrmt.id");
        measurementQuery.addResult("dateTime", "msrmt.id.measurementDateTime");
        // Sorts on measurement date-time, and the returned list keeps that order.
        measurementQuery.orderBy("dateTime", 1);

        List<QueryResultRow> mRows = measurementQuery.list();
        if (mRows.isEmpty()) {
            return null;
        }
        List<Measurement> mList = new ArrayList<Measurement>();

        Iterator<QueryResultRow> iter = mRows.iterator();

        while (iter.hasNext()) {

            QueryResultRow row = iter.next();
            // Only the id column is used. Each id is resolved to its entity one at a time, so n
            // rows make n getEntity calls.
            Measurement_Id msrmtId = (Measurement_Id)row.get("id");
            Measurement msrmt = msrmtId.getEntity();
            mList.add(msrmt);
        }
        return mList;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Gen#retrieveProcessDataInstallationConstant()
     */
    @Override
    public BigDecimal retrieveProcessDataInstallationConstant() {
        // Starts at ONE, which is returned when a processData block exists but has no
        // installationConstant tag. With no processData block at all, the method returns null
        // instead.
        BigDecimal installationConstant = BigDecimal.ONE;
        String imdDataAtraString = this.getImdDataArea();
        String startTag = "<installationConstant>";
        String endTag = "</installationConstant>";
        String processDataStartTag = "<processData>";
        String processDataEndTag = "</processData>";

        if (imdDataAtraString.contains(processDataStartTag) && imdDataAtraString.contains(processDataEndTag)) {
            // The slice runs from the opening processData tag up to, but not including, the first
            // closing one, so the inner tag is only searched for before that point. For example,
            // '<processData><installationConstant>2.5</installationConstant></processData>' gives
            // the slice '<processData><installationConstant>2.5</installationConstant>' and the
            // value '2.5'.
            String processDataString =
                    imdDataAtraString.substring(imdDataAtraString.indexOf(processDataStartTag), imdDataAtraString.indexOf(processDataEndTag));

            String installationValueString = null;
            if (notNull(processDataString) && processDataString.contains(startTag) && (processDataString.contains(endTag))) {
                installationValueString =
                        processDataString.substring(processDataString.indexOf(startTag) + startTag.length(), processDataString.indexOf(endTag));
                // The text is parsed as it stands. A value that is not a decimal number makes the
                // constructor throw, and the exception is not caught here.
                installationConstant = new BigDecimal(installationValueString);
            } else {
                return installationConstant;
            }
        } else {
            return null;
        }
        return installationConstant;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Gen#retrieveDisableReEstimate()
     */
    @Override
    public DisableReEstimateLookup retrieveDisableReEstimate() {
        // Answers null both when processData is missing and when it lacks a disableReEstimate tag;
        // only a present tag yields a value.
        DisableReEstimateLookup disableReEstimate = null;
        String imdDataAtraString = this.getImdDataArea();
        String startTag = "<disableReEstimate>";
        String endTag = "</disableReEstimate>";
        String processDataStartTag = "<processData>";
        String processDataEndTag = "</processData>";
        String disableReEstimateString = null;

        if (imdDataAtraString.contains(processDataStartTag) && imdDataAtraString.contains(processDataEndTag)) {
            // Takes the same slice as retrieveProcessDataInstallationConstant: the text from the
            // opening processData tag to the first closing one.
            String processDataString =
                    imdDataAtraString.substring(imdDataAtraString.indexOf(processDataStartTag), imdDataAtraString.indexOf(processDataEndTag));

            if (notNull(processDataString) && processDataString.contains(startTag) && (processDataString.contains(endTag))) {
                disableReEstimateString =
                        processDataString.substring(processDataString.indexOf(startTag) + startTag.length(), processDataString.indexOf(endTag));

                // The untrimmed tag text is passed to LookupHelper, which finds the matching
                // DisableReEstimateLookup value.
                disableReEstimate =
                        (DisableReEstimateLookup)LookupHelper.getLookupInstance(DisableReEstimateLookup.class, disableReEstimateString);
                return disableReEstimate;
            } else {
                return disableReEstimate;
            }
        } else {
            return null;
        }
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Gen#retrieveTraceOnData()
     */
    @Override
    public TraceOnLookup retrieveTraceOnData() {
        // Unlike the other lookup readers, this one searches for isTraceOn across the whole
        // imdDataArea, not only inside processData. A null data area answers null.
        TraceOnLookup traceOn = null;
        String imdDataAtraString = this.getImdDataArea();
        String startTag = "<isTraceOn>";
        String endTag = "</isTraceOn>";
        String traceOnValueString = null;

        if (notNull(imdDataAtraString) && imdDataAtraString.contains(startTag) && imdDataAtraString.contains(endTag)) {
            traceOnValueString =
                    imdDataAtraString.substring(imdDataAtraString.indexOf(startTag) + startTag.length(), imdDataAtraString.indexOf(endTag));

            // LookupHelper converts the text between the tags to a TraceOnLookup. Without both
            // tags, the method returns null.
            traceOn = (TraceOnLookup)LookupHelper.getLookupInstance(TraceOnLookup.class, traceOnValueString);
            return traceOn;
        } else {
            return traceOn;
        }
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Gen#retrieveIsScalarFirstRead()
     */
    @Override
    public ScalarFirstReadLookup retrieveIsScalarFirstRead() {
        // Follows the pattern of retrieveDisableReEstimate: it finds the processData slice first,
        // then the isScalarFirstRead tag inside it, and answers null when either is missing.
        ScalarFirstReadLookup isScalarFirstRead = null;
        String imdDataAtraString = this.getImdDataArea();
        String startTag = "<isScalarFirstRead>";
        String endTag = "</isScalarFirstRead>";
        String processDataStartTag = "<processData>";
        String processDataEndTag = "</processData>";
        String isScalarFirstReadString = null;

        if (imdDataAtraString.contains(processDataStartTag) && imdDataAtraString.contains(processDataEndTag)) {
            String processDataString =
                    imdDataAtraString.substring(imdDataAtraString.indexOf(processDataStartTag), imdDataAtraString.indexOf(processDataEndTag));

            if (notNull(processDataString) && processDataString.contains(startTag) && (processDataString.contains(endTag))) {
                isScalarFirstReadString =
                        processDataString.substring(processDataString.indexOf(startTag) + startTag.length(), processDataString.indexOf(endTag));

                // LookupHelper converts the untrimmed tag text to a ScalarFirstReadLookup.
                isScalarFirstRead =
                        (ScalarFirstReadLookup)LookupHelper.getLookupInstance(ScalarFirstReadLookup.class, isScalarFirstReadString);
                return isScalarFirstRead;
            } else {
                return isScalarFirstRead;
            }
        } else {
            return null;
        }
    }

	@Override
	public BigDecimal retrieveStartRead() {
		 // Reads from postVeeBOData, not imdDataArea. Both postVEE tags must be present, but stQty
		 // is then searched for across the whole string, not only between them.
		 String imdPostVEEString = this.getPostVeeBOData();
	        String startTag = "<stQty>";
	        String endTag = "</stQty>";
	        String postVEEStartTag = "<postVEE>";
	        String postVEEEndTag = "</postVEE>";
	        String stQtyString = null;

	        if (!isBlankOrNull(imdPostVEEString) && imdPostVEEString.contains(postVEEStartTag) && imdPostVEEString.contains(postVEEEndTag)) {

	            if (notNull(imdPostVEEString) && imdPostVEEString.contains(startTag) && imdPostVEEString.contains(endTag)) {
	                stQtyString = imdPostVEEString.substring(imdPostVEEString.indexOf(startTag) + startTag.length(), imdPostVEEString.indexOf(endTag));
	                // An empty element such as '<stQty></stQty>' returns null instead of being
	                // parsed. Any other text goes to the BigDecimal constructor, and its parse
	                // errors propagate to the caller.
	                if (isBlankOrNull(stQtyString)) {
	                    return null;
	                }
	                return new BigDecimal(stQtyString);
	            } else {
	                return null;
	            }
	        } else {
	            return null;
	        }
	}

	@Override
	public DateTime retrieveStartDateTime() {
		// Uses the same pattern as retrieveStartRead, for the stDt tag, and returns a DateTime.
		String imdPostVEEString = this.getPostVeeBOData();
        String startTag = "<stDt>";
        String endTag = "</stDt>";
        String postVEEStartTag = "<postVEE>";
        String postVEEEndTag = "</postVEE>";
        String stDtString = null;
        if (!isBlankOrNull(imdPostVEEString) && imdPostVEEString.contains(postVEEStartTag) && imdPostVEEString.contains(postVEEEndTag)) {
            if (notNull(imdPostVEEString) && imdPostVEEString.contains(startTag) && imdPostVEEString.contains(endTag)) {
                stDtString = imdPostVEEString.substring(imdPostVEEString.indexOf(startTag) + startTag.length(), imdPostVEEString.indexOf(endTag));
                // Blank text returns null. Otherwise the value must be an ISO date-time string
                // that DateTime.fromIso accepts.
                if (isBlankOrNull(stDtString)) {
                    return null;
                }
                return DateTime.fromIso(stDtString);
            } else {
                return null;
            }
        } else {
            return null;
        }
	}

	@Override
	public BigDecimal retrieveEndRead() {
		 // Mirrors retrieveStartRead for the end quantity held in enQty.
		 String imdPostVEEString = this.getPostVeeBOData();
	        String startTag = "<enQty>";
	        String endTag = "</enQty>";
	        String postVEEStartTag = "<postVEE>";
	        String postVEEEndTag = "</postVEE>";
	        String enQtyString = null;

	        if (!isBlankOrNull(imdPostVEEString) && imdPostVEEString.contains(postVEEStartTag) && imdPostVEEString.contains(postVEEEndTag)) {

	            if (notNull(imdPostVEEString) && imdPostVEEString.contains(startTag) && imdPostVEEString.contains(endTag)) {
	                enQtyString = imdPostVEEString.substring(imdPostVEEString.indexOf(startTag) + startTag.length(), imdPostVEEString.indexOf(endTag));
	                if (isBlankOrNull(enQtyString)) {
	                    return null;
	                }
	                return new BigDecimal(enQtyString);
	            } else {
	                return null;
	            }
	        } else {
	            return null;
	        }
	}

	@Override
	public DateTime retrieveEndDateTime() {
		 // Mirrors retrieveStartDateTime for the enDt tag.
		 String imdPostVEEString = this.getPostVeeBOData();
	        String startTag = "<enDt>";
	        String endTag = "</enDt>";
	        String postVEEStartTag = "<postVEE>";
	        String postVEEEndTag = "</postVEE>";
	        String enDtString = null;
	        if (!isBlankOrNull(imdPostVEEString) && imdPostVEEString.contains(postVEEStartTag) && imdPostVEEString.contains(postVEEEndTag)) {
	            if (notNull(imdPostVEEString) && imdPostVEEString.contains(startTag) && imdPostVEEString.contains(endTag)) {
	                enDtString = imdPostVEEString.substring(imdPostVEEString.indexOf(startTag) + startTag.length(), imdPostVEEString.indexOf(endTag));
	                if (isBlankOrNull(enDtString)) {
	                    return null;
	                }
	                return DateTime.fromIso(enDtString);
	            } else {
	                return null;
	            }
	        } else {
	            return null;
	        }
	}
	
	 @Override
	    public DateTime retrieveStartReadingDateTime() {
	        // Reads startReadingDateTime from anywhere in imdDataArea; no processData block is
	        // needed. A null data area, a missing tag or blank text all give null.
	        String imdDataAtraString = this.getImdDataArea();
	        String startTag = "<startReadingDateTime>";
	        String endTag = "</startReadingDateTime>";
	        String startReadingDateTimeString = null;

	        if (notNull(imdDataAtraString) && imdDataAtraString.contains(startTag) && imdDataAtraString.contains(endTag)) {
	            startReadingDateTimeString =
	                    imdDataAtraString.substring(imdDataAtraString.indexOf(startTag) + startTag.length(), imdDataAtraString.indexOf(endTag));
	            if (isBlankOrNull(startReadingDateTimeString)) {
	                return null;
	            }
	            return DateTime.fromIso(startReadingDateTimeString);
	        } else {
	            return null;
	        }
	    }

	    /* (non-Javadoc)
	     * @see com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Gen#retrieveStartReadingCondition()
	     */
	    @Override
	    public String retrieveStartReadingCondition() {
	        // Returns the raw, untrimmed text between the tags. An empty element gives an empty
	        // string, not null, because substring never yields null.
	        String imdDataAtraString = this.getImdDataArea();
	        String startTag = "<startReadingCondition>";
	        String endTag = "</startReadingCondition>";
	        String startReadingConditionString = null;

	        if (notNull(imdDataAtraString) && imdDataAtraString.contains(startTag) && imdDataAtraString.contains(endTag)) {
	            startReadingConditionString =
	                    imdDataAtraString.substring(imdDataAtraString.indexOf(startTag) + startTag.length(), imdDataAtraString.indexOf(endTag));

	            if (notNull(startReadingConditionString)) {
	                return startReadingConditionString;
	            } else {
	                return null;
	            }
	        } else {
	            return null;
	        }
	    }

	    /* (non-Javadoc)
	     * @see com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Gen#retrieveStartReading()
	     */
	    @Override
	    public BigDecimal retrieveStartReading() {
	        // Reads startReading from anywhere in imdDataArea and parses it as a decimal. Unlike
	        // retrieveStartRead, there is no blank check here, so an empty element reaches the
	        // BigDecimal constructor and its parse failure propagates to the caller.
	        String imdDataAtraString = this.getImdDataArea();
	        String startTag = "<startReading>";
	        String endTag = "</startReading>";
	        String startReadingString = null;
	        if (notNull(imdDataAtraString) && imdDataAtraString.contains(startTag) && imdDataAtraString.contains(endTag)) {
	            startReadingString = imdDataAtraString.substring(imdDataAtraString.indexOf(startTag) + startTag.length(), imdDataAtraString.indexOf(endTag));
	            if (notNull(startReadingString)) {
	                return new BigDecimal(startReadingString);
	            } else {
	                return null;
	            }
	        } else {
	            return null;
	        }
	    }

}
