// Stand-in for the application framework's stored key of a request type: only what this project calls.
package com.norritec.base.domain.common.requestType;

public class RequestType_POJO_Id {
}
