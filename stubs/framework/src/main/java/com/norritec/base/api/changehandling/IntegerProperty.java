// Stand-in for the application framework's whole-number attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import java.math.BigInteger;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;

public class IntegerProperty extends SinglePropertyValue<BigInteger> {

  public IntegerProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
