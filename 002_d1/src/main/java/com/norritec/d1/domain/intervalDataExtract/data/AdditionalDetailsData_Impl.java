/*
 * Holds one set of additional details as plain fields: an MO code, a descriptor and five key
 * values, each kept as a String. Instances are obtained through AdditionalDetailsData.Factory,
 * which asks the current session for the component and casts it. Lists of them travel inside
 * HistoricalExtractApplicabilityInputData.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;

public class AdditionalDetailsData_Impl extends GenericBusinessComponent implements
        AdditionalDetailsData {


    private String moCode;
    private String descriptor;
    /**
     * The five key values are independent slots, so nothing here requires them to be filled in
     * order. Any that are never set stay null.
     */
    private String pkValue1;
    private String pkValue2;
    private String pkValue3;
    private String pkValue4;
    private String pkValue5;

    @Override
    public String getMoCode() {
        return moCode;
    }

    @Override
    public void setMoCode(String moCode) {
        this.moCode = moCode;
    }

    @Override
    public String getDescriptor() {
        return descriptor;
    }

    @Override
    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String getPkValue1() {
        return pkValue1;
    }

    @Override
    public void setPkValue1(String pkValue1) {
        this.pkValue1 = pkValue1;
    }

    @Override
    public String getPkValue2() {
        return pkValue2;
    }

    @Override
    public void setPkValue2(String pkValue2) {
        this.pkValue2 = pkValue2;
    }

    @Override
    public String getPkValue3() {
        return pkValue3;
    }

    @Override
    public void setPkValue3(String pkValue3) {
        this.pkValue3 = pkValue3;
    }

    @Override
    public String getPkValue4() {
        return pkValue4;
    }

    @Override
    public void setPkValue4(String pkValue4) {
        this.pkValue4 = pkValue4;
    }

    @Override
    public String getPkValue5() {
        return pkValue5;
    }

    @Override
    public void setPkValue5(String pkValue5) {
        this.pkValue5 = pkValue5;
    }

}
