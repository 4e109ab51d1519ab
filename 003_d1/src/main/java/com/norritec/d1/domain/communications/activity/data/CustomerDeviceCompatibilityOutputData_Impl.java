/*
 * Implements the compatibility output as a single field behind its accessors. The step producing
 * the result calls the setter, and readers call the getter afterwards; no other logic runs.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.CustomerDeviceCompatibilityLookup;

public class CustomerDeviceCompatibilityOutputData_Impl extends GenericBusinessComponent implements
        CustomerDeviceCompatibilityOutputData {

    /**
     * Has no initializer, so it is null until the setter runs. Callers reading it before then must
     * handle null.
     */
    private CustomerDeviceCompatibilityLookup customerAndDeviceAreCompatible;

    @Override
    public CustomerDeviceCompatibilityLookup getCustomerAndDeviceAreCompatible() {
        return customerAndDeviceAreCompatible;
    }

    @Override
    public void setCustomerAndDeviceAreCompatible(CustomerDeviceCompatibilityLookup customerAndDeviceAreCompatible) {
        this.customerAndDeviceAreCompatible = customerAndDeviceAreCompatible;
    }

}
