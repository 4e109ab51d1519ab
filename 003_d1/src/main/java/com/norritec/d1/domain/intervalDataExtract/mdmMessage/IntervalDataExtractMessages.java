/*
 * Numeric codes for the interval data extract validation messages, one constant per rule.
 * MessageRepository turns them into ServerMessage objects through the inherited getMessage lookup.
 */
package com.norritec.d1.domain.intervalDataExtract.mdmMessage;

import com.norritec.d1.domain.mdmMessage.MDMMessages;

public class IntervalDataExtractMessages
        extends
        MDMMessages {

    /**
     * The values are not in numeric order. Each is looked up exactly as given, so changing a value
     * changes which message text is returned.
     */
    public static final int FIELD_IS_REQUIRED = 15008;
    public static final int INVALID_SNAPSHOT_DATA_AREA = 15009;
    public static final int UOM_PER_SPTYPE_ARE_SAME = 15024;
    public static final int MUL_COND_RES_MODE_SHOULD_BE_BLANK = 15042;
    public static final int PRIORITY_IS_REQUIRED_WHEN_PRIORITIZE_MC = 15025;
    public static final int PRIORITY_IS_UNIQUE_FOR_SAME_SP_TYPE = 15026;
    public static final int MC_ID_LIST_ONE_ENTRY_IS_REQUIRED = 15050;
    public static final int MULTIPLE_COND_RESOLUTION_IS_REQUIRED = 15022;
    public static final int DEFAULT_MSRMST_COND_IS_REQUIRED = 15023;
    public static final int INVALID_SOFT_PARM_MSRMT_RANGE = 15010;
}
