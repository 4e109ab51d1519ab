// Stand-in for the application framework's request entity: only what this project calls.
package com.norritec.base.domain.batch.request;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface Request extends SimpleKeyedBusinessEntity<Request> {

  public Request_Id getId();
}
