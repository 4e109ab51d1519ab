/*
 * Holds the result for one time-of-use period: its TOU id, scaled quantity, minimum, maximum,
 * display color and sort priority. TOUMappingReader fills it and orders a list of these by
 * priority.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;

public class TOUUsage {
    /**
     * Lower values sort first in the reader's usage list. The value comes from the TOU sequence.
     */
    private int priority;

    private String tou;

    private BigDecimal value;

    private String color;

    private BigDecimal touMin;

    private BigDecimal touMax;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getTOU() {
        return tou;
    }

    public void setTOU(String tou) {
        this.tou = tou;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public BigDecimal getTouMin() {
        return touMin;
    }

    public void setTouMin(BigDecimal touMin) {
        this.touMin = touMin;
    }

    public BigDecimal getTouMax() {
        return touMax;
    }

    public void setTouMax(BigDecimal touMax) {
        this.touMax = touMax;
    }
}
