/*
 * Times named steps of a piece of work and renders them as an aligned table. Each log call stores
 * the nanoseconds since the previous call, or since construction, under a label. dump adds those
 * gaps into a TOTAL row and formats every row in milliseconds with the decimal points lined up.
 * debugDump sends that text to the debug logger of the logged object's class.
 */
package com.norritec.d1.domain.portal360.common;

import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to make performance logging easier. Use with care, needless use of logging
 * statements with a named BO will fill the logs without producing any usefull info.
 * 
 */
public class PerfLog {
    
    public static final String INIT = "Init";

    public static final String COMMON_INFO = "Common info";

    public static final String MAP_DATA= "Map data";
    
    public static final String OVERLAY = "Overlay";

    public static final String DETAIL_CHART = "Build Detail Chart";

    public static final String SNAPSHOT_LOGS = "Retrieve Snapshot Logs";

    public static final String DETAIL_GRID = "Build Detail Grid";

    public static final String TIME_LAPSE = "Time Lapse";

    static final String NL = "\n";

    static final String TAB = "    ";

    static final String TITLE = "PERFORMANCE LOG";

    static final String TOTAL = "TOTAL";

    /**
     * Rows are kept in call order, and a repeated label becomes a separate row.
     */
    private List<LogPair> log = new ArrayList<PerfLog.LogPair>();

    private long lastLog = 0;

    private String title = TITLE;

    private Object logee = null;

    @SuppressWarnings("unused")
    private PerfLog() {}

    /**
     * logee must be non-null because its class gives the title here and the logger in debugDump;
     * timing starts now, so the first log measures from construction.
     */
    public PerfLog(Object logee) {
        this.lastLog = System.nanoTime();
        this.logee = logee;
        this.title = logee.getClass().getSimpleName();
    }

    public void log(String name) {
        long thisLog = System.nanoTime();
        long diff = thisLog - this.lastLog;
        this.lastLog = thisLog;
        this.log.add(new LogPair(name, diff));
    }

    public void debugDump() {
        Logger logger = LoggerFactory.getLogger(this.logee.getClass());
        // Checking first avoids building the table when debug output is off.
        if (!logger.isDebugEnabled()) {
            return;
        }
        String dump = dump();
        logger.debug(dump);
    }

    public String dump() {
        long total = 0;
        for (LogPair pair : this.log) {
            total += pair.value;
        }

        // keyPad ends as the widest label, at least the width of TOTAL, and valPad as the widest
        // integer part, counted up to the '.' and including grouping commas.
        int keyPad = TOTAL.length();
        int valPad = nanoFormat(total).indexOf('.');
        for (LogPair pair : this.log) {
            keyPad = Math.max(keyPad, pair.key.length());
            valPad = Math.max(valPad, nanoFormat(pair.value).indexOf('.'));
        }
        int pad = keyPad + valPad;

        StringBuffer sb = new StringBuffer();
        sb.append(String.format("%s%s", this.title, NL));
        for (LogPair pair : this.log) {
            sb.append(entryFormat(pair, pad, false));
        }
        sb.append(entryFormat(new LogPair(TOTAL, total), pad, true));

        return sb.toString();
    }

    public String entryFormat(LogPair pair, int pad, boolean hasMS) {
        String key = pair.key;
        String value = nanoFormat(pair.value);
        // Padding each row to pad + 1 puts every '.' in the same column: with pad 10, "Init" and
        // "12.345" get 5 spaces and "TOTAL" and "1,234.500" get 1, so both points land 16
        // characters into the row.
        int length = key.length() + value.indexOf('.');
        String fmt = "%s%s:%" + (pad - length + 1) + "s%s" + (hasMS ? " ms" : "") + "%s";
        String result = String.format(fmt, TAB, key, ' ', value, NL); // fill pad chars with " "
        return result;
    }

    /**
     * Divides nanoseconds by one million and shows three decimals with grouping, e.g. 1234567
     * becomes "1.235".
     */
    public String nanoFormat(long nano) {
        return String.format("%,.3f", nano / 1000000.0);
    }

    static class LogPair {

        String key;

        Long value;

        LogPair(String key, Long value) {
            this.key = key;
            this.value = value;
        }
    }

}
