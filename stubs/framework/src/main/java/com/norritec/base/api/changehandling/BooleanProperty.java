// Stand-in for the application framework's yes/no attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;

public class BooleanProperty extends SinglePropertyValue<Bool> {

  public BooleanProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
