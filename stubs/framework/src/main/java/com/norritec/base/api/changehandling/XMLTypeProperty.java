// Stand-in for the application framework's XML attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import org.w3c.dom.Document;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;

public class XMLTypeProperty extends SinglePropertyValue<Document> {

  public XMLTypeProperty(SinglePropertyStaticMetadata metadata) {
    super(metadata);
  }
}
