/*
 * Declares the D1_HOST_ACTION_FLG lookup with a single value, ADD, and its check.
 * Constants.initialize resolves ADD from the code D1AD, and ADD is null until that call runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Field Name   : D1_HOST_ACTION_FLG               
 */
public interface D1HostActionLookup extends Lookup {

    Constants constants = new Constants();

    class Constants {

        public D1HostActionLookup ADD;

        public void initialize() {
            ADD = (D1HostActionLookup) LookupHelper.getLookupInstance(D1HostActionLookup.class, "D1AD");
        }
    }

    boolean isAdd();
}
