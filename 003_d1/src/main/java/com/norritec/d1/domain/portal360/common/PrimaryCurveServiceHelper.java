/*
 * Copies a curve's descriptive values onto a DataElement under the field names in STRUCTURE. The
 * overloads chain from most inputs to fewest. The Compress form adds the curve values as text, and
 * the date forms add a localized period. Each form ends in the two-argument form, which writes the
 * peak switch, unit of measure code, unit short description and interval count taken from the Cut.
 */
package com.norritec.d1.domain.portal360.common;

import com.norritec.base.api.GenericBusinessObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.impl.Localizer;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;

public class PrimaryCurveServiceHelper extends GenericBusinessObject {

    /**
     * Keys under which the values are put on the item.
     */
    interface STRUCTURE {

        StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");

        StringField CSV_CONS = new StringField("CSV_CONS");

        StringField D1_UOM_CD = new StringField("D1_UOM_CD");

        StringField UOM_DESCR = new StringField("UOM_DESCR");

        BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");

        BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");

    }

    public void retrievePrimaryCurve(DataElement item, Cut cut, DateTime legalStartTime, DateTime legalEndTime,
            Compress compress) {
        // compress.values(cut) is converted by FormatHelper.toCSV before the period and the Cut's
        // own fields are written.
        item.put(STRUCTURE.CSV_CONS, FormatHelper.toCSV(compress.values(cut)));
        this.retrievePrimaryCurve(item, cut, legalStartTime, legalEndTime);
    }

    public void retrievePrimaryCurve(DataElement item, Cut cut, DateTime legalStartTime, DateTime legalEndTime) {
        // Both ends are localized separately and joined with " - ".
        String localizedPeriod = Localizer.localize(legalStartTime) + " - " + Localizer.localize(legalEndTime);
        item.put(STRUCTURE.LOCALIZED_START_END_DTTM, localizedPeriod);
        this.retrievePrimaryCurve(item, cut);
    }

    public void retrievePrimaryCurve(DataElement item, Cut cut, DateTime legalStartTime, DateTime legalEndTime,
            String legalStartTimeShortHandLabelSuffix, String legalEndTimeShortHandLabelSuffix) {
        // Each suffix follows its own time after a space, giving start, space, start suffix, " -
        // ", end, space, end suffix.
        String localizedPeriod = Localizer.localize(legalStartTime) + " " + legalStartTimeShortHandLabelSuffix
            + " - " + Localizer.localize(legalEndTime) + " " + legalEndTimeShortHandLabelSuffix;
        item.put(STRUCTURE.LOCALIZED_START_END_DTTM, localizedPeriod);
        this.retrievePrimaryCurve(item, cut);
    }

    public void retrievePrimaryCurve(DataElement item, Cut cut) {
        // Only fields of the Cut are read here, so every overload ends with these four values set
        // on the item.
        item.put(STRUCTURE.D2_MSR_PEAK_QTY_SW, cut.isPeak);
        item.put(STRUCTURE.D1_UOM_CD, cut.uomId);
        item.put(STRUCTURE.UOM_DESCR, cut.uomShortHand);
        item.put(STRUCTURE.NBR_OF_INTERVALS, cut.count);
    }

}
