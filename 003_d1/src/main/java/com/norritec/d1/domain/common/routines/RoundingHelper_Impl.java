/*
 * Rounds ICU decimals either to the scale and integer precision found in field metadata looked up
 * by field name, or to an explicit number of digits. Every rounding here uses half-up.
 */
package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.web.common.FieldMetaData;
import com.norritec.base.web.common.FieldMetaDataRepository;

import java.math.BigInteger;
import java.math.RoundingMode;

public class RoundingHelper_Impl extends GenericBusinessComponent implements RoundingHelper {

    @Override
    public BigDecimal scaleValue(String fieldName, BigDecimal value) {
        FieldMetaData fieldMD = FieldMetaDataRepository.getFieldMetaData(fieldName);
        int scale = fieldMD.getScale();
        // Example: with scale 2, 1.005 becomes 1.01; the result then goes through
        // truncateNonsignificantTrailingZeros, whereas scaleFullValue returns the rounded value at
        // the full scale.
        return com.norritec.base.api.Math.truncateNonsignificantTrailingZeros(value.setScale(scale, BigDecimal.ROUND_HALF_UP));
    }

    @Override
    public BigDecimal scaleFullValue(String fieldName, BigDecimal value) {
        FieldMetaData fieldMD = FieldMetaDataRepository.getFieldMetaData(fieldName);
        int scale = fieldMD.getScale();
        return value.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * @see com.norritec.d1.domain.common.routines.RoundingHelper#getContext(String)
     */
    @Override
    public MathContext getContext(String fieldName) {
        FieldMetaData fieldMD = FieldMetaDataRepository.getFieldMetaData(fieldName);
        int precision = fieldMD.getIntPrecision();
        // Precision comes from the field's integer precision, with PLAIN notation and lost-digits
        // checking turned off.
        return new MathContext(precision, MathContext.PLAIN, false, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    public BigDecimal scaleValue(BigInteger numberOfDigit, BigDecimal value) {
        BigDecimal roundedValue = value;
        // A null digit count or a null value returns the value unchanged. Otherwise the value
        // passes through java.math.BigDecimal via its string form, so 2.345 with 2 digits gives
        // 2.35.
        if (notNull(numberOfDigit) && notNull(value)) {
            java.math.BigDecimal valueDecimal = new java.math.BigDecimal(value.toString());
            java.math.BigDecimal roundedValueDecimal = valueDecimal.setScale(numberOfDigit.intValue(),
                    RoundingMode.HALF_UP);
            roundedValue = new BigDecimal(roundedValueDecimal);
        }
        return roundedValue;
    }

}
